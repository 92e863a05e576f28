package com.cydario.dywl.base.request;

import com.cydario.dywl.base.mode.DictVo;
import com.cydario.dywl.base.mode.HttpResult;
import com.cydario.dywl.base.mode.VersionBean;
import com.cydario.dywl.carrier.model.AddressBookVO;
import com.cydario.dywl.carrier.model.CarVehicleVO;
import com.cydario.dywl.carrier.model.ChauffeurVO;
import com.cydario.dywl.carrier.model.CheckChauffeurRegisterVO;
import com.cydario.dywl.carrier.model.CheckVehicleAddVO;
import com.cydario.dywl.carrier.model.DisPatchVO;
import com.cydario.dywl.carrier.model.DispatchOrderAppVO;
import com.cydario.dywl.carrier.model.DriveringVO;
import com.cydario.dywl.carrier.model.EnterpriseStationApiVO;
import com.cydario.dywl.carrier.model.InvoiceAgentProfitRuleCheckQueryVO;
import com.cydario.dywl.carrier.model.QueryPartnerVO;
import com.cydario.dywl.carrier.model.ShipperFreightSourcePageVO;
import com.cydario.dywl.carrier.model.ShipperOrderVO;
import com.cydario.dywl.carrier.model.ShipperSourceVO;
import com.cydario.dywl.carrier.model.TrackByWaybillNoVO;
import com.cydario.dywl.carrier.model.VehicleApiVO;
import com.cydario.dywl.fun.bean.Enterprise;
import com.cydario.dywl.fun.bean.SubPlatformInsuranceVO;
import com.cydario.dywl.fun.bean.UserCar;
import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.fun.main.home.main.bean.AppMessagePage;
import com.cydario.dywl.fun.main.home.main.bean.AppMessagePageVO;
import com.cydario.dywl.fun.main.home.main.bean.ScanCodeBean;
import com.cydario.dywl.fun.main.home.main.bean.SignContractBean;
import com.cydario.dywl.fun.main.home.order.mode.AccountBean;
import com.cydario.dywl.fun.main.home.order.mode.AccountDetialBean;
import com.cydario.dywl.fun.main.home.order.mode.AccountMonthBean;
import com.cydario.dywl.fun.main.home.order.mode.AcquireBean;
import com.cydario.dywl.fun.main.home.order.mode.AcquireQueryBean;
import com.cydario.dywl.fun.main.home.order.mode.AcquireQueryBean1;
import com.cydario.dywl.fun.main.home.order.mode.LoadingBean;
import com.cydario.dywl.fun.main.home.order.mode.ReceiptBean;
import com.cydario.dywl.fun.main.home.order.mode.ReceiptDetialBean;
import com.cydario.dywl.fun.main.home.order.mode.ScanBean;
import com.cydario.dywl.fun.main.home.order.mode.SignBean;
import com.cydario.dywl.fun.main.home.order.mode.SignDetialBean;
import com.cydario.dywl.fun.main.home.order.mode.TruckingBean;
import com.cydario.dywl.fun.mine.bean.MybankPhotoRecord;
import com.cydario.dywl.fun.mine.bean.MybankWithdrawOrder;
import com.cydario.dywl.fun.mine.bean.QueryBalanceVO;
import com.cydario.dywl.fun.mine.bean.QueryDetailVO;
import com.cydario.dywl.fun.mine.bean.QueryRegisterStateVO;
import com.cydario.dywl.fun.mine.bean.UserBean;
import com.cydario.dywl.fun.mvp.model.DispatchOrderPageVO;
import com.cydario.dywl.fun.mvp.model.DispatchTaskPageVO;
import com.cydario.dywl.fun.mvp.model.Feedback;
import com.cydario.dywl.fun.mvp.model.FeedbackReplyTree;
import com.cydario.dywl.fun.mvp.model.SourcePageVO;
import com.cydario.dywl.fun.mvp.model.TaskPageVO;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ServiceApi {

    //------------平台接口-----------

    /**
     * app版本更新
     *
     * @param appName
     */
    @GET("api/system/getAppVersion")
    Observable<HttpResult<VersionBean>> checkUpDate(@Query(value = "appName") String appName);


    /**
     * 获取验证码
     *
     * @param userNo
     * @return
     */
    @GET("apis/home/getCaptcha")
    Observable<HttpResult<Object>> getCaptcha(@Query(value = "userNo") String userNo, @Query(value = "loginType") Integer loginType);

    /**
     * 登录-用户名密码
     *
     * @param string
     */
    @POST("api/login/local")
    Observable<HttpResult<UserInfo>> login(@Body RequestBody string);

    /**
     * 登录-验证码
     *
     * @param string username=账号 code=验证码
     * @return
     */
    @POST("apis/home/captchaLogin")
    Observable<HttpResult<UserInfo>> captchaLogin(@Body RequestBody string);

    /**
     * 获取字典数据
     *
     * @param string 传obj的时候传空对象
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<List<DictVo.DictBean>>> queryAllDict(@Body RequestBody string);

    /**
     * 检查本app版本更新
     *
     * @param string
     * @return
     */
    @POST("api/appVersion/queryAppVersion")
    Observable<HttpResult<VersionBean>> queryAppVersion(@Body RequestBody string);

    /**
     * 检查渠道包版本更新
     *
     * @param string
     * @return
     */
    @POST("api/appVersion/queryAppChannelVersion")
    Observable<HttpResult<VersionBean>> queryAppChannelVersion(@Body RequestBody string);

    //------------平台接口-----------


    //--------个人端--------------
    /**
     * 用户注册-将userId 作为主人id
     *
     * @param string
     * @return UserInfo 用户注册后自动登录，给UserInfo赋值carAuditState1企业 2个人 Enterprise.id = UserCar.licenseNumber = 车托批发市场id
     */
    @POST("api/personal/userRegister")
    Observable<HttpResult<UserCar>> userRegister(@Body RequestBody string);

    /**
     * 用户注册-查询车主信息
     *
     * @param string applyUserId：申请用户ID 查询时，为null
     * @return applyContactInformation 联系方式 licenseAuditState 0未审核1审核通过 createTime：创建日期 serialNumber：序列号 licenseNumber：车牌号码
     */
    @POST("api/dealprocess")
    Observable<HttpResult<UserCar>> queryLicenceAuditState(@Body RequestBody string);

    /**
     * 查询用户是否已存在
     *
     * @param string
     * @return
     */
    @POST("api/personal/queryExistedUser")
    Observable<HttpResult<UserBean>> queryExistedUser(@Body RequestBody string);

    /**
     * 用户注册页面-发送短信-userNo=手机号
     *
     * @param params
     * @return
     */
    @POST("api/personal/sendVerifCodeForUserReg")
    Observable<HttpResult<Object>> sendVerifCodeForUserReg(@Body RequestBody params);

    /**
     * 修改密码页面-发送短信-userNo=手机号
     *
     * @param params
     * @return
     */
    @POST("api/personal/sendVerificationCode")
    Observable<HttpResult<Object>> sendVerificationCode(@Body RequestBody params);

    /**
     * 修改密码
     *
     * @param params
     * @return oldPassWord=原来的密码 newPassWord=新密码 confirmPassWord=确认新密码 phoneNumber=手机号
     */
    @POST("api/personal/modifyPassWord")
    Observable<HttpResult<Object>> modifyPassWord(@Body RequestBody params);
    //--------个人端--------------

    //--------批发市场端--------------专用
    /**
     * 商户注册
     *
     * @param string
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> merchantRegister(@Body RequestBody string);

    /**
     * 批发市场车辆录入
     *
     * @param string
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<VehicleApiVO>> addVehicleApiByB(@Body RequestBody string);

    /**
     * 检查车辆录入状态
     *
     * @param string apiVehicleId：车辆信息获取接口
     * @return 意见以及审核状态
     */
    @POST("api/dealprocess")
    Observable<HttpResult<CheckVehicleAddVO>> checkVehicleAddApi(@Body RequestBody string);

    /**
     * 批发市场车辆录入
     *
     * @param string
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<VehicleApiVO>> vehicleIntroduceApi(@Body RequestBody string);

    /**
     * 批发市场司机录入
     *
     * @param string 将userId 作为主人id
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<ChauffeurVO>> chauffeurIntroduce(@Body RequestBody string);

    /**
     * 批发市场用户信息查询
     *
     * @param string carSystemCode=批发市场车托辆车托id carAuditState=审核状态1审核通过
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<DriveringVO>> queryPageChauffeur(@Body RequestBody string);

    /**
     * 批发市场车辆信息查询
     *
     * @param string enterpriseId=批发市场车托辆车托id vehicleAuditState=审核状态1审核通过
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<CarVehicleVO>> queryPageVehicleTruck(@Body RequestBody string);

    /**
     * 司机注册
     *
     * @param string 将userId 作为主人id
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<ChauffeurVO>> chauffeurRegister2(@Body RequestBody string);

    /**
     * 查询司机注册状态
     *
     * @param string
     * @return carAuditState
     */
    @POST("api/dealprocess")
    Observable<HttpResult<CheckChauffeurRegisterVO>> checkChauffeurRegister(@Body RequestBody string);
    //--------批发市场端--------------专用

    //--------承运端--------------
    /**
     * 新增地址簿
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> addAddressBook(@Body RequestBody params);

    /**
     * 查询地址簿
     *
     * @param params 分页需要
     *               current: 当前页
     *               size: 一页的大小
     *               sort: 排序
     *               record: 请求后返回的参数，下一页请求的时候需要带上
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<List<AddressBookVO>>> queryAddressBook(@Body RequestBody params);

    /**
     * 创建运单
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> addSimpleFreightSource(@Body RequestBody params);

    /**
     * 创建运单
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> addFreightSourceTax(@Body RequestBody params);

    /**
     * 货源分页查询
     *
     * @param params {"truckLoadIndentVO":
     *               {"userCarId":"4028e08c75822e4f0175823d5bfd0000"},
     *               "shipperFreightSourceVO":
     *               {"startAddress": "发货地",
     *               "endAddress":"收货地",
     *               "cargoName":"货物名称",
     *               "distributionState":"0 0表示未承运 1表示已承运 批量查询为空",
     *               "publishTime":"0 0按照时间顺序降,1表示最大车辆数，2最小车辆数，3最大吨数，4最小吨数 批量查询为空",
     *               "waybillSources":"0/1/2/3"
     *               }，
     *               "current":1,
     *               "size":10
     *               }
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<ShipperFreightSourcePageVO>> queryDetailById(@Body RequestBody params);

    /**
     * 干线货源分页查询
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<ShipperOrderVO>> queryPage4Merge(@Body RequestBody params);

    /**
     * 查询合作伙伴
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<QueryPartnerVO>> queryPartner(@Body RequestBody params);

    /**
     * 邀请车托
     *
     * @param params
     * @return
     */
    @POST("api/enterprise/invitePartner")
    Observable<HttpResult<Object>> invitePartner(@Body RequestBody params);

    /**
     * 绑定任务
     *
     * @param params passwordId=车辆id、司机ID bindingId=货源ID bindingSubIndentNo=子订单号
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<DispatchTaskPageVO>> bindingNotSingleTask(@Body RequestBody params);

    /**
     * 货源分页查询
     *
     * @param params {"truckLoadIndentVO":
     *               {"userCarId":"4028e08c75822e4f0175823d5bfd0000"},
     *               "shipperFreightSourceVO":
     *               {"startAddress": "发货地",
     *               "endAddress":"收货地",
     *               "cargoName":"货物名称",
     *               "distributionState":"0 0表示未承运 1表示已承运 批量查询为空",
     *               "publishTime":"0 0按照时间顺序降,1表示最大车辆数，2最小车辆数，3最大吨数，4最小吨数 批量查询为空",
     *               "waybillSources":"0/1/2/3"
     *               }，
     *               "current":1,
     *               "size":10
     *               }
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<ShipperSourceVO>> queryPageShipperFreightSource(@Body RequestBody params);

    /**
     * 企业id查询下属网点
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<List<EnterpriseStationApiVO>>> queryStationByEnterpriseProcessor(@Body RequestBody params);

    //--------承运端--------------

    /**
     * 登录
     *
     * @param params
     * @return
     */
    @POST("apis/home/dologin")
    Observable<HttpResult<UserInfo>> dologin(@Body RequestBody params);

//--------司机端-----------------

    /**
     * 司机邀请码登记
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Enterprise>> chauffeurRegister(@Body RequestBody params);

    /**
     * 查询绑定派发任务
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<TaskPageVO>> queryPageDispatchOrder(@Body RequestBody params);

    /**
     * 查询绑定派发任务
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<DisPatchVO>> queryPageListDispatchOrder(@Body RequestBody params);

    /**
     * 查询运输任务
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<DispatchTaskPageVO>> queryDetailAcceptDispatchTask(@Body RequestBody params);

    /**
     * 查询我的任务数量
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<String>> queryMyTaskCount(@Body RequestBody params);

    /**
     * 查询运输任务详情
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<DispatchOrderPageVO>> queryDetailDispatchOrder(@Body RequestBody params);

    /**
     * 查询运输任务详情
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<DispatchOrderAppVO>> queryDispatchOrder(@Body RequestBody params);

    /**
     * 司机开始装货
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> startArrivedDispatchTask(@Body RequestBody params);

    /**
     * 司机完成装货
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> endArrivedDispatchTask(@Body RequestBody params);

    /**
     * 司机签收
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> signforDispatchTask(@Body RequestBody params);

    /**
     * 关注单据
     *
     * @param params id commonlyState要修改的状态 0否1是
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> collectDispatchTask(@Body RequestBody params);

    /**
     * 接受派发任务
     *
     * @param params guid auditState要修改的状态 1通过2，拒绝3
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> acceptDispatchTask(@Body RequestBody params);

    /**
     * 拒绝派发任务
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> refuseDispatchTask(@Body RequestBody params);

    /**
     * 接受派发运单
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> acceptDispatchOrder(@Body RequestBody params);

    /**
     * 拒绝派发运单
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> refuseDispatchOrder(@Body RequestBody params);

    /**
     * 查询派发货源的地作为篇选框
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<List<String>>> selectInfoLikeSubIndentNo(@Body RequestBody params);

    /**
     * 新增派发运单
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> addDispatchOrder(@Body RequestBody params);

    /**
     * 新增派发运单
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> addDispatchOrderNoIndent(@Body RequestBody params);

    /**
     * 重新绑定货源
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> addAgainDispatchTask(@Body RequestBody params);

    /**
     * 重新绑定货源
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> operation(@Body RequestBody params);

    /**
     * 绑定司机
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<List<ChauffeurVO>>> queryChauffeur(@Body RequestBody params);

    /**
     * 绑定司机
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<List<ChauffeurVO>>> queryManualCodeCollect(@Body RequestBody params);

    /**
     * 绑定司机
     *
     * @param params guid：司机uuid auditState：0未审核1审核通过2已拒绝
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<UserCar>> queryChauffeurByUserId(@Body RequestBody params);
    //--------司机端-----------------

    /**
     * 修改司机信息
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> modifyChauffeur(@Body RequestBody params);

    /**
     * app消息主页
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<List<AppMessagePage>>> queryAppMessage(@Body RequestBody params);

    /**
     * app消息子页面
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<AppMessagePageVO>> queryPageAppMessage(@Body RequestBody params);

    /**
     * 修改头像
     *
     * @param file 文件id
     * @return name：名字；fileName：文件名字；id：文件id
     */
    @POST("file/upload")
    Observable<HttpResult<String>> upload(@Body MultipartBody file);

    /**
     * 修改车辆信息
     *
     * @param file
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> modifyVehicle(@Body RequestBody file);

    /**
     * 发送短信
     *
     * @param file
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> sendSms(@Body RequestBody file);

    /**
     * 新增车辆
     *
     * @param file
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> AddVehicle(@Body RequestBody file);

    /**
     * 分页查询预约记录
     *
     * @param file
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<SourcePageVO>> queryPageAppointRecord(@Body RequestBody file);

    /**
     * 分页查询平台指派
     *
     * @param file
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<SourcePageVO>> queryPagePlatformAppoint(@Body RequestBody file);

    /**
     * 扫码查询
     *
     * @param file
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<ScanCodeBean>> queryScanCodeCollect(@Body RequestBody file);

    /**
     * 接受预约
     *
     * @param file
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> acceptAppointRecord(@Body RequestBody file);

    /**
     * 拒绝预约
     *
     * @param file
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> refuseAppointRecord(@Body RequestBody file);

    /**
     * 新增整车订单
     *
     * @param file
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> addAppTruckLoadIndent(@Body RequestBody file);

    /**
     * 抢单
     *
     * @param file
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> grapAppointRecord(@Body RequestBody file);

    /**
     * 竞价
     *
     * @param file
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> addBiddingRecord(@Body RequestBody file);
    //-------------------------我的相关-------------------------------

    /**
     * 新增意见反馈
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> complaintsAddFeedback(@Body RequestBody params);

    /**
     * 回复意见反馈
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> complaintsAddFeedbackReply(@Body RequestBody params);

    /**
     * 查询意见反馈回复树
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<List<FeedbackReplyTree>>> complaintsFindAllFeedbackReplyTree(@Body RequestBody params);

    /**
     * 查询意见反馈列表
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Feedback>> complaintsListFeedback(@Body RequestBody params);

    //-------------------------我的相关-------------------------------

    /**
     * 查询用户是否已经签署合同推送的消息
     * <p>
     *
     * @param params
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<SignContractBean>> queryPersonSignContractMessage(@Body RequestBody params);

    //-------------------------我的相关-------------------------------

    //-------------------------账户相关-------------------------------

    /**
     * 卸货开始 startArrivedDispatchOrder
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> startArrivedDispatchOrder(@Body RequestBody file);

    /**
     * 卸货结束 endArrivedDispatchOrder
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> endArrivedDispatchOrder(@Body RequestBody file);

    /**
     * 分页查询收货回单 queryPageSignforWaybill
     */
    @POST("api/dealprocess")
    Observable<HttpResult<SignBean>> queryPageSignforWaybill(@Body RequestBody file);

    /**
     * 查询收货回单 querySignforWaybill
     */
    @POST("api/dealprocess")
    Observable<HttpResult<SignDetialBean>> querySignforWaybill(@Body RequestBody file);

    /**
     * 分页查询卸货回单 queryPageArriveTruckingWaybill
     */
    @POST("api/dealprocess")
    Observable<HttpResult<LoadingBean>> queryPageArriveTruckingWaybill(@Body RequestBody file);

    /**
     * 分页查询收货回单 queryPageTakeTruckingOrder
     */
    @POST("api/dealprocess")
    Observable<HttpResult<ReceiptBean>> queryPageTakeTruckingOrder(@Body RequestBody file);

    //-------------------------承接物流订单相关-------------------------------

    //-------------------------账户相关-------------------------------

    /**
     * 查询积分余额
     */
    @POST("api/dealprocess")
    Observable<HttpResult<QueryBalanceVO>> queryBalance(@Body RequestBody file);

    /**
     * 查询今日积分明细
     */
    @POST("api/dealprocess")
    Observable<HttpResult<QueryDetailVO>> queryMerchDetail(@Body RequestBody file);

    /**
     * 分页查询账单信息 queryPageBill
     */
    @POST("api/dealprocess")
    Observable<HttpResult<AccountBean>> queryPageBill(@Body RequestBody file);

    /**
     * 查询账单信息 queryBill
     */
    @POST("api/dealprocess")
    Observable<HttpResult<AccountDetialBean>> queryBill(@Body RequestBody file);

    /**
     * 查询账单月度收支 queryBillMonthInOutList
     */
    @POST("api/dealprocess")
    Observable<HttpResult<List<AccountMonthBean>>> queryBillMonthInOutList(@Body RequestBody file);

    /**
     * 查询接卸货明细 queryTruckingOrderInfo
     */
    @POST("api/dealprocess")
    Observable<HttpResult<ReceiptDetialBean>> queryTruckingOrderInfo(@Body RequestBody file);

    /**
     * 查询接卸货明细 queryPageTruckingOrder
     */
    @POST("api/dealprocess")
    Observable<HttpResult<TruckingBean>> queryPageTruckingOrder(@Body RequestBody file);

    /**
     * 查询接单明细 acquireQueryPage
     */
    @POST("api/dealprocess")
    Observable<HttpResult<AcquireBean>> acquireQueryPage(@Body RequestBody file);

    /**
     * 按运单号查询轨迹 queryTrackByWaybillNo
     */
    @POST("api/dealprocess")
    Observable<HttpResult<TrackByWaybillNoVO>> queryTrackByWaybillNo(@Body RequestBody file);

    /**
     * 查询保险购买 queryInsuranceBuy
     */
    @POST("api/dealprocess")
    Observable<HttpResult<SubPlatformInsuranceVO>> queryInsuranceBuy(@Body RequestBody file);

    /**
     * 扫码接单 acquireScan
     */
    @POST("api/dealprocess")
    Observable<HttpResult<List<ScanBean>>> acquireScan(@Body RequestBody file);

    /**
     * 查询接单 acquireQuery
     */
    @POST("api/dealprocess")
    Observable<HttpResult<AcquireQueryBean>> acquireQuery(@Body RequestBody file);

    /**
     * 查询接单 acquireQuery1
     */
    @POST("api/dealprocess")
    Observable<HttpResult<AcquireQueryBean1>> acquireQuery1(@Body RequestBody file);

    /**
     * 查询开票代理分润规则 queryInvoiceAgentProfitRule
     */
    @POST("api/dealprocess")
    Observable<HttpResult<InvoiceAgentProfitRuleCheckQueryVO>> queryInvoiceAgentProfitRule(@Body RequestBody file);

    /**
     * 查询注册状态 queryRegisterState
     */
    @POST("api/dealprocess")
    Observable<HttpResult<QueryRegisterStateVO>> queryRegisterState(@Body RequestBody file);


    /**
     * 发起提现申请 withdrawApply
     * 传输 amountCurrency 当前总额 amountDebit 申请额度 amountCredit 到账额度
     *
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<UserBean>> withdrawApply(@Body RequestBody file);

    /**
     * 确认支付 withdrawApplyConfirm
     * 初始化提交不需要 amountCurrency amountDebit，amountCredit
     * 第二次确认提交页面的时候需要把这三个值传过去
     *
     * @return
     */
    @POST("api/dealprocess")
    Observable<HttpResult<Object>> withdrawApplyConfirm(@Body RequestBody file);

    @POST("api/dealprocess/file")
    Observable<HttpResult<MybankPhotoRecord>> uploadPicture(@Body MultipartBody file);

    // 查询提现订单列表
    @POST("api/dealprocess")
    Observable<HttpResult<MybankWithdrawOrder>> withdrawQueryPage(@Body RequestBody file);
}
