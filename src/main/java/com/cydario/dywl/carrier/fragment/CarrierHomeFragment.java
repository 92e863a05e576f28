/*
 * Shows the carrier home screen: a rotating image banner, a grid of menu shortcuts and a few
 * tappable image links, each of which opens another activity. init binds the views, registers with
 * EventBus, sets up the banner and grid, and runs getData, which a pull-to-refresh repeats. A code
 * scan, or any OK result under REQUEST_CODE_SCAN_ONE, is sent to the scan-collect request. That
 * reply goes through dialog, which either opens task details or asks the user to confirm. A
 * confirmed collection calls bindingNotSingleTask and then opens the bound task's details.
 */
package com.cydario.dywl.carrier.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.tencent.bugly.beta.Beta;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.mode.ConstantMenu;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.base.service.TaskService;
import com.cydario.dywl.carrier.activity.AddDataActivity;
import com.cydario.dywl.carrier.activity.TakeOrderActivity;
import com.cydario.dywl.fun.bean.MenuVO;
import com.cydario.dywl.fun.dotview.bean.MenuItemEntity;
import com.cydario.dywl.fun.jpush.Logger;
import com.cydario.dywl.fun.main.home.main.adapter.MainAdapter;
import com.cydario.dywl.fun.main.home.main.bean.ScanCodeBean;
import com.cydario.dywl.fun.main.home.order.Loading_Act;
import com.cydario.dywl.fun.main.home.order.Receipt_Act;
import com.cydario.dywl.fun.main.home.order.SJ_Act;
import com.cydario.dywl.fun.main.home.order.Sign_Act;
import com.cydario.dywl.fun.main.home.order.TaskDetialActivity;
import com.cydario.dywl.fun.main.web.WebViewActivity;
import com.cydario.dywl.fun.mvp.model.DispatchTaskPageVO;
import com.cydario.dywl.fun.widget.CustomDialog;
import com.cydario.dywl.utils.BannerImageLoader;
import com.cydario.dywl.utils.SwipeUtils;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description ：
 * 主页
 */

public class CarrierHomeFragment extends BaseFragment implements OnBannerListener {
    public static final int DECODE = 1;

    /**
     * These views are not set here; CarrierHomeFragment_ViewBinding assigns them when
     * ButterKnife.bind runs in init, so they are null before that call and again after unbind.
     */
    SwipeRefreshLayout mSwipe;
    Banner mBanner;
    ImageView dirver_banner1;
    ImageView carr_etc;
    TextView txttip;
    LinearLayout carr_layout;

    ImageView imagebanner;

    RecyclerView rcyMain;
    private MainAdapter adapter;
    CustomDialog dialog;
    /**
     * Request code for the scan started from the camera-permission result and for the
     * quick-dispatch screen; onActivityResult treats an OK result under this code as a scan result
     * in either case.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 1;
    /**
     * Request code checked in onRequestPermissionsResult; when both permissions are granted under
     * it, the scanner is started.
     */
    private static final int SCANNIN_SJ_CODE = 3;
    /**
     * Request code whose activity result carries the scanned text as a plain string in the
     * "qrCodeString" extra, not as an HmsScan.
     */
    private static final int SCANNIN_GREQUEST_CODE = 4;
    private MediaPlayer mediaPlayer;

    @Override
    protected void loadData() {
    }


    @Override
    public int getContentView() {
        return R.layout.main_fragramentnew;
    }


    @Override
    public void init(View view) {
        // Binding must come first, because every view field used below is null until the generated
        // binding fills it in.
        ButterKnife.bind(this, view);
            // Paired with the unregister in onDestroy; getEventBus receives Integer events only
            // while this registration holds.
            EventBus.getDefault().register(this);
        imagebanner.setImageResource(R.mipmap.img_banners);
        txttip.setVisibility(View.GONE);
        dirver_banner1.setVisibility(View.GONE);
        carr_layout.setVisibility(View.VISIBLE);
        Glide.with(getActivity()).asGif().load(R.mipmap.img_bannergif).into(carr_etc);
        initView();
        // The same getData runs again on every pull-to-refresh through the listener set below.
        getData();
        SwipeUtils.setSwipe(mSwipe);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        setView();
    }

    /**
     * Builds the fixed four-column menu grid. The comma-separated string splits into four names,
     * and the loop pairs each name with the icon at the same index, so only the first four icons
     * are shown. The click handler switches on the grid position, so the order of the names has to
     * match the order of the cases.
     */
    private void setView() {
        String menuName = "财税建单,创建订单,调度,快速调度";//根据需求变换数组内容即可
        List<String> menuNames = Arrays.asList(menuName
                .split(","));
        int[] menuIcon = {R.mipmap.img_ksorder, R.mipmap.img_takeorder, R.mipmap.img_adddispatch, R.mipmap.img_adddispatchs,
                R.mipmap.app_home_jiedan,R.mipmap.app_home_fahuodi,R.mipmap.app_home_lanjian,R.mipmap.app_home_shouhuo
                ,R.mipmap.app_home_qianshou,R.mipmap.app_home_fayun,R.mipmap.app_home_jiaojiedan,R.mipmap.app_home_daojian,R.mipmap.app_home_wentijian};//根据需求变换数组内容即可
        List<MenuItemEntity> list = new ArrayList<>();//根据需求变换数组内容即可
        for (int i = 0; i < menuNames.size(); i++) {
            // Indexing the icon array by name position means that adding a name without a matching
            // icon throws ArrayIndexOutOfBoundsException.
            list.add(new MenuItemEntity(menuIcon[i], menuNames.get(i)));
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rcyMain.setLayoutManager(gridLayoutManager);
        adapter = new MainAdapter(getActivity(), list);
        rcyMain.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new MainAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                switch (position) {
                    case 0:
                        //财税建单
                        hideKeyboard(getActivity());
                        // The "type" extra, 5 here and for order creation, 11 for dispatch and 16
                        // for quick dispatch, tells the target screen which flow to run, and
                        // "title" supplies its heading.
                        Intent taskDetial = new Intent(getActivity(), AddDataActivity.class);
                        taskDetial.putExtra("type", 5);
                        taskDetial.putExtra("title","财税建单");
                        startActivity(taskDetial);
                        break;
                    case 1:
                        //创建订单
                        hideKeyboard(getActivity());
                        Intent taskDetial1 = new Intent(getActivity(), TakeOrderActivity.class);
                        taskDetial1.putExtra("type", 5);
                        taskDetial1.putExtra("title","创建订单");

                        startActivity(taskDetial1);
                        break;
                    case 2:
                        //调度
                        hideKeyboard(getActivity());
                        Intent taskDetial2 = new Intent(getActivity(), TakeOrderActivity.class);
                        taskDetial2.putExtra("type", 11);
                        taskDetial2.putExtra("title","调度");
                        startActivity(taskDetial2);
                        break;
                    case 3:
                        hideKeyboard(getActivity());
                        //快速调度
                        Intent taskDetial3 = new Intent(getActivity(), TakeOrderActivity.class);
                        taskDetial3.putExtra("type", 16);
                        taskDetial3.putExtra("title","快速调度");
                        // Started for a result under REQUEST_CODE_SCAN_ONE, so when this screen
                        // returns RESULT_OK, onActivityResult reads a "SCAN_RESULT" extra from its
                        // Intent.
                        startActivityForResult(taskDetial3,REQUEST_CODE_SCAN_ONE);
                        break;
                    case 4:
                        toActivity(SJ_Act.class);
                        break;
                    case 5:
                        //到达收货地
                        startActivity(new Intent(getActivity(), Loading_Act.class)
                                .putExtra("arriveType", "unloading")
                                .putExtra("title","到达收货地"));
                        break;
                    case 6:
                        //签收
                        toActivity(Sign_Act.class);
                        break;
                    case 8:
                        ToastUtils.showToast("敬请期待");
                        break;
                }
            }
        });
    }

    /**
     * Builds a three-column grid from server menu entries and maps each menuKey to an icon through
     * ConstantMenu. On a click the handler switches on the entry's menuKey string, not on the
     * position, so reordering the list does not change what an item opens. Keys with no case do
     * nothing.
     */
    private void showMenu(List<MenuVO> menuVOList){
        List<MenuItemEntity> list = new ArrayList<>();//根据需求变换数组内容即可
        for (int i = 0; i < menuVOList.size(); i++) {
            list.add(new MenuItemEntity(ConstantMenu.getMenuKey(menuVOList.get(i).getMenuKey()), menuVOList.get(i).getMenuName()));
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rcyMain.setLayoutManager(gridLayoutManager);
        adapter = new MainAdapter(getActivity(), list);
        rcyMain.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new MainAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // A key outside these cases falls through the switch and the tap is ignored.
                switch (menuVOList.get(position).getMenuKey()) {
                    case "take":
                        //接单
                        toActivity(Receipt_Act.class);
                        break;
                    case "arriveLoading":
                        //发货地到达
                        startActivity(new Intent(getActivity(), Loading_Act.class)
                                .putExtra("arriveType", "loading")
                                .putExtra("title","到达发货地"));
                        break;
                    case "collect":
                        //揽件管理
                        toActivity(SJ_Act.class);
                        break;
                    case "arriveUnloading":
                        //到达收货地
                        startActivity(new Intent(getActivity(), Loading_Act.class)
                                .putExtra("arriveType", "unloading")
                                .putExtra("title","到达收货地"));
                        break;
                    case "signfor":
                        //签收
                        toActivity(Sign_Act.class);
                        break;
                    case "handover":
                        //交接
                        ToastUtils.showToast("敬请期待");
                        break;
                    case "createEir":
                        //建箱
                        ToastUtils.showToast("敬请期待");
                        break;
                    case "reach":
                        //到达
                        ToastUtils.showToast("敬请期待");
                        break;
                    case "abnormalWaybill":
                        //问题件
                        ToastUtils.showToast("敬请期待");
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getEventBus(Integer code) {
        code.intValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
            EventBus.getDefault().unregister(this);
    }

    /**
     * Starts the background TaskService, asks Bugly for an app upgrade check, and then clears the
     * refresh spinner right away. The spinner does not wait for either of them to finish.
     */
    private void getData() {
        TaskService.startService(getActivity());
        //检查版本更新
         Beta.checkUpgrade();
        mSwipe.setRefreshing(false);
    }

    /**
     * Opens the HMS scan screen with default options. Its result comes back to the hosting
     * activity under REQUEST_CODE_SCAN_ONE.
     */
    public void loadScanKitBtnClick() {
        // 获取扫描页面配置参数
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().create();
        ScanUtil.startScan(getActivity(), REQUEST_CODE_SCAN_ONE, options);
    }

    /**
     * Requests camera and storage access under callbackId, which decides what
     * onRequestPermissionsResult does; scanTypeFlag is not read.
     */
    private void requestPermission(int callbackId, int scanTypeFlag) {
        String[] permission = new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        ActivityCompat.requestPermissions(getActivity(), permission, callbackId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Continues only if both permissions were granted, in the order requested. For example, a
        // grantResults of [GRANTED, DENIED], or an array shorter than two, returns without
        // scanning.
        if (permissions == null || grantResults == null) {
            return;
        }
        if (grantResults.length < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        switch (requestCode) {
            // After both permissions are granted, it opens the same HMS scanner as
            // loadScanKitBtnClick.
            case SCANNIN_SJ_CODE: {
                HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().create();
                ScanUtil.startScan(getActivity(), REQUEST_CODE_SCAN_ONE, options);
            }
            break;
            case SCANNIN_GREQUEST_CODE:

                break;
            default:
                break;
        }
    }

    //根据使用的请求码及返回码，解析扫码后返回的结果信息
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 接收Activity回调，进行相应处理
        super.onActivityResult(requestCode, resultCode, data);
        //扫一扫回调
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            // Both branches need RESULT_OK. A cancelled scan returns without a request, and an OK
            // result whose SCAN_RESULT extra is null is dropped.
            if (resultCode == Activity.RESULT_OK) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null) {
                    // 展示解码结果
                    Logger.e("onActivityResult",obj.originalValue);
                    Logger.e("onActivityResult",obj.showResult);
                    Logger.e("onActivityResult",obj.toString());
                    // The decoded originalValue, not the display text, is sent to the server as
                    // the sub-order number.
                    queryScanCodeCollect(obj.originalValue);
                }
            }
        }else if(requestCode==SCANNIN_GREQUEST_CODE){
            if (resultCode == Activity.RESULT_OK) {
                // The string is trimmed so that stray whitespace around the scanned code does not
                // reach the server query.
                String scanResult = data.getStringExtra("qrCodeString").trim();
                queryScanCodeCollect(scanResult);
            }
        }
    }
    //扫码揽件
    private void queryScanCodeCollect(String scanResult){
        // RequestUtils builds the base request parameters; when it returns null the method stops
        // before the loading view is shown, so nothing is left to hide.
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) return;
        // Sends "type" as "0" along with the scanned code under "subIndentNo" to the
        // queryScanCodeCollect endpoint.
        map.put("type","0");
        map.put("subIndentNo",scanResult);
        // The loading view shown here is hidden in the subscriber's onComplete.
        showLoadView();
        BaseSubscriber baseSubscriber = new BaseSubscriber<ScanCodeBean>(CarrierHomeFragment.this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(ScanCodeBean data) {
                //处理逻辑
                if (data != null) {
                    // A non-null reply is passed on to dialog, which decides from scanResultType
                    // what to show; a null reply gets no feedback.
                    dialog(data);
                }
            }


            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        // HttpResultFunc unwraps the response envelope into ScanCodeBean before BaseSubscriber
        // receives it.
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .queryScanCodeCollect(RequestUtils.returnBodys("queryScanCodeCollect", map))
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * 进入此方法时候判断二维码类型
     * 例：{ "scanResultType": 4,  "dispatchTaskId" : "123234534", "subIndentNo" : "ST2346346363", "waybillNo":"PO2346346363"}
     * scanResultType说明： 1- 无任务 2- 任务非本人 3-任务本人 4-任务未分配给我
     * 扫描结果（1无任务、2任务非本人、3任务本人、4任务未分配给我）
     */
    private void dialog(ScanCodeBean data) {
        // Maps the scan result type to a prompt. Types 1 and 2 give an information dialog with one
        // confirm button (dialogType 1). Type 4 gives a two-button dialog (dialogType 2) whose
        // right button collects the item. Type 3, and any unlisted value such as 0 or 5, skips the
        // dialog and opens the task details for dispatchTaskId.
        String message = "";
        int dialogType = 1;
        String rightButton = "";
        int scanResultType = data.getScanResultType();
        switch (scanResultType){
            case 1:
                message = "您没有待执行的调度任务!";
                dialogType = 1;
                rightButton = "确认";
                break;
            case 2:
                message = "该件不属于您，不能揽收。";
                dialogType = 1;
                rightButton = "确认";
                break;
            case 3:
                //任务详情
                getIntents(data.getDispatchTaskId());
                return;
            case 4:
                message = "该件未分配给您,是否揽收?";
                dialogType = 2;
                rightButton = "揽收";
                break;
                default:
                    getIntents(data.getDispatchTaskId());
                    return;
        }
        // The dialog is kept in a field so that both click listeners can dismiss it; each scan
        // builds a new one and replaces the field.
        dialog = new CustomDialog(getActivity(), " 提示", message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Only type 4 acts on the right button; for types 1 and 2 that button just closes
                // the dialog.
                if(scanResultType == 4){
                    bindingNotSingleTask(data);
                }
            }
        }, "取消", rightButton,dialogType);
        dialog.show();
    }
    /**
     * 进入任务详情
     */
    private void getIntents(String id){
        // Only the id is set on the DispatchTaskPageVO, so the details screen gets an object
        // carrying just the task id under "bean".
        DispatchTaskPageVO pageVO = new DispatchTaskPageVO();
        pageVO.setId(id);
        Intent taskDetial = new Intent(getActivity(), TaskDetialActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", pageVO);
        taskDetial.putExtras(bundle);
        startActivity(taskDetial);
    }

    //扫码后调取任务关联
    private void bindingNotSingleTask(ScanCodeBean data){
        // Binds the scanned item to the current user by sending its sub-order and waybill numbers.
        // On success it shows a confirmation toast and opens the details of the returned task.
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) return;
        map.put("subIndentNo",data.getSubIndentNo());
        map.put("waybillNo",data.getWaybillNo());
        showLoadView();
        BaseSubscriber baseSubscriber = new BaseSubscriber<DispatchTaskPageVO>(CarrierHomeFragment.this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(DispatchTaskPageVO data) {
                //处理逻辑
                ToastUtils.showToast("操作成功");
                // The returned DispatchTaskPageVO's id, not the one from the scan, decides which
                // task opens.
                getIntents(data.getId());
            }


            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .bindingNotSingleTask(RequestUtils.returnBodys("bindingNotSingleTask", map))
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Every click binding in CarrierHomeFragment_ViewBinding routes here by view id, and each case
     * opens a WebViewActivity with a page address and a title. The home_shop view is bound to this
     * method but has no case, so tapping it does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dirver_banner1:
                startActivity(new Intent(getActivity(), WebViewActivity.class)
                        .putExtra("httpUrl", "http://www.app-host.example/ad/contract.html ")
                        .putExtra("title", "电子合同"));
                break;
            case R.id.carr_etc:
                startActivity(new Intent(getActivity(), WebViewActivity.class)
                        .putExtra("httpUrl", "http://www.app-host.example/ad/etc.html")
                        .putExtra("title","ETC开票"));
                break;
                case R.id.dirver_dzht:
                startActivity(new Intent(getActivity(), WebViewActivity.class)
                        .putExtra("httpUrl", "http://www.app-host.example/ad/contract.html ")
                        .putExtra("title", "电子合同"));
                break;
                // Both the insurance entry and the insurance banner open the same page.
                case R.id.dirver_baoxian:
                case R.id.dirver_bannerbx:
                startActivity(new Intent(getActivity(), WebViewActivity.class)
                        .putExtra("httpUrl", "http://www.app-host.example/ad/insurance.html")
                        .putExtra("title", "货源保险"));
                break;
        }
    }


    private void initView() {
        // Three local images are loaded by BannerImageLoader; the banner auto-plays, turning every
        // 3 × 1000 = 3000 ms, with a centred circle indicator.
        List<Integer> images = new ArrayList<>();
        images.add(R.mipmap.img_banners);
        images.add(R.mipmap.img_banners2);
        images.add(R.mipmap.img_banners3);
        BannerImageLoader imageLoader = new BannerImageLoader();
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(imageLoader)
                .setBannerAnimation(Transformer.Default)
                .setDelayTime(3 * 1000).isAutoPlay(true)
                .setIndicatorGravity(BannerConfig.CENTER)
                .setImages(images)
                .setOnBannerListener(this)
                .start();
    }

    @Override
    public void OnBannerClick(int position) {

    }
}
