/*
 * Drives the home screen: binding the views, starting the banner carousel, starting the background
 * task service and an upgrade check, and building an icon grid whose taps open other screens or
 * start a scan. Scan results come back through onActivityResult and are sent to the server by
 * queryScanCodeCollect. The scanResultType in the returned ScanCodeBean then decides whether to
 * open the task detail screen at once or to show a CustomDialog first. Accepting the dialog for
 * type 4 calls bindingNotSingleTask, whose success also opens the task detail screen. The dialog
 * field is shared between dialog() and its button listeners, and each new scan result replaces it.
 */
package com.cydario.dywl.fun.main.home.main.fragment;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.tencent.bugly.beta.Beta;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.base.mode.ConstantMenu;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.base.service.TaskService;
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
import com.cydario.dywl.fun.main.view.SimpleCaptureActivity;
import com.cydario.dywl.fun.main.web.WebViewActivity;
import com.cydario.dywl.fun.map.PrintInput_Act;
import com.cydario.dywl.fun.mvp.model.DispatchTaskPageVO;
import com.cydario.dywl.fun.set.SystemNoti_Act;
import com.cydario.dywl.fun.widget.CustomDialog;
import com.cydario.dywl.utils.BannerImageLoader;
import com.cydario.dywl.utils.SwipeUtils;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment implements OnBannerListener {
    public static final int DECODE = 1;
    /**
     * Request code shared by the Scan Kit launch and the manual-search screen, so onActivityResult
     * reads any RESULT_OK under this code as an HmsScan parcel.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 1;
    /**
     * Its value 3 equals the literal request code that onRequestPermissionsResult checks before it
     * starts the scanner.
     */
    private static final int SCANNIN_SJ_CODE = 3;
    /**
     * Request code for SimpleCaptureActivity, whose result carries the decoded text in the
     * "qrCodeString" extra.
     */
    private static final int SCANNIN_GREQUEST_CODE = 4;

    @BindView(R.id.mSwipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.baner)
    Banner mBanner;
    @BindView(R.id.rcyMain)
    RecyclerView rcyMain;
    /**
     * Replaced each time setView or showMenu rebuilds the grid.
     */
    private MainAdapter adapter;
    private MediaPlayer mediaPlayer;
    /**
     * Holds the latest CustomDialog so the listeners built in dialog() can dismiss that same
     * instance.
     */
    CustomDialog dialog;
    @BindView(R.id.carr_layout)
    LinearLayout carr_layout;


    /**
     * Left empty because the loading work starts from init and from the refresh listener.
     */
    @Override
    protected void loadData() {
        //do nothing
    }

    @Override
    public void init(View view) {
        // Binding must come first, because initView, getData and setView all use the bound fields.
        ButterKnife.bind(this, view);
        carr_layout.setVisibility(View.GONE);
        initView();
        getData();
        SwipeUtils.setSwipe(mSwipe);
        // Each pull runs getData again, which restarts the task service, checks for an upgrade and
        // clears the spinner.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        setView();
    }

    /**
     * The generated binding sends clicks from four views here. home_shop does nothing, and
     * dirver_baoxian and dirver_bannerbx open the same page with the same title.
     */
    @OnClick({R.id.home_shop, R.id.dirver_baoxian, R.id.dirver_banner1, R.id.dirver_bannerbx})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.home_shop:

                break;
            case R.id.dirver_banner1:
                // WebViewActivity gets the page address in "httpUrl" and its heading in "title".
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("httpUrl", "http://www.carrier-portal.example/ad/contract.html ").putExtra("title", "电子合同"));
                break;
            case R.id.dirver_bannerbx:
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("httpUrl", "http://www.carrier-portal.example/ad/insurance.html").putExtra("title", "货源保险"));
                break;
            case R.id.dirver_baoxian:
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("httpUrl", "http://www.carrier-portal.example/ad/insurance.html").putExtra("title", "货源保险"));
                break;
        }
    }

    /**
     * 首页固定菜单展示
     */
    private void setView() {
        // The loop below runs over these labels, so label i is paired with icon mResIds[i]. Four
        // labels give grid positions 0 to 3.
        List<String> mList = Arrays.asList("系统通知", "打印标签", "扫码揽件","手动搜索");
        int mResIds[] = {
                R.mipmap.notices,
                R.mipmap.app_search_prints,
                R.mipmap.app_home_scans, R.mipmap.app_home_handscans,
                R.mipmap.app_home_jiedan, R.mipmap.app_home_fahuodi,
                R.mipmap.app_home_lanjian, R.mipmap.app_home_shouhuo,
                R.mipmap.app_home_qianshou, R.mipmap.app_home_fayun,
                R.mipmap.app_home_jiaojiedan, R.mipmap.app_home_daojian,
                R.mipmap.app_home_wentijian
        };
        List<MenuItemEntity> mDatas = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            mDatas.add(new MenuItemEntity(mResIds[i], mList.get(i)));
        }
        // With four columns, the four items fill one row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyMain.setLayoutManager(manager);
        adapter = new MainAdapter(getActivity(), mDatas);
        rcyMain.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The position is the adapter index into mDatas, so it follows the label order above.
        adapter.setOnItemClick(new MainAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                switch (position) {
                    case 0:
                        toActivity(SystemNoti_Act.class);//系统通知
                        break;
                    case 1:
                        toActivity(PrintInput_Act.class);//打印标签
                        break;
                    // Opens TakeOrderActivity with type 3 under REQUEST_CODE_SCAN_ONE, so its
                    // RESULT_OK comes back through the same branch as a Scan Kit result.
                    case 3://手动搜索
                        hideKeyboard(getActivity());
                        Intent intent = new Intent(getActivity(), TakeOrderActivity.class);
                        intent.putExtra("type", 3);
                        intent.putExtra("title", "手动搜索");//标题
                        startActivityForResult(intent, REQUEST_CODE_SCAN_ONE);
                        break;
                    case 4:
                        toActivity(SJ_Act.class);//待揽件列表
                        break;
                    case 5:
                        startActivity(new Intent(getActivity(), Loading_Act.class).putExtra("arriveType", "unloading").putExtra("title", "到达收货地"));
                        break;
                    case 6:
                        toActivity(Sign_Act.class);//签收 待签收列表
                        break;
                    case 8:
                        ToastUtils.showToast("敬请期待");
                        break;
                    // Scan tile: opens the in-app capture screen, whose result is handled under
                    // SCANNIN_GREQUEST_CODE.
                    case 2:
                        Intent intent1 = new Intent();
                        intent1.setClass(getActivity(), SimpleCaptureActivity.class);
                        startActivityForResult(intent1, SCANNIN_GREQUEST_CODE);
                        break;
                }
            }
        });
    }

    /**
     * Builds a three-column grid from server menu entries. ConstantMenu maps each menuKey to an
     * icon and menuName gives the label, so position i in mDatas matches entry i in menuVOList.
     */
    private void showMenu(final List<MenuVO> menuVOList) {
        final List<MenuItemEntity> mDatas = new ArrayList<>();
        for (int i = 0; i < menuVOList.size(); i++) {
            mDatas.add(new MenuItemEntity(ConstantMenu.getMenuKey(menuVOList.get(i).getMenuKey()), menuVOList.get(i).getMenuName()));
        }
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyMain.setLayoutManager(manager);
        adapter = new MainAdapter(getActivity(), mDatas);
        rcyMain.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClick(new MainAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // Dispatches on the tapped entry's menuKey string rather than its position, so the
                // menu order can change freely. Unknown keys do nothing.
                switch (menuVOList.get(position).getMenuKey()) {
                    case "take"://接单
                        toActivity(Receipt_Act.class);
                        break;
                    case "collect"://揽件
                        toActivity(SJ_Act.class);
                        break;
                    case "arriveLoading"://到达装货地
                        // Loading_Act is used for both arrival steps, and the arriveType extra
                        // selects loading or unloading.
                        startActivity(new Intent(getActivity(), Loading_Act.class).putExtra("arriveType", "loading").putExtra("title", "到达发货地"));
                        break;
                    case "arriveUnloading"://到达卸货地
                        startActivity(new Intent(getActivity(), Loading_Act.class).putExtra("arriveType", "unloading").putExtra("title", "到达收货地"));
                        break;
                    case "signfor"://签收
                        toActivity(Sign_Act.class);
                        break;
                    case "handover"//交接单
                    :
                        ToastUtils.showToast("敬请期待");
                        break;
                    case "reach"://到达
                        ToastUtils.showToast("敬请期待");
                        break;
                    case "createEir":
                        ToastUtils.showToast("敬请期待");
                        break;
                    case "abnormalWaybill"://问题件
                        ToastUtils.showToast("敬请期待");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.main_fragramentnew;
    }

    /**
     * initView sends banner taps here, but nothing is done with them.
     */
    @Override
    public void OnBannerClick(int position) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }


    /**
     * Runs on the first init and on every pull-to-refresh.
     */
    private void getData() {

        TaskService.startService(getActivity());//开启后台任务

        Beta.checkUpgrade();

        // Stops the refresh spinner right away, because nothing here waits for the two calls above
        // to finish.
        mSwipe.setRefreshing(false);
    }

    public void loadScanKitBtnClick() {
        // Starts the Scan Kit scanner with default analyzer options, under REQUEST_CODE_SCAN_ONE.
        ScanUtil.startScan(this.getActivity(), REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().create());

    }

    private void requestPermission(int requestCode, int mode) {
        // Asks for camera and external-storage read access together. The answer arrives in
        // onRequestPermissionsResult with the same requestCode.
        ActivityCompat.requestPermissions(this.getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Continues only when both permissions are granted, in the order they were requested (0 is
        // PackageManager.PERMISSION_GRANTED). For example, grantResults {0, -1} stops here.
        if (permissions != null && grantResults != null && grantResults.length >= 2 && grantResults[0] == 0 && grantResults[1] == 0) {
            if (requestCode == 3) {
                ScanUtil.startScan(this.getActivity(), REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().create());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SCAN_ONE:
                if (resultCode == getActivity().RESULT_OK) {
                    // Scan Kit places an HmsScan parcel under ScanUtil.RESULT. If the extra is
                    // absent, obj is null and no request is sent.
                    Object obj = data.getParcelableExtra(ScanUtil.RESULT);
                    if (obj != null) {
                        HmsScan hmsScan = (HmsScan) obj;
                        Logger.e("onActivityResult", hmsScan.originalValue);
                        Logger.e("onActivityResult", hmsScan.showResult);
                        Logger.e("onActivityResult", hmsScan.toString());
                        // originalValue, the raw decoded text, is sent as the sub-order number.
                        queryScanCodeCollect(hmsScan.originalValue);
                    }
                }
                break;
            case SCANNIN_GREQUEST_CODE:
                if (resultCode == getActivity().RESULT_OK) {
                    // The capture screen returns plain text, which is trimmed of surrounding
                    // whitespace before it is sent.
                    String qrCode = data.getStringExtra("qrCodeString");
                    queryScanCodeCollect(qrCode.trim());

                }
                break;
            default:
                break;
        }
    }

    /**
     * 查询扫码揽件接口
     */
    private void queryScanCodeCollect(String qrCode) {
        // returnMap supplies the base request parameters. A null map stops the call before any
        // loading view is shown.
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null)
            return;
        map.put("type", "0");
        map.put("subIndentNo", qrCode);
        // The loading view is hidden again in onComplete.
        showLoadView();
        BaseSubscriber subscriber = new BaseSubscriber<ScanCodeBean>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(ScanCodeBean data) {
                // A null body shows nothing. A non-null body goes to dialog() to decide the next
                // screen.
                if (data != null) {
                    dialog(data);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        // returnBodys wraps the parameters under the name "queryScanCodeCollect", and
        // HttpResultFunc maps the response to a ScanCodeBean before the subscriber receives it.
        Observable observable = HttpRetrofit.getInstance().getServiceApi().queryScanCodeCollect(RequestUtils.returnBodys("queryScanCodeCollect", map)).map(new HttpRetrofit.HttpResultFunc<ScanCodeBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * Turns scanResultType into either a direct jump or a prompt. Types 1 and 2 show a notice with
     * one button, type 4 asks whether to collect, and type 3 or any other value opens the task
     * detail for dispatchTaskId with no dialog.
     */
    private void dialog(final ScanCodeBean bean) {
        final int scanResultType = bean.getScanResultType();
        String txt = null, ok_txt = null;
        // num is 1 for the two notices and 2 for the question, and it is passed to CustomDialog
        // together with both button texts.
        int num = 1;
        switch (scanResultType) {
            case 1://没有待执行的调度任务!
                num = 1;
                txt = "您没有待执行的调度任务!";
                ok_txt = "确认";
                break;
            case 2://该件不属于您，不能揽收
                num = 1;
                txt = "该件不属于您，不能揽收。";
                ok_txt = "确认";
                break;
            case 3:
                getIntents(bean.getDispatchTaskId());
                return;
            case 4://该运单未分配给您,是否揽收
                num = 2;
                txt = "该件未分配给您,是否揽收?";
                ok_txt = "揽收";
                break;
            default:
                getIntents(bean.getDispatchTaskId());
                return;

        }

        View.OnClickListener OnClickCancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        View.OnClickListener OnClickOk = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Only type 4 does more than close the dialog: it binds the scanned piece to a
                // task on the server.
                if (scanResultType == 4)
                    bindingNotSingleTask(bean);

            }


        };
        // The field is assigned before show, so both listeners dismiss this same instance.
        dialog = new CustomDialog(getActivity(), " 提示", txt, OnClickCancel, OnClickOk, "取消", ok_txt, num);
        dialog.show();
    }

    /**
     * 查看
     */
    private void getIntents(String id) {
        // Only the id is set on the VO. TaskDetialActivity receives it as the serializable "bean"
        // extra.
        DispatchTaskPageVO vo = new DispatchTaskPageVO();
        vo.setId(id);
        Intent intent = new Intent(getActivity(), TaskDetialActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", vo);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 待揽件 非单点调度任务完成扫码绑定操作接口
     */
    private void bindingNotSingleTask(ScanCodeBean bean) {
        // A null parameter map stops the call before the loading view appears.
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null)
            return;
        // Sends the sub-order and waybill numbers taken from the earlier scan response.
        map.put("subIndentNo", bean.getSubIndentNo());
        map.put("waybillNo", bean.getWaybillNo());
        showLoadView();
        BaseSubscriber subscriber = new BaseSubscriber<DispatchTaskPageVO>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(DispatchTaskPageVO data) {
                ToastUtils.showToast("操作成功");
                // On success, the returned task id opens its detail screen, the same destination
                // as scan result type 3.
                getIntents(data.getId());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        // The request is wrapped under the name "bindingNotSingleTask" and mapped to a
        // DispatchTaskPageVO.
        Observable observable = HttpRetrofit.getInstance().getServiceApi().bindingNotSingleTask(RequestUtils.returnBodys("bindingNotSingleTask", map)).map(new HttpRetrofit.HttpResultFunc<DispatchTaskPageVO>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    private void initView() {
        // Three drawable resource ids feed the carousel and are passed to BannerImageLoader.
        ArrayList<Integer> imageUrls = new ArrayList<>();
        imageUrls.add(R.mipmap.img_banner);
        imageUrls.add(R.mipmap.img_banners2);
        imageUrls.add(R.mipmap.img_banners3);
        BannerImageLoader imageLoader = new BannerImageLoader();
        mBanner.setBannerStyle(1);
        mBanner.setImageLoader(imageLoader);
        mBanner.setBannerAnimation(Transformer.Default);
        // Auto-play moves to the next image every 3000 ms, which is three seconds.
        mBanner.setDelayTime(3000);
        mBanner.isAutoPlay(true);
        mBanner.setIndicatorGravity(6);
        // The chained calls register this fragment for OnBannerClick and then start playback after
        // all settings are applied.
        mBanner.setImages(imageUrls)
                .setOnBannerListener(this)
                .start();
    }

}
