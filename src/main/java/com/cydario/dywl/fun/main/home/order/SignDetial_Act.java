/*
 * Shows the signing details of one waybill and submits the signing, with optional or required
 * receipt photos. init reads the waybill number from the launching intent, sets up a four-column
 * photo grid and starts the detail request; setData later fills the text fields and records
 * whether a receipt is required. The photo list is shared by the grid adapter, the upload callback
 * and Sign. Its last entry is an empty-URL placeholder that opens the photo picker. Picked images
 * go through takeSuccess and upLoadImage. Each returned URL is inserted before a fresh
 * placeholder, and Sign joins all non-empty URLs into one comma-separated field of the signing
 * request.
 */
package com.cydario.dywl.fun.main.home.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity2;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.HttpRetrofitLoad;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.main.home.order.adapter.ImageAdapter;
import com.cydario.dywl.fun.main.home.order.adapter.SignCargoAdapter;
import com.cydario.dywl.fun.main.home.order.mode.ImageBean;
import com.cydario.dywl.fun.main.home.order.mode.SignDetialBean;
import com.cydario.dywl.fun.main.imgeview.SwipeRecyclerView;
import com.cydario.dywl.fun.widget.CustomHelper;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class SignDetial_Act extends BaseActivity2 {


    /**
     * These view fields are filled by SignDetial_Act_ViewBinding when init calls ButterKnife.bind,
     * so they are null before init runs.
     */
    TextView titleText;
    TextView tvBillNo;
    TextView tvindentSourceNo;
    TextView tvDestAaddr;
    TextView tvDestNameInfo;
    TextView tvSendCompany;
    TextView tvSendContent;
    TextView tvSendAddr;
    TextView tvCod;
    RecyclerView rcyCargo;
    EditText edRemark;
    TextView tvTotalCargoPnt;
    TextView tvTotalWeight;
    TextView tvTotalVolume;
    SwipeRecyclerView srImage;
    TextView tvUpProblem;
    TextView tvSign;
    private ImageAdapter adapter;
    /**
     * The backing list of the photo grid, in which entries with an empty icon URL act as the
     * add-photo tile. It is reassigned from adapter.getList() in the click handlers.
     */
    private List<ImageBean> list = new ArrayList<>();
    /**
     * This stays false until setData copies it from the detail response, so photos are optional if
     * Sign runs before the details arrive.
     */
    private boolean hasReceipt;
    private CustomHelper customHelper;
    private String waybillNo;

    @Override
    public int getContentView() {
        return R.layout.act_sign_detial;
    }

    @Override
    public void init() {
        // Must run before any view field is touched below.
        ButterKnife.bind(this);
        titleText.setText("签收详情");
        rcyCargo.setHasFixedSize(true);                 //提高RecyclerView性能
        rcyCargo.setNestedScrollingEnabled(false);   //设置滑动限制

        // Gives null when the intent carries no "waybillNo" extra, and that null is then sent in
        // both requests.
        waybillNo = getIntent().getStringExtra("waybillNo");
        tvBillNo.setText(waybillNo);

        customHelper = new CustomHelper();
        rcyCargo.setFocusable(false);
        // Four photo tiles per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        srImage.setLayoutManager(manager);
        adapter = new ImageAdapter(SignDetial_Act.this, list, 1);
        srImage.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Adds the first placeholder, so an empty grid still shows one tile for adding a photo.
        addData();
        getSignInfo();
        adapter.setOnItemClick(new ImageAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                list = adapter.getList();
                // Only a placeholder tile opens the picker; tapping an uploaded photo does nothing
                // here.
                if (TextUtils.isEmpty(list.get(position).getIconUrl())) {

                    showCheckImage(1);

                }
            }
        });

        adapter.setOnItemDelClick(new ImageAdapter.onItemDelClick() {
            @Override
            public void setPosition(final int position) {
                // The removal waits for the user to confirm, and Cancel leaves the list unchanged.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setIcon(R.mipmap.log72);
                builder.setTitle("温馨提示");
                builder.setMessage("确定删除当前数据吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        list = adapter.getList();
                        // position comes from the adapter and indexes the same list the grid
                        // shows.
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // TakePhoto delivers the picked or captured images here, and all of them go into one
        // upload.
        upLoadImage(result.getImages());
    }


    private void upLoadImage(final ArrayList<TImage> images) {

        // The multipart body is built on a new background thread, so file reads stay off the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);


                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        // The compressed copy is uploaded, not the original file. Each image
                        // becomes a part named "file".
                        String imagUrl = images.get(i).getCompressPath();
                        File file = new File(imagUrl);
                        Log.i("imagUrl", file.length() + "new");
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("file", file.getName(), requestBody);
                    }
                }
                BaseSubscriber subscriber = new BaseSubscriber<String>(SignDetial_Act.this) {


                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);

                    }

                    @Override
                    public void onSuccessMessage(String data) {
                        ToastUtils.showToast("图片上传成功");
                        if (data != null) {
                            // Drops the placeholder before the new URL is appended. For example,
                            // [a, ""] becomes [a], then [a, b], then [a, b, ""] after addData.
                            for (int i = 0; i < list.size(); i++) {
                                if (TextUtils.isEmpty(list.get(i).getIconUrl())) {
                                    list.remove(i);
                                }
                            }
                            ImageBean imageBean = new ImageBean();
                            imageBean.setIconUrl(data);
                            list.add(imageBean);
                            // Puts a new placeholder back at the end, so uploaded photos always
                            // come before it.
                            addData();
                            adapter.notifyDataSetChanged();
                        }


                    }

                    @Override
                    public void onComplete() {

                    }

                };

                Observable observable = HttpRetrofitLoad.getInstance().getServiceApi().upload(builder.build()).map(new HttpRetrofitLoad.HttpResultFunc<String>());
                HttpRetrofitLoad.getInstance().toSubscriber(observable, subscriber);
            }
        }).start();

    }

    private void showCheckImage(final int num) {
        new AlertView(null, null, "取消", null,
                new String[]{"从手机相册选择", "拍照"},
                this, AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    // num is passed on unchanged, with 1 for the album choice and 2 for the camera
                    // choice.
                    customHelper.onClick(num, 1, getTakePhoto());
                } else if (position == 1) {
                    customHelper.onClick(num, 2, getTakePhoto());
                }
            }
        }).show();
    }

    /**
     * 加载好后，添加一条空数据以便点击添加照片
     */
    private void addData() {
        // An empty icon URL is the marker that every other method uses to tell this tile from an
        // uploaded photo.
        ImageBean imageBean = new ImageBean();
        imageBean.setIconUrl("");
        list.add(imageBean);
        adapter.notifyDataSetChanged();
    }


    public void onViewClicked(View view) {
        // Each case is one of the three views that SignDetial_Act_ViewBinding wires to this
        // method.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvUpProblem:
                ToastUtils.showToast("敬请期待");
                break;
            case R.id.tvSign:
                Sign();
                break;
        }
    }


    /**
     * 签收订单详情
     */
    private void getSignInfo() {
        Map<Object, Object> map = new HashMap<>();
        UserInfo userInfo = SharedPrefUtil.getLoginInfo(this);
        // With no saved login, no request is made and no loading view is shown.
        if (userInfo == null) {
            return;
        }
        map.put("authId", userInfo.getAuthId());
        map.put("userId", userInfo.getUserId());
        map.put("enterpriseId", userInfo.getEnterpriseId());
        map.put("waybillNo", waybillNo);
        map.put("token", userInfo.getToken());
        // The loading view is hidden in onComplete of the subscriber below.
        showLoadView();
        BaseSubscriber subscriber = new BaseSubscriber<SignDetialBean>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);

            }

            @Override
            public void onSuccessMessage(SignDetialBean data) {
                if (data != null) {
                    setData(data);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };


        Observable observable = HttpRetrofit.getInstance().getServiceApi().querySignforWaybill(RequestUtils.returnBodys("querySignforWaybill", map)).map(new HttpRetrofit.HttpResultFunc<SignDetialBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * 给页面加载数据
     *
     * @param data
     */
    private void setData(SignDetialBean data) {
        // A null or empty source number shows as blank instead of the text "null".
        tvindentSourceNo.setText(TextUtils.isEmpty(data.getIndentSourceNo()) ? "" : data.getIndentSourceNo());
        tvDestAaddr.setText(data.getConsigneeAddress());
        tvSendAddr.setText(data.getConsignerAddress());

        // The name and phone are joined with one space, and null parts show as "null".
        tvDestNameInfo.setText(data.getConsignee() + " " + data.getConsigneeMobile());
        tvSendContent.setText(data.getConsigner() + " " + data.getConsignerMobile());

        tvSendCompany.setText(data.getConsignerOrg());
        tvCod.setText(data.getCodCharge() + "元");
        hasReceipt = data.isHasReceipt();
        tvTotalCargoPnt.setText("货物总件数:" + data.getTotalPiece() + "件");
        tvTotalWeight.setText("货物总重量:" + data.getTotalWeight() + "kg");
        tvTotalVolume.setText("货物总体积:" + data.getTotalVol() + "m³");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCargo.setLayoutManager(manager);
        // This local adapter shadows the image adapter field only inside this method, so the photo
        // grid is unaffected.
        SignCargoAdapter adapter = new SignCargoAdapter(this, data.getCargoList());
        rcyCargo.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    private void Sign() {
        String reason = edRemark.getText().toString();
        // A remark is required before anything else is checked.
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showToast("请输入备注");
            return;
        }
        String url = "";

        if (hasReceipt) {
            // A receipt is required here, so at least one uploaded photo must exist.
            if (list.size() == 0) {
                ToastUtils.showToast("请添加回单照");
                return;
            }
            // Because the placeholder is always kept after the uploaded photos, an empty first
            // entry means no photo has been uploaded.
            if (TextUtils.isEmpty(list.get(0).getIconUrl())) {
                ToastUtils.showToast("请添加回单照");
                return;
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (!TextUtils.isEmpty(list.get(i).getIconUrl())) {
                        // The URLs are joined in list order with a trailing comma, and the
                        // placeholder is skipped.
                        url = url + list.get(i).getIconUrl() + ",";
                    }
                }
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getIconUrl())) {
                    url = url + list.get(i).getIconUrl() + ",";
                }
            }
        }
        if (!TextUtils.isEmpty(url)) {
            // Removes the final comma, so "a,b," becomes "a,b". With no photos the URL stays "".
            url = url.substring(0, url.length() - 1);
        }
        Map<Object, Object> map = new HashMap<>();
        UserInfo userInfo = SharedPrefUtil.getLoginInfo(this);
        if (userInfo == null) {
            // Without a login the method returns quietly after validation, with no message shown.
            return;
        }
        // Sends the hasReceipt value read from the details, not one chosen by the user.
        map.put("hasReceipt", hasReceipt);
        map.put("signforDescription", reason);
        map.put("waybillNo", waybillNo);
        map.put("receiptImageUrls", url);
        map.put("authId", userInfo.getAuthId());
        map.put("userId", userInfo.getUserId());
        map.put("enterpriseId", userInfo.getEnterpriseId());
        map.put("token", userInfo.getToken());
        showLoadView();
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);

            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("签收成功");
                // finish() does not stop this method, so the "signsuccess" event is still posted
                // to EventBus subscribers.
                finish();
                EventBus.getDefault().post("signsuccess");

            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };


        // The request goes through the shared "operation" endpoint, with "signforWaybill" as the
        // method name.
        Observable observable = HttpRetrofit.getInstance().getServiceApi().operation(RequestUtils.returnBodys("signforWaybill", map)).map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }
}
