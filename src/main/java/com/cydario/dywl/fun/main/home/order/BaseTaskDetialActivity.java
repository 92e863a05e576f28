/*
 * Shows one dispatch task, lets the driver advance it one step, and sends that step to the server.
 * The task object arrives as the serializable extra "bean" and is re-saved under the same key so
 * it survives recreation. setData reads its dispatch, arrival and waybill states to decide which
 * single action button, which input sections and which title appear. Each action button is
 * throttled and calls one request method. Each request method builds its parameters from the task
 * id and, where needed, from the cargo inputs, the feedback text or the photo list. On success
 * every action shows a toast, closes the screen and posts "signsuccess" on the default EventBus so
 * other screens can refresh. Photos are picked or taken through CustomHelper and the take-photo
 * base class, uploaded one batch at a time, and kept in a list that always ends with one empty
 * placeholder entry acting as the "add" tile.
 */
package com.cydario.dywl.fun.main.home.order;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity2;
import com.cydario.dywl.base.location.LocationUtil;
import com.cydario.dywl.base.mode.DictVo;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.HttpRetrofitLoad;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.main.home.order.adapter.ImageAdapter;
import com.cydario.dywl.fun.main.home.order.mode.ImageBean;
import com.cydario.dywl.fun.main.imgeview.SwipeRecyclerView;
import com.cydario.dywl.fun.main.view.MaxRecyclerView;
import com.cydario.dywl.fun.main.view.SimpleCaptureActivity;
import com.cydario.dywl.fun.map.DriveRouteActivity;
import com.cydario.dywl.fun.mvp.model.DispatchTaskPageVO;
import com.cydario.dywl.fun.widget.CustomHelper;
import com.cydario.dywl.utils.GetJsonDataUtil;
import com.cydario.dywl.utils.MobileUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Base class BaseActivity2 drives the lifecycle: it calls getContentView for the layout and
 * initData for setup, and provides takeSuccess, getTakePhoto, showLoadView and hideLoadView.
 */
public class BaseTaskDetialActivity extends BaseActivity2 {


    @BindView(R.id.famap)
    TextView tvFa;
    @BindView(R.id.shoumap)
    TextView tvShou;
    @BindView(R.id.tvSign)
    TextView tvSign;
    @BindView(R.id.tvSj)
    TextView tvSj;
    @BindView(R.id.tvcancel)
    TextView tvcancel;
    @BindView(R.id.tvReceipt)
    TextView tvReceipt;
    @BindView(R.id.tvagin)
    TextView tvagin;
    @BindView(R.id.consigner)
    TextView consigner;
    @BindView(R.id.consignertel)
    TextView consignertel;
    @BindView(R.id.consigner_address)
    TextView consigner_address;
    @BindView(R.id.consignee)
    TextView consignee;
    @BindView(R.id.consigneetel)
    TextView consigneetel;
    @BindView(R.id.consignee_address)
    TextView consignee_address;
    @BindView(R.id.cargo_name)
    TextView cargo_name;
    @BindView(R.id.titleText)
    TextView titleText;

    @BindView(R.id.unit_type)
    TextView unit_type;

    @BindView(R.id.fs_no)
    TextView fs_no;
    @BindView(R.id.srImage)
    SwipeRecyclerView srImage;
    @BindView(R.id.txtweight)
    TextView txtweight;
    @BindView(R.id.tvTotalFee)
    TextView tvTotalFee;
    @BindView(R.id.txtclearingWay)
    TextView txtclearingWay;
    @BindView(R.id.txtTotalCargoPnt)
    EditText txtTotalCargoPnt;
    @BindView(R.id.txtTotalWeight)
    EditText txtTotalWeight;
    @BindView(R.id.txtTotalVolume)
    EditText txtTotalVolume;
    @BindView(R.id.expect_start_time)
    TextView expect_start_time;
    @BindView(R.id.expect_end_time)
    TextView expect_end_time;
    @BindView(R.id.source_no)
    EditText source_no;
    @BindView(R.id.feedback_content)
    EditText feedback_content;

    @BindView(R.id.layout_desc)
    LinearLayout layout_desc;

    @BindView(R.id.layout_cargo)
    LinearLayout layout_cargo;
    @BindView(R.id.layout_photo)
    LinearLayout layout_photo;
    MaxRecyclerView lvOrder;
    TextView waybill_no;
    private ImageAdapter adapter;
    /**
     * Holds the photo tiles shown by the adapter. Entries with a non-empty icon URL are uploaded
     * images. One trailing entry with an empty URL is the tile that opens the picker. Collect and
     * sign-for both join the non-empty URLs into the request.
     */
    private List<ImageBean> list = new ArrayList<ImageBean>();
    /**
     * Task being shown. It is null only if the "bean" extra or the saved state lacked it. setData
     * tolerates null, but the action and map handlers read it without a check.
     */
    DispatchTaskPageVO data;
    /**
     * Turns a picker choice into a TakePhoto call; see showCheckImage for the mode values passed
     * to it.
     */
    private CustomHelper customHelper;
    private boolean hasReceipt;

    /**
     * Order matters here. Views must be bound before anything touches them. Location starts first
     * so the map buttons have a position later. The adapter and its placeholder tile must exist
     * before setData reveals the photo section.
     */
    @Override
    public void initData(Bundle bundles) {
        ButterKnife.bind(this);
        local = new LocationUtil(this);
        // Starts the location fix early. famap and shoumap return silently while LocationUtil
        // still has no longitude or latitude.
        local.startLocation();
        // A non-null bundle means the activity is being recreated, and onSaveInstanceState stored
        // the task under "bean". Otherwise the task comes from the launching intent, whose extras
        // must be present.
        if (bundles != null) {
            data = (DispatchTaskPageVO) bundles.getSerializable("bean");
        } else {
            data = (DispatchTaskPageVO) getIntent().getExtras().getSerializable("bean");
        }
        titleText.setText("任务详情");
        customHelper = new CustomHelper();
        // Four columns, so the placeholder plus up to three photos fit in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);

        srImage.setLayoutManager(layoutManager);
        adapter = new ImageAdapter(this, list, 1);
        srImage.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Adds the empty "add" tile so the grid is never empty and the user has something to tap.
        addData();

        adapter.setOnItemClick(new ImageAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                // Re-reads the list from the adapter before indexing it. Only a tile with an empty
                // URL, meaning the placeholder, opens the picker; tapping an uploaded photo does
                // nothing here.
                list = adapter.getList();
                if (TextUtils.isEmpty(list.get(position).getIconUrl()))
                    showCheckImage(1);
            }
        });

        adapter.setOnItemDelClick(new ImageAdapter.onItemDelClick() {
            @Override
            public void setPosition(final int position) {
                // Asks for confirmation before removing a tile; cancelling leaves the list
                // untouched.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setIcon(R.mipmap.log72);
                builder.setTitle("温馨提示");
                builder.setMessage("确定删除当前数据吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Removes the tile at the adapter position. Because the list is shared
                        // with the adapter, notifyDataSetChanged is enough to redraw.
                        list = adapter.getList();
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });

                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });
        // Runs after the adapter exists because the collect and sign-for states reveal the photo
        // section that the adapter fills.
        setData();
        // throttleFirst lets through only the first click in each two-second window. A double tap
        // therefore sends one refuse request, not two. The same guard is applied to every action
        // button below.
        RxView.clicks(tvcancel)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aVoid) throws Exception {
                        refuseDispatchTask();
                    }
                });
        RxView.clicks(tvReceipt)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aVoid) throws Exception {
                        acceptDispatchTask();
                    }
                });
        // famap and shoumap are both wired here to arrival requests and listed in the @OnClick set
        // for route navigation. A view keeps only one click listener, so whichever handler
        // registers last is the one that runs.
        RxView.clicks(tvFa)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aVoid) throws Exception {
                        startArrivedDispatchTask();
                    }
                });
        RxView.clicks(tvShou)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aVoid) throws Exception {
                        endArrivedDispatchTask();
                    }
                });
        RxView.clicks(tvSj)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aVoid) throws Exception {
                        collectDispatchTask();
                    }
                });
        RxView.clicks(tvagin)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aVoid) throws Exception {
                        addAgainDispatchTask();
                    }
                });
        RxView.clicks(tvSign)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aVoid) throws Exception {
                        signforDispatchTask();
                    }
                });
    }

    /**
     * Stores the task under the same "bean" key that initData and onRestoreInstanceState read
     * back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("bean", data);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {

        super.onRestoreInstanceState(savedInstanceState);
        // Puts back the task that onSaveInstanceState stored. initData has already restored it
        // from the same bundle, so this reassigns the same saved value.
        data = (DispatchTaskPageVO) savedInstanceState.getSerializable("bean");

    }

    LocationUtil local;

    /**
     * Called once the photo picker or camera returns. The base class handles its own work first,
     * then every image in the result goes out in one upload.
     */
    @Override
    public void takeSuccess(TResult result) {

        super.takeSuccess(result);
        upLoadImage(result.getImages());
    }

    /**
     * Builds the upload on a new thread, so file access and body construction stay off the main
     * thread. Each image is sent by its compressed path as a form part named "file". On success,
     * the empty placeholder is dropped, the returned URL is appended as a new tile, and addData
     * puts a fresh placeholder at the end. Example: [A, ""] becomes [A, B, ""].
     */
    private void upLoadImage(ArrayList<TImage> images) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RequestBody requestBody;
                MultipartBody.Builder builder = new MultipartBody.Builder();
                //表单类型
                builder.setType(MultipartBody.FORM);
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        // Uses the compressed copy rather than the original, so the logged length
                        // and the uploaded bytes are the compressed file's.
                        String imagUrl = images.get(i).getCompressPath();
                        File file = new File(imagUrl);
                        Log.i("imagUrl", file.length() + "new");
                        requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // Every part shares the field name "file"; the file's own name is sent as
                        // the part's filename.
                        builder.addFormDataPart("file", file.getName(), requestBody);
                    }
                }

                MultipartBody multipartBody = builder.build();
                BaseSubscriber<String> subscriber = new BaseSubscriber<String>(BaseTaskDetialActivity.this) {
                    @Override
                    public void onErrorMessage(String message) {
                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onSuccessMessage(String homeBeanHttpResult) {
                        ToastUtils.showToast("图片上传成功");
                        // A null response still shows the success toast but leaves the tiles as
                        // they were.
                        if (homeBeanHttpResult != null) {
                            for (int i = 0; i < list.size(); i++) {
                                if (TextUtils.isEmpty(list.get(i).getIconUrl())) {
                                    list.remove(i);
                                }
                            }
                            ImageBean bean = new ImageBean();
                            bean.setIconUrl(homeBeanHttpResult);
                            list.add(bean);
                            addData();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                };
                // Goes through HttpRetrofitLoad, not the HttpRetrofit client used by the task
                // actions. HttpResultFunc maps the response to the String handed to
                // onSuccessMessage, which is stored as the image URL.
                Observable observable = HttpRetrofitLoad.getInstance().getServiceApi().upload(multipartBody).map(new HttpRetrofitLoad.HttpResultFunc<String>());
                HttpRetrofitLoad.getInstance().toSubscriber(observable, subscriber);
            }
        }).start();

    }

    /**
     * The limit counts the placeholder tile. A size of 4 means three uploaded photos plus the
     * "add" tile, which matches the three-photo message. Example: [A, B, ""] has size 3 and may
     * still add one more. Menu position 0, the album entry, passes mode 1 to CustomHelper, and
     * position 1, the camera entry, passes mode 2. num is passed through unchanged as the first
     * argument.
     */
    private void showCheckImage(final int num) {
        if (list.size() >= 4) {
            ToastUtils.showToast("最多上传三张图片！");
            return;
        }
        AlertView alertView = new AlertView(null, null, "取消", null, new String[]{"从手机相册选择", "拍照"}, BaseTaskDetialActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    customHelper.onClick(num, 1, getTakePhoto());
                } else if (position == 1) {
                    customHelper.onClick(num, 2, getTakePhoto());
                }
            }
        });
        alertView.show();
    }

    /**
     * Appends one empty-URL tile and refreshes. Callers must remove any existing placeholder
     * first, as the upload success handler does, or two "add" tiles appear.
     */
    private void addData() {
        ImageBean bean = new ImageBean();
        bean.setIconUrl("");
        list.add(bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getContentView() {
        return R.layout.app_task_detial;
    }

    @Override
    public void init() {

    }

    /**
     * ButterKnife routes these view ids here. Each phone button calls the raw contact number from
     * the task, not the masked text shown on screen.
     */
    @OnClick({R.id.consigneetelsub, R.id.consignertelsub, R.id.iv_back, R.id.famap, R.id.shoumap, R.id.source_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.consigneetelsub:

                // Without a task there is no number, so the tap is ignored.
                if (data == null)
                    return;
                //检测是否有拨打电话的权限
                if (ActivityCompat.checkSelfPermission(BaseTaskDetialActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    //没有权限,向用户申请该权限
                    ActivityCompat.requestPermissions(BaseTaskDetialActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    //有权限，直接拨打电话
                    call(data.getEndContactMobile());
                }
                break;
            case R.id.consignertelsub:
                if (data == null)
                    return;
                //检测是否有拨打电话的权限
                if (ActivityCompat.checkSelfPermission(BaseTaskDetialActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    //没有权限,向用户申请该权限
                    ActivityCompat.requestPermissions(BaseTaskDetialActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    //有权限，直接拨打电话
                    call(data.getStartContactMobile());
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.famap:
                // Needs the current position as the route start. Until LocationUtil has both
                // coordinates, the tap does nothing and shows no message.
                if (TextUtils.isEmpty(local.getData().getAddressLongitude()) || TextUtils.isEmpty(local.getData().getAddressLatitude()))
                    return;
                if (TextUtils.isEmpty(data.getStartLatitude()) || TextUtils.isEmpty(data.getStartLongitude())) {
                    ToastUtils.showToast("地址解析不正确");
                    return;
                }
                Intent intent = new Intent(BaseTaskDetialActivity.this, DriveRouteActivity.class);
                Bundle bundle = new Bundle();//创建Bundle对象
                // DriveRouteActivity reads slat/slon as the route start and dlat/dlon as the
                // destination. Here the start is the device and the destination is the pickup
                // point. parseDouble throws NumberFormatException for any non-empty value that is
                // not numeric.
                bundle.putDouble("slat", Double.parseDouble(local.getData().getAddressLatitude()));
                bundle.putDouble("slon", Double.parseDouble(local.getData().getAddressLongitude()));
                bundle.putDouble("dlat", Double.parseDouble(data.getStartLatitude()));
                bundle.putDouble("dlon", Double.parseDouble(data.getStartLongitude()));
                intent.putExtras(bundle);//装入intent对象
                startActivity(intent);
                break;
            // Same as the pickup case, but the destination is the task's end coordinates.
            case R.id.shoumap:
                if (TextUtils.isEmpty(local.getData().getAddressLongitude()) || TextUtils.isEmpty(local.getData().getAddressLatitude()))
                    return;
                if (TextUtils.isEmpty(data.getEndLatitude()) || TextUtils.isEmpty(data.getEndLongitude())) {
                    ToastUtils.showToast("地址解析不正确");
                    return;
                }
                Intent i = new Intent(BaseTaskDetialActivity.this, DriveRouteActivity.class);
                Bundle b = new Bundle();//创建Bundle对象
                b.putDouble("slat", Double.parseDouble(local.getData().getAddressLatitude()));
                b.putDouble("slon", Double.parseDouble(local.getData().getAddressLongitude()));
                b.putDouble("dlat", Double.parseDouble(data.getEndLatitude()));
                b.putDouble("dlon", Double.parseDouble(data.getEndLongitude()));
                i.putExtras(b);//装入intent对象
                startActivity(i);
                break;
            case R.id.source_scan:
                // Reuses the Intent variable declared in the shoumap case, since all cases share
                // one switch scope.
                i = new Intent();
                i.setClass(this, SimpleCaptureActivity.class);
                // Opens the scanner for a result under request code 1. That code equals the
                // permission request code, but the two arrive through different callbacks.
                startActivityForResult(i, SCANNIN_GREQUEST_CODE);
                break;

        }
    }

    /**
     * Chooses one action button from the task state, checked in this order. Dispatch state -1
     * shows refuse (tvcancel) and accept (tvReceipt). State 0 shows no button. Any other state
     * shows tvFa if the start is not reached. Once the start is reached and a waybill number
     * exists, waybill state 0 shows tvSj. Otherwise an unreached end shows tvShou. A reached end
     * shows tvSign for waybill state 4 and tvagin for any other state. Example: state 1, start
     * reached, waybill "W1", waybill state 0 gives tvSj, editable cargo fields, the photo section
     * and the 揽件 title.
     */
    private void setData() {
        if (data == null) return;

        String title = "任务详情";
        // Each branch sets all seven buttons explicitly, so the result does not depend on the
        // layout's default visibility. The one exception is a reached start with an empty waybill
        // number, where no branch runs.
        if (data.getDispatchState() == -1) {
            tvcancel.setVisibility(View.VISIBLE);
            tvReceipt.setVisibility(View.VISIBLE);
            tvFa.setVisibility(View.GONE);
            tvShou.setVisibility(View.GONE);
            tvSj.setVisibility(View.GONE);
            tvSign.setVisibility(View.GONE);
            tvagin.setVisibility(View.GONE);
            title = "任务详情";
        } else if (data.getDispatchState() == 0) {
            tvcancel.setVisibility(View.GONE);
            tvReceipt.setVisibility(View.GONE);
            tvFa.setVisibility(View.GONE);
            tvShou.setVisibility(View.GONE);
            tvSj.setVisibility(View.GONE);
            tvSign.setVisibility(View.GONE);
            tvagin.setVisibility(View.GONE);
            title = "任务详情";
        } else if (!data.getStartIsArrived()) {
            tvcancel.setVisibility(View.GONE);
            tvReceipt.setVisibility(View.GONE);
            tvFa.setVisibility(View.VISIBLE);
            tvShou.setVisibility(View.GONE);
            tvSj.setVisibility(View.GONE);
            tvSign.setVisibility(View.GONE);
            tvagin.setVisibility(View.GONE);
            title = "到达发货地";
        }

        else {

            if (!TextUtils.isEmpty(data.getWaybillNo())) {
                if (data.getWaybillState() == 0) {
                    tvcancel.setVisibility(View.GONE);
                    tvReceipt.setVisibility(View.GONE);
                    tvFa.setVisibility(View.GONE);
                    tvShou.setVisibility(View.GONE);
                    tvSj.setVisibility(View.VISIBLE);
                    tvSign.setVisibility(View.GONE);
                    tvagin.setVisibility(View.GONE);
                    layout_cargo.setVisibility(View.VISIBLE);
                    layout_photo.setVisibility(View.VISIBLE);
                    // Collect is the only state in which the actual piece, weight and volume
                    // inputs can be edited, because collectDispatchTask reads them. The later
                    // states show them read-only.
                    setNoEdit(true);
                    title = "揽件";
                }
                else {
                    if (!data.getEndIsArrived()) {
                        tvcancel.setVisibility(View.GONE);
                        tvReceipt.setVisibility(View.GONE);
                        tvFa.setVisibility(View.GONE);
                        tvShou.setVisibility(View.VISIBLE);
                        tvSj.setVisibility(View.GONE);
                        tvSign.setVisibility(View.GONE);
                        tvagin.setVisibility(View.GONE);
                        layout_cargo.setVisibility(View.VISIBLE);
                        setNoEdit(false);
                        title = "到达收货地";
                    }
                    else {
                        if (data.getWaybillState() == 4) {
                            tvcancel.setVisibility(View.GONE);
                            tvReceipt.setVisibility(View.GONE);
                            tvFa.setVisibility(View.GONE);
                            tvShou.setVisibility(View.GONE);
                            tvSj.setVisibility(View.GONE);
                            tvSign.setVisibility(View.VISIBLE);
                            tvagin.setVisibility(View.GONE);
                            layout_cargo.setVisibility(View.VISIBLE);
                            // Sign-for is the only state that also reveals the feedback box,
                            // because signforDispatchTask reads feedback_content.
                            layout_photo.setVisibility(View.VISIBLE);
                            layout_desc.setVisibility(View.VISIBLE);
                            setNoEdit(false);

                            title = "签收";
                        } else {

                            tvcancel.setVisibility(View.GONE);
                            tvReceipt.setVisibility(View.GONE);
                            tvFa.setVisibility(View.GONE);
                            tvShou.setVisibility(View.GONE);
                            tvSj.setVisibility(View.GONE);
                            tvSign.setVisibility(View.GONE);
                            tvagin.setVisibility(View.VISIBLE);
                            layout_cargo.setVisibility(View.VISIBLE);
                            setNoEdit(false);
                            title = "再来一单";
                        }
                    }
                }
            }
        }
        // Text fields below are filled in every state, even when no branch matched. Empty or null
        // values become "" so no "null" text appears.
        titleText.setText(title);

        consigner.setText(TextUtils.isEmpty(data.getStartContactName()) ? "" : data.getStartContactName());
        consigner_address.setText(TextUtils.isEmpty(data.getStartAddress()) ? "" : data.getStartAddress());
        // Prefers the mobile number, masked by MobileUtil.getStarMobile, and falls back to the
        // landline shown unmasked. If both are empty the field is blank.
        String phone = "";
        if (!TextUtils.isEmpty(data.getStartContactMobile())) {
            phone = MobileUtil.getStarMobile(data.getStartContactMobile());
        } else if (!TextUtils.isEmpty(data.getStartContactPhone())) {
            phone = data.getStartContactPhone();
        }
        consignertel.setText(phone);
        consignee.setText(TextUtils.isEmpty(data.getEndContactName()) ? "" : data.getEndContactName());
        consignee_address.setText(TextUtils.isEmpty(data.getEndAddress()) ? "" : data.getEndAddress());
        String endphone = "";

        if (!TextUtils.isEmpty(data.getEndContactMobile())) {
            endphone = MobileUtil.getStarMobile(data.getEndContactMobile());
        } else if (!TextUtils.isEmpty(data.getEndContactPhone())) {
            endphone = data.getEndContactPhone();
        }
        consigneetel.setText(endphone);
        fs_no.setText(TextUtils.isEmpty(data.getDoNo()) ? "" : data.getDoNo());

        unit_type.setText(TextUtils.isEmpty(data.getCarrierName()) ? "" : data.getCarrierName());
        cargo_name.setText(TextUtils.isEmpty(data.getCargoName()) ? "" : data.getCargoName());
        // Joins the non-empty parts with "/" and gives each its unit. Example: weight "10", empty
        // volume and piece "3" give "10kg/3件". A separator is added only after something is
        // already in the text, so there is never a leading slash.
        String txt = "";
        if (!TextUtils.isEmpty(data.getWeight())) {
            txt += data.getWeight() + "kg";
        }
        if (!TextUtils.isEmpty(data.getVol())) {
            txt += TextUtils.isEmpty(txt) ? "" : "/";
            txt += data.getVol() + "m³";
        }
        if (!TextUtils.isEmpty(data.getPiece())) {
            txt += TextUtils.isEmpty(txt) ? "" : "/";
            txt += data.getPiece() + "件";
        }
        txtweight.setText(txt);
        // Looks up the unit code's display text in the "unitType" dictionary loaded by
        // GetJsonDataUtil. The text is appended to the amount, and is "" if the code is empty or
        // the dictionary is unavailable.
        String unitType = "";
        if (!TextUtils.isEmpty(data.getUnitType())) {
            List<DictVo.DictBean> listUnitType = GetJsonDataUtil.getListData(getActivity(), "unitType");
            if (listUnitType != null) {
                unitType = GetJsonDataUtil.getValueDesc(listUnitType, data.getUnitType());
            }

        }
        // Same lookup for the settlement method, using the "clearingWay" dictionary.
        String clearingWayList = "";
        if (!TextUtils.isEmpty(data.getClearingWay())) {
            List<DictVo.DictBean> Listlist = GetJsonDataUtil.getListData(getActivity(), "clearingWay");
            if (Listlist != null) {
                clearingWayList = GetJsonDataUtil.getValueDesc(Listlist, data.getClearingWay());
            }

        }

        // With an empty amount the unit is not shown either, so a bare unit label never appears.
        tvTotalFee.setText(TextUtils.isEmpty(data.getAmount()) ? "" : data.getAmount() + unitType);
        txtclearingWay.setText(TextUtils.isEmpty(clearingWayList) ? "" : clearingWayList);

        // Prefills the editable cargo inputs with any actual values already stored. In the collect
        // state these prefilled values are what gets resubmitted unless the user edits them.
        txtTotalCargoPnt.setText(TextUtils.isEmpty(data.getActualPiece()) ? "" : data.getActualPiece());
        txtTotalWeight.setText(TextUtils.isEmpty(data.getActualWeight()) ? "" : data.getActualWeight());
        txtTotalVolume.setText(TextUtils.isEmpty(data.getActualVol()) ? "" : data.getActualVol());

        expect_start_time.setText(TextUtils.isEmpty(data.getStartExpectTime()) ? "" : data.getStartExpectTime());

        expect_end_time.setText(TextUtils.isEmpty(data.getEndExpectTime()) ? "" : data.getEndExpectTime());
    }

    /**
     * Sets enabled, focusable and focusable-in-touch-mode together. Disabling alone would still
     * let a field take focus, and focusable-in-touch-mode is what allows a touch to open the
     * keyboard. true makes the three cargo inputs editable and false locks them.
     */
    private void setNoEdit(boolean flag) {

        txtTotalCargoPnt.setEnabled(flag);
        txtTotalCargoPnt.setFocusable(flag);
        txtTotalCargoPnt.setFocusableInTouchMode(flag);

        txtTotalWeight.setEnabled(flag);
        txtTotalWeight.setFocusable(flag);
        txtTotalWeight.setFocusableInTouchMode(flag);

        txtTotalVolume.setEnabled(flag);
        txtTotalVolume.setFocusable(flag);
        txtTotalVolume.setFocusableInTouchMode(flag);
    }

    /**
     * Pattern shared by all the action requests. RequestUtils.returnMap gives the base parameters,
     * and a null map aborts before the loader shows, with no message. The task id is added, and
     * the loader shows until onComplete hides it. On success the screen closes and "signsuccess"
     * is posted. The name passed to returnBodys matches the service method being called. Because
     * data is read without a check, a null task fails here.
     */
    private void acceptDispatchTask() {
        Map<Object, Object> maps = RequestUtils.returnMap(getActivity());
        if (maps == null)
            return;
        maps.put("id", data.getId());

        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object homeBeanHttpResult) {
                ToastUtils.showToast("接单成功");
                finish();
                // Posted after finish() is called. finish only schedules the close, so the post
                // still runs and listeners receive the event.
                EventBus.getDefault().post("signsuccess");
            }

            @Override
            public void onComplete() {
                // super.onComplete runs first, then the loader is hidden.
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().acceptDispatchTask(RequestUtils.returnBodys("acceptDispatchTask", maps)).map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * Same flow as accept, for the refuse button that is visible only in dispatch state -1.
     */
    private void refuseDispatchTask() {
        Map<Object, Object> maps = RequestUtils.returnMap(getActivity());
        if (maps == null)
            return;
        maps.put("id", data.getId());

        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object homeBeanHttpResult) {
                ToastUtils.showToast("拒绝成功");
                finish();
                EventBus.getDefault().post("signsuccess");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().refuseDispatchTask(RequestUtils.returnBodys("refuseDispatchTask", maps)).map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * Marks arrival at the pickup point. After success the screen closes; on the next open,
     * setData moves on to the later states.
     */
    private void startArrivedDispatchTask() {
        Map<Object, Object> maps = RequestUtils.returnMap(getActivity());
        if (maps == null)
            return;
        maps.put("id", data.getId());

        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object homeBeanHttpResult) {
                ToastUtils.showToast("已到达发货地");
                finish();
                EventBus.getDefault().post("signsuccess");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().startArrivedDispatchTask(RequestUtils.returnBodys("startArrivedDispatchTask", maps)).map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * Marks arrival at the delivery point, reached through tvShou while the end is not yet
     * reached.
     */
    private void endArrivedDispatchTask() {
        Map<Object, Object> maps = RequestUtils.returnMap(getActivity());
        if (maps == null)
            return;
        maps.put("id", data.getId());

        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object homeBeanHttpResult) {
                ToastUtils.showToast("已到达收货地");
                finish();
                EventBus.getDefault().post("signsuccess");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().endArrivedDispatchTask(RequestUtils.returnBodys("endArrivedDispatchTask", maps)).map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * Submits the collect step with the three actual cargo values typed by the user and the
     * uploaded photo URLs. At least one of piece, weight and volume must be filled; otherwise a
     * toast is shown and nothing is sent. Fields left empty go out as "" rather than being
     * omitted.
     */
    private void collectDispatchTask() {
        String actualPiece = txtTotalCargoPnt.getText().toString();
        String actualWeight = txtTotalWeight.getText().toString();
        String actualVol = txtTotalVolume.getText().toString();

        if (TextUtils.isEmpty(actualPiece) && TextUtils.isEmpty(actualWeight) && TextUtils.isEmpty(actualVol)) {
            ToastUtils.showToast("货物信息至少填一个");
            return;
        }
        actualPiece = TextUtils.isEmpty(actualPiece) ? "" : actualPiece;
        actualWeight = TextUtils.isEmpty(actualWeight) ? "" : actualWeight;
        actualVol = TextUtils.isEmpty(actualVol) ? "" : actualVol;

        Map<Object, Object> maps = RequestUtils.returnMap(getActivity());
        if (maps == null)
            return;
        String imgUrl = "";
        // Skips the placeholder and any other empty entries. Example: [A, B, ""] builds "A,B," and
        // the trim below gives "A,B". With no photos the value stays "".
        for (int i = 0; i < list.size(); i++) {
            String iconUrl = list.get(i).getIconUrl();
            if (!TextUtils.isEmpty(iconUrl)) {
                imgUrl += iconUrl + ",";

            }
        }

        // Drops the single trailing comma, and only when at least one URL was added.
        imgUrl = !TextUtils.isEmpty(imgUrl) ? imgUrl.substring(0, imgUrl.length() - 1) : imgUrl;
        maps.put("id", data.getId());
        maps.put("actualPiece", actualPiece);
        maps.put("actualWeight", actualWeight);
        maps.put("actualVol", actualVol);
        maps.put("imageUrls", imgUrl);
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object homeBeanHttpResult) {
                ToastUtils.showToast("揽件成功");
                finish();
                EventBus.getDefault().post("signsuccess");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().collectDispatchTask(RequestUtils.returnBodys("collectDispatchTask", maps)).map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * Creates a repeat order. It is the only action that also sends the waybill number, taken from
     * the task as it is with no empty check.
     */
    private void addAgainDispatchTask() {
        Map<Object, Object> maps = RequestUtils.returnMap(getActivity());
        if (maps == null)
            return;
        maps.put("id", data.getId());
        maps.put("waybillNo", data.getWaybillNo());
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object homeBeanHttpResult) {
                ToastUtils.showToast("再来一单创建成功");
                finish();
                EventBus.getDefault().post("signsuccess");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().addAgainDispatchTask(RequestUtils.returnBodys("addAgainDispatchTask", maps)).map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * Submits the sign-for step with the feedback text and the photo URLs, which are joined the
     * same way as in collectDispatchTask. Empty feedback is sent as "". No field is required, so
     * the request goes out even with no text and no photos.
     */
    private void signforDispatchTask() {

        String feedback = feedback_content.getText().toString();
        feedback = TextUtils.isEmpty(feedback) ? "" : feedback;

        Map<Object, Object> maps = RequestUtils.returnMap(getActivity());
        if (maps == null)
            return;
        String imgUrl = "";
        for (int i = 0; i < list.size(); i++) {
            String iconUrl = list.get(i).getIconUrl();
            if (!TextUtils.isEmpty(iconUrl)) {
                imgUrl += iconUrl + ",";

            }
        }

        imgUrl = !TextUtils.isEmpty(imgUrl) ? imgUrl.substring(0, imgUrl.length() - 1) : imgUrl;
        maps.put("id", data.getId());
        maps.put("signforDescription", feedback);
        maps.put("imageUrls", imgUrl);
        showLoadView();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String message) {
                ToastUtils.showToast(message);
            }

            @Override
            public void onSuccessMessage(Object homeBeanHttpResult) {
                ToastUtils.showToast("签收成功");
                finish();
                EventBus.getDefault().post("signsuccess");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().signforDispatchTask(RequestUtils.returnBodys("signforDispatchTask", maps)).map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * ACTION_CALL dials at once without showing the dialer, which is why callers check CALL_PHONE
     * first. The local Uri named data shadows the task field inside this method only.
     */
    public void call(String call_Phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + call_Phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Handles every request code the same way, since only the call permission is requested here.
     * An empty permissions array means the request was interrupted, and it is ignored. A grant
     * does nothing, so the user taps the phone button again. A denial shows a toast asking for the
     * permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions.length == 0) {
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //授权成功

        } else {
            //授权失败
            Toast.makeText(BaseTaskDetialActivity.this, "请允许拨号权限后重试", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Request code passed with the scanner intent in the source_scan case.
     */
    private final static int SCANNIN_GREQUEST_CODE = 1;


}
