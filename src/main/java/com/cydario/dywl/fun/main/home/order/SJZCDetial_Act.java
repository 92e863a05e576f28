/*
 * Drives a loading screen for one trucking-order detail. The detail passed in the starting intent
 * supplies a waybill number and id, and acquireQuery uses them to fetch the order header into
 * acquireQueryBean, which must be loaded before scanning, printing or submitting. Sub-waybill
 * numbers reach collList through acquireScan, from typed input or from a scan returned in
 * onActivityResult, and a row can get an external number typed in initDialog or scanned. Photos
 * from the photo helper are uploaded in takeSuccess and shown in a four-column grid, where an
 * empty entry serves as the add cell. Submitting sends every sub-waybill number, then closes the
 * screen and posts an event.
 */
package com.cydario.dywl.fun.main.home.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.mcxtzhang.commonadapter.lvgv.CommonAdapter;
import com.mcxtzhang.commonadapter.lvgv.ViewHolder;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity2;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.HttpRetrofitLoad;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.main.home.order.adapter.ImageAdapter;
import com.cydario.dywl.fun.main.home.order.mode.AcquireBean;
import com.cydario.dywl.fun.main.home.order.mode.AcquireQueryBean;
import com.cydario.dywl.fun.main.home.order.mode.CollectSubWaybillBean;
import com.cydario.dywl.fun.main.home.order.mode.ImageBean;
import com.cydario.dywl.fun.main.home.order.mode.ScanBean;
import com.cydario.dywl.fun.main.imgeview.SwipeRecyclerView;
import com.cydario.dywl.fun.main.print.PrintBean;
import com.cydario.dywl.fun.main.print.PrintCenter_Act;
import com.cydario.dywl.fun.main.view.MyGridView;
import com.cydario.dywl.fun.main.view.SimpleCaptureActivity;
import com.cydario.dywl.fun.widget.CustomHelper;
import com.cydario.dywl.fun.widget.SwipeMenuLayout;
import com.cydario.dywl.utils.CustomPopWindow;
import com.cydario.dywl.utils.ToastUtils;
import com.cydario.dywl.utils.Util;

import io.reactivex.Observable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 收件装车
 *
 */

public class SJZCDetial_Act extends BaseActivity2{
    TextView titleText;
    SwipeRecyclerView srImage;
    /**
     * Header and action views; edWayllNo holds the number typed or scanned before acquireScan is
     * called, and ibClose clears it.
     */
    TextView tvToNo, tvindentSourceNo, tvPrint, tvDestNameInfo, tvNext, tvDeled, tvAdd, tvSJ, edWayllNo;
    MyGridView lvOrder;
    ImageButton ibClose;
    private Activity act;
    /**
     * Image grid entries shared with adapter: uploaded images carry a server path, and an entry
     * with an empty icon URL is the add cell that opens the picker when tapped.
     */
    private List<ImageBean> list = new ArrayList<>();
    private CustomHelper customHelper;
    private ImageAdapter adapter;
    private CustomPopWindow popWindow;
    private Dialog diaog;
    private CommonAdapter commonAdapter;
    /**
     * Sub-waybill rows shown in lvOrder; acquireScan appends to it, the delete action trims its
     * tail, and its sub-waybill numbers are what acquireLoadingTruck submits and tvPrint prints.
     */
    private List<CollectSubWaybillBean> collList = new ArrayList<>();
    /**
     * Row whose external number is being scanned; it is set before the scanner starts with request
     * code 1 and read back in onActivityResult, so it must still index a row when the scan
     * returns.
     */
    private int curentPosition;
    /**
     * Both come from the intent's detail in init; together they key acquireQuery, id is sent again
     * as toDetailId, and waybillNo becomes the first print label.
     */
    private String waybillNo, id;
    private AcquireBean.TruckingOrderListBean.TruckingOrderDetailListBean bean;
    /**
     * Order header from acquireQuery; null until that call succeeds.
     */
    private AcquireQueryBean acquireQueryBean;
    private boolean hasReceipt;

    private int curNo = 1;

    /**
     * Request codes that separate the two scanner launches: 1 links an external number to row
     * curentPosition, and 2 fills edWayllNo and runs acquireScan.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;
    private static final int SCANNIN_GREQUEST_CODE2 = 2;

    @Override
    public void init() {
        ButterKnife.bind(this);
        act = this;
        titleText.setText("收件装车");
      // Requires the serialized detail extra; if it is absent, bean is null and the next line
      // throws.
      bean=(AcquireBean.TruckingOrderListBean.TruckingOrderDetailListBean)getIntent().getSerializableExtra("TruckingOrderDetailListBean");
        waybillNo =bean.getWaybillNo();
        id=bean.getId();
        customHelper = new CustomHelper();
        // Four images per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        srImage.setLayoutManager(manager);
        adapter = new ImageAdapter(this, list, 1);
        srImage.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // setWaybillNo must attach commonAdapter before any scan result calls notifyDataSetChanged
        // on it. addData then puts the first add cell into the grid, and acquireQuery starts the
        // header load that gates scanning, printing and submitting.
        setWaybillNo();
        addData();
        acquireQuery();
        adapter.setOnItemClick(new ImageAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                list = adapter.getList();
                // Only the empty-URL add cell reacts to taps; tapping an uploaded image does
                // nothing here.
                if (TextUtils.isEmpty(list.get(position).getIconUrl())) {
                    showCheckImage(1);
                }
            }
        });
        // Deletion asks for confirmation first, and the captured position is used as it is when
        // the user confirms.
        adapter.setOnItemDelClick(new ImageAdapter.onItemDelClick() {
            @Override
            public void setPosition(final int position) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setIcon(R.mipmap.log72);
                builder.setTitle("温馨提示");
                builder.setMessage("确定删除当前数据吗？");
                //    指定按钮并且添加单击事件
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        list = adapter.getList();
                        // Removes by the position captured when the dialog opened; the grid then
                        // redraws from the adapter's list.
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
                //    取消单击事件
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();



            }
        });
        edWayllNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear button only while the field has text: typing one character shows
                // it, and emptying the field hides it.
                ibClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

    }




    /**
     * 子运单号适配器
     */
    private void setWaybillNo() {
        // Each row shows its sub-waybill number and, only when one is linked, its external number.
        // convert runs on every redraw, so calling notifyDataSetChanged after changing collList
        // refreshes both texts.
        commonAdapter = new CommonAdapter<CollectSubWaybillBean>(this, collList, R.layout.waybillno_item) {
            @Override
            public void convert(final ViewHolder viewHolder, CollectSubWaybillBean bean, final int position) {
                View view = viewHolder.getConvertView();
                TextView tvWayBillNo = (TextView) view.findViewById(R.id.tvWayBillNo);
                TextView tvPeerWaybillNo = (TextView) view.findViewById(R.id.tvPeerWaybillNo);
                final TextView tvRelation = (TextView) view.findViewById(R.id.tvRelation);
                Button willNoDelete = (Button) view.findViewById(R.id.willNoDelete);
                Button peerWaybillDelete = (Button) view.findViewById(R.id.peerWaybillDelete);
                willNoDelete.setVisibility(View.GONE);
                peerWaybillDelete.setVisibility(View.GONE);
                tvRelation.setVisibility(View.INVISIBLE);
                final String perBillNo = bean.getPeerWaybillNo();
                tvWayBillNo.setText("子运单号:" + bean.getSubWaybillNo());
                if (TextUtils.isEmpty(perBillNo)) {
                    tvPeerWaybillNo.setVisibility(View.GONE);
                } else {
                    tvPeerWaybillNo.setVisibility(View.VISIBLE);
                    tvPeerWaybillNo.setText("外部运单号:" + perBillNo);
                }
                // The link trigger opens a popup that offers manual entry through initDialog or a
                // camera scan; position is captured so either path updates this row.
                tvRelation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View layout = LayoutInflater.from(act).inflate(R.layout.pop_layout, null);
                        TextView tvSDGL = (TextView) layout.findViewById(R.id.tvSDGL);
                        TextView tvScanGL = (TextView) layout.findViewById(R.id.tvScanGL);
                        popWindow = new CustomPopWindow.PopupWindowBuilder(act)
                                .setView(layout)
                                .create();
                        // The negative y offset moves the popup up by its own height plus 40
                        // pixels from the drop-down spot, so a 120-pixel popup is shifted 160
                        // pixels up.
                        popWindow.showAsDropDown(tvRelation, 0, -popWindow.getHeight() - 40);
                        tvSDGL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                initDialog(perBillNo, position);
                                popWindow.dissmiss();

                            }
                        });
                        tvScanGL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Stored in a field because the scan result comes back later
                                // through onActivityResult, not to this listener.
                                curentPosition = position;
                                Intent intent = new Intent();
                                intent.setClass(act, SimpleCaptureActivity.class);
                                startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
                                popWindow.dissmiss();
                            }
                        });

                    }
                });
                //外部运单号删除
                peerWaybillDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SwipeMenuLayout) viewHolder.getConvertView()).quickClose();
                        collList.get(position).setPeerWaybillNo("");
                        commonAdapter.notifyDataSetChanged();
                    }
                });
                //子运单号删除
                willNoDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SwipeMenuLayout) viewHolder.getConvertView()).quickClose();
                        collList.remove(position);
                        commonAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        lvOrder.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Overrides the base callback for a finished pick or capture, and every returned image
        // goes to upLoadImage.
        upLoadImage(result.getImages());
    }

    /**
     * 上传图片
     *
     * @param images
     */
    private void upLoadImage(final ArrayList<TImage> images) {
        // Building the multipart body reads image files, so it runs off the main thread; the
        // request itself goes through HttpRetrofitLoad.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                // 设置类型
                builder.setType(MultipartBody.FORM);

                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        // The compressed copy is uploaded, and each file becomes one part named
                        // file that carries its own file name.
                        String imagUrl = images.get(i).getCompressPath();
                        File file = new File(imagUrl);
                        Log.i("imagUrl",file.length() + "new");
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("file", file.getName(), requestBody);
                    }
                }
                // With a null or empty image list the body has no parts but is still sent.
                MultipartBody multipartBody = builder.build();
                BaseSubscriber<String> baseSubscriber = new BaseSubscriber<String>(SJZCDetial_Act.this) {
                    @Override
                    public void onErrorMessage(String msg) {
                        // Upload failures only show the message, and the grid keeps its current
                        // entries.
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccessMessage(String path) {
                        ToastUtils.showToast("图片上传成功");
                        if (path != null) {
                            // Drops the empty-URL add cell before appending the new image, and
                            // addData then appends a fresh one so the add cell stays last: [add]
                            // becomes [path, add], and [p1, add] becomes [p1, path, add].
                            for (int i = 0; i < list.size(); i++) {
                                if (TextUtils.isEmpty(list.get(i).getIconUrl())) {
                                    list.remove(i);
                                }
                            }
                            ImageBean bean = new ImageBean();
                            bean.setIconUrl(path);
                            list.add(bean);
                            addData();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                };
                // The upload reply is mapped to the path string that onSuccessMessage receives.
                Observable observable = HttpRetrofitLoad.getInstance().getServiceApi().upload(multipartBody).map(new HttpRetrofitLoad.HttpResultFunc<String>());
                HttpRetrofitLoad.getInstance().toSubscriber(observable, baseSubscriber);
            }
        }).start();
    }


    /**
     * 选择图片
     *
     * @param num
     */
    private void showCheckImage(final int num) {
        // Action sheet with two choices: item 0 (album) passes 1 and item 1 (camera) passes 2 to
        // customHelper, along with num and the activity's photo helper. Cancelling does nothing.
        new AlertView(null, null, "取消", null, new String[]{"从手机相册选择", "拍照"}, this
                , AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object obj, int position) {
                if (position == 0) {
                    customHelper.onClick(num, 1, getTakePhoto());
                } else if (position == 1) {
                    customHelper.onClick(num, 2, getTakePhoto());
                }
            }
        }).show();
    }

    /**
     * ‘添加’布局
     */
    private void addData() {
        // The add cell is an ImageBean whose icon URL is empty; the tap handler in init and the
        // upload success handler both recognise it by that emptiness.
        ImageBean bean = new ImageBean();
        bean.setIconUrl("");
        list.add(bean);
        adapter.notifyDataSetChanged();
    }

    /**
     * 接货拣货查询
     */
    private void acquireQuery() {
        Map<Object, Object> objectMap = RequestUtils.returnMap(this);
        // When returnMap gives null, the query is not sent and no loader is shown.
        if (objectMap == null) {
            return;
        }
        objectMap.put("waybillNo", waybillNo);
        objectMap.put("id", id);
        showLoadView();
        BaseSubscriber<AcquireQueryBean> baseSubscriber = new BaseSubscriber<AcquireQueryBean>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(AcquireQueryBean data) {
                if (data != null) {
                    // acquireQueryBean is set only here and only on success. acquireScan,
                    // acquireLoadingTruck and printing check it for null before reading its fields.
                    acquireQueryBean = data;
                    setData(data);
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };

        // The request body is labelled acquireQuery and built from objectMap; the reply is mapped
        // to AcquireQueryBean before it reaches the subscriber.
        Observable observable = HttpRetrofit.getInstance().getServiceApi().acquireQuery(RequestUtils.returnBodys("acquireQuery", objectMap)).map(new HttpRetrofit.HttpResultFunc<AcquireQueryBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);

    }

    /**
     * 设置数据
     *
     * @param data
     */
    private void setData(AcquireQueryBean data) {
        tvToNo.setText(data.getToNo());
        // A null or empty source number shows as blank text.
        tvindentSourceNo.setText(TextUtils.isEmpty(data.getIndentSourceNo()) ? "" : data.getIndentSourceNo());
        // Contact name and mobile are joined with one space.
        tvDestNameInfo.setText(data.getContactName() + " " + data.getContactMobile());
        tvNext.setText(data.getUnloadingAddress());
    }

    /**
     * 收件装车
     */
    private void acquireLoadingTruck() {
        // Checks run in order, first for at least one sub-waybill row and then for a loaded
        // header; either failure only shows a toast.
        if (collList.size() == 0) {
            ToastUtils.showToast("请添加子运单或者交接单");
            return;
        }
        if (acquireQueryBean == null) {
            ToastUtils.showToast("数据加载中，请稍后");
            return;
        }
        List<String> subWaybillNoList = new ArrayList<>();
        Map<Object, Object> objectMap = RequestUtils.returnMap(this);
        if (objectMap == null) {
            return;
        }
        // Only the sub-waybill numbers are submitted; external numbers linked in collList are not
        // part of this request.
        for (int i = 0; i < collList.size(); i++) {
            subWaybillNoList.add(collList.get(i).getSubWaybillNo());
        }
        objectMap.put("loadingStationId", acquireQueryBean.getLoadingStationId());
        objectMap.put("loadingStationType", acquireQueryBean.getLoadingStationType());
        objectMap.put("unloadingStationId", acquireQueryBean.getUnloadingStationId());
        objectMap.put("unloadingStationType", acquireQueryBean.getUnloadingStationType());
        objectMap.put("toNo", acquireQueryBean.getToNo());
        // id from the incoming detail identifies which order detail is being loaded.
        objectMap.put("toDetailId", id);
        objectMap.put("subWaybillNoList", subWaybillNoList);
        showLoadView();

        BaseSubscriber<Object> baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("装车发运成功");
                // Success closes this screen before posting the event; failure leaves it open with
                // the entered rows intact.
                finish();
                // 发布一个通知，告诉列表页面更新
                EventBus.getDefault().post("sjzcsuccess");

            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };


        Observable observable = HttpRetrofit.getInstance().getServiceApi().operation(RequestUtils.returnBodys("acquireLoadingTruck", objectMap)).map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);

    }

    @Override
    public int getContentView() {
        return R.layout.act_sjzc_detial;
    }


    /**
     * One handler serves all bound buttons and dispatches by view id.
     */
    @OnClick({R.id.ibClose, R.id.tvScan, R.id.iv_back, R.id.tvAdd, R.id.tvPrint, R.id.tvDeled, R.id.tvSJ})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ibClose:
                edWayllNo.setText("");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvAdd:
                // Typed numbers go through the same acquireScan request as scanned ones; empty
                // input stops with a toast.
                String waybillNoAndenter = edWayllNo.getText().toString();
                if (TextUtils.isEmpty(waybillNoAndenter)) {
                    ToastUtils.showToast("请输入子运单或者交接单");
                    return;
                } else {
                    acquireScan(waybillNoAndenter);
                }
                break;
            case R.id.tvDeled:
                // Removes only the last row, so rows [A, B, C] become [A, B]; nothing happens when
                // the list is empty.
                if (collList.size() > 0) {
                    collList.remove(collList.size() - 1);
                    commonAdapter.notifyDataSetChanged();
                    --curNo;
                }
                break;
            case R.id.tvPrint:
                if (acquireQueryBean == null) {
                    ToastUtils.showToast("数据加载中，请稍后");
                    break;
                }
    // ----------------------------- 打印展示的数据
                List<PrintBean> listPrint = new ArrayList<>();
                // The first label is for the main waybill number, and one more follows for each
                // sub-waybill row, all sharing the header's consigner, contact and address; three
                // rows therefore print four labels.
                PrintBean b = new PrintBean();
                b.setBillNo(waybillNo);
                b.setCompany(acquireQueryBean.getConsignerOrg());
                b.setDestName(acquireQueryBean.getContactName());
                b.setDestTel(acquireQueryBean.getContactMobile());
                b.setCustNo(acquireQueryBean.getShipperEnterpriseNo());
                b.setPaySide("无");
                b.setDestAddr(acquireQueryBean.getConsigneeAddress());
                listPrint.add(b);

                for (int i = 0; i < collList.size(); i++) {
                    PrintBean bean = new PrintBean();
                    bean.setBillNo(collList.get(i).getSubWaybillNo());
                    bean.setCompany(acquireQueryBean.getConsignerOrg());
                    bean.setDestName(acquireQueryBean.getContactName());
                    bean.setDestTel(acquireQueryBean.getContactMobile());
                    bean.setCustNo(acquireQueryBean.getShipperEnterpriseNo());
                    bean.setPaySide("无");
                    bean.setDestAddr(acquireQueryBean.getConsigneeAddress());
                    listPrint.add(bean);
                }
                // 把这个数据传给打印界面进行打印
                intent = new Intent(this, PrintCenter_Act.class);
                // ArrayList is Serializable, so the whole label list travels as one extra.
                intent.putExtra("listPrint", (Serializable) listPrint);
                startActivity(intent);
                break;
            case R.id.tvSJ:
                acquireLoadingTruck();
                break;
            case R.id.tvScan:
                intent = new Intent();
                intent.setClass(act, SimpleCaptureActivity.class);
                // Scanner launched with request code 2; its result is handled in onActivityResult.
                startActivityForResult(intent, SCANNIN_GREQUEST_CODE2);
                break;
        }
    }

    /**
     * 关联外部运单号
     */
    private void initDialog(String waybillNo, final int position) {
        // Builds a dialog with no title, prefilled with the row's current external number so it
        // can be edited.
        diaog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.relation_dialog, null);
        diaog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        diaog.setContentView(view);
        final EditText edBillNo = (EditText) view.findViewById(R.id.edBillNo);
        TextView tvSure = (TextView) view.findViewById(R.id.tvSure);
        edBillNo.setText(waybillNo);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = edBillNo.getText().toString();
                // Empty input keeps the dialog open and shows a toast.
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showToast("外部运单号不能为空");
                    return;
                }
                // The dialog closes before the duplicate check, so a rejected duplicate leaves it
                // closed and the row unchanged.
                diaog.dismiss();
                // The check covers every row, including the target, so re-entering the number a
                // row already has is also rejected.
                for (int i = 0; i < collList.size(); i++) {
                    if (str.equals(collList.get(i).getPeerWaybillNo())) {
                        ToastUtils.showToast("已关联外部单号，请勿重复关联");
                        return;
                    }
                }
                collList.get(position).setPeerWaybillNo(str);
                commonAdapter.notifyDataSetChanged();

            }
        });
        Util.setWithDialogSet(act, diaog);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                // Results other than RESULT_OK, such as a cancelled scan, change nothing.
                if (resultCode == Activity.RESULT_OK) {
                    // The scanned text is trimmed before comparison, so surrounding spaces cannot
                    // get past the duplicate check; a match in any row aborts without touching the
                    // target row.
                    String value = intent.getStringExtra("qrCodeString").trim();
                    //判断是否存在已经添加的外部运单号
                    for (int j = 0; j < collList.size(); j++) {
                        if (value.equals(collList.get(j).getPeerWaybillNo())) {
                            ToastUtils.showToast("已关联外部单号，请勿重复关联");
                            return;
                        }
                    }
                    // curentPosition was saved when this scan was started from a row's popup.
                    collList.get(curentPosition).setPeerWaybillNo(value);
                    commonAdapter.notifyDataSetChanged();
                }
                break;
            case SCANNIN_GREQUEST_CODE2:
                if (resultCode == Activity.RESULT_OK) {
                    String value = intent.getStringExtra("qrCodeString").trim();
                    // The scanned number is shown in the field and the clear button made visible
                    // before the lookup, so after a failed lookup the number stays there for
                    // correction.
                    edWayllNo.setText(value);
                    ibClose.setVisibility(View.VISIBLE);
                    acquireScan(value);

                }
                break;
            default:
                break;

        }
    }


    /**
     * 接货汇集扫描
     *
     * @param value
     */
    private void acquireScan(String value) {
        // Needs the header because the request repeats its loading and unloading station ids and
        // types and its toNo.
        if (acquireQueryBean == null) {
            ToastUtils.showToast("数据加载中，请稍后");
            return;
        }
        Map<Object, Object> objectMap = RequestUtils.returnMap(this);
        if (objectMap == null) {
            return;
        }
        objectMap.put("loadingStationId", acquireQueryBean.getLoadingStationId());
        objectMap.put("loadingStationType", acquireQueryBean.getLoadingStationType());
        objectMap.put("unloadingStationId", acquireQueryBean.getUnloadingStationId());
        objectMap.put("unloadingStationType", acquireQueryBean.getUnloadingStationType());
        objectMap.put("toNo", acquireQueryBean.getToNo());
        // value is the typed or scanned number, sent under the key no.
        objectMap.put("no", value);
        showLoadView();
        BaseSubscriber<List<ScanBean>> baseSubscriber = new BaseSubscriber<List<ScanBean>>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(List<ScanBean> data) {
                if (data != null) {
                    // Each successful scan appends the server's reply to the list. Earlier rows
                    // and any external numbers linked to them are kept.
                    for (int i = 0; i < data.size(); i++) {
                        // One reply may list several sub-waybills, so a reply with two entries
                        // adds two rows; each new row starts with no external number.
                        CollectSubWaybillBean bean = new CollectSubWaybillBean();
                        bean.setSubWaybillNo(data.get(i).getSubWaybillNo());
                        collList.add(bean);
                    }
                    commonAdapter.notifyDataSetChanged();
                    // The input is cleared only on success, so a failed lookup keeps the number in
                    // the field.
                    edWayllNo.setText("");
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }


        };
        // The body is labelled acquireScan, and the reply is mapped to a list of ScanBean.
        Observable observable = HttpRetrofit.getInstance().getServiceApi().acquireScan(RequestUtils.returnBodys("acquireScan", objectMap)).map(new HttpRetrofit.HttpResultFunc<List<ScanBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);

    }


}
