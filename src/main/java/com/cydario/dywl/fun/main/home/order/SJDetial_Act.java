/*
 * Runs the pickup-detail screen for one trucking-order detail passed in through the launching
 * intent. On start it builds three adapters: photos in a grid, editable cargo rows, and
 * sub-waybill rows. It then loads the order from the server, using one of two query variants
 * chosen by the acquire type, and fills the views from the reply. The user edits cargo and totals,
 * adds or removes sub-waybills, links external waybill numbers by typing or scanning, and uploads
 * photos. All of this lives in shared lists that the submit request and the print screen read
 * later. The adapters must exist before the first query runs, because filling the data also adds a
 * sub-waybill row.
 */
package com.cydario.dywl.fun.main.home.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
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
import com.cydario.dywl.fun.bean.UserInfo;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.main.home.order.adapter.EditCargoAdapter;
import com.cydario.dywl.fun.main.home.order.adapter.ImageAdapter;
import com.cydario.dywl.fun.main.home.order.mode.AcquireBean;
import com.cydario.dywl.fun.main.home.order.mode.AcquireQueryBean;
import com.cydario.dywl.fun.main.home.order.mode.AcquireQueryBean1;
import com.cydario.dywl.fun.main.home.order.mode.CargoBean;
import com.cydario.dywl.fun.main.home.order.mode.CollectSubWaybillBean;
import com.cydario.dywl.fun.main.home.order.mode.ImageBean;
import com.cydario.dywl.fun.main.imgeview.SwipeRecyclerView;
import com.cydario.dywl.fun.main.print.PrintBean;
import com.cydario.dywl.fun.main.print.PrintCenter_Act;
import com.cydario.dywl.fun.main.view.MaxRecyclerView;
import com.cydario.dywl.fun.main.view.MyGridView;
import com.cydario.dywl.fun.main.view.SimpleCaptureActivity;
import com.cydario.dywl.fun.widget.CustomDialog;
import com.cydario.dywl.fun.widget.CustomHelper;
import com.cydario.dywl.fun.widget.SwipeMenuLayout;
import com.cydario.dywl.utils.CustomPopWindow;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.ToastUtils;
import com.cydario.dywl.utils.Util;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity that holds the pickup state in three lists: list for photos, cargoBeanList for cargo
 * rows and collList for sub-waybills. Adapters and the submit request all read these lists.
 */
public class SJDetial_Act extends BaseActivity2{

    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.tvBillNo)
    TextView tvBillNo;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    @BindView(R.id.srImage)
    SwipeRecyclerView srImage;
    @BindView(R.id.tvToNo)
    TextView tvToNo;
    @BindView(R.id.tvindentSourceNo)
    TextView tvindentSourceNo;
    @BindView(R.id.tvSJ)
    TextView tvSJ;
    @BindView(R.id.tvSendAddr)
    TextView tvSendAddr;
    @BindView(R.id.tvDestAaddr)
    TextView tvDestAaddr;
    @BindView(R.id.tvDestNameInfo)
    TextView tvDestNameInfo;
    @BindView(R.id.rcyCargo)
    MaxRecyclerView rcyCargo;
    @BindView(R.id.cbCargo)
    CheckBox cbCargo;
    @BindView(R.id.tvTotalCargoPnt)
    EditText tvTotalCargoPnt;
    @BindView(R.id.tvTotalWeight)
    EditText tvTotalWeight;
    @BindView(R.id.tvTotalVolume)
    EditText tvTotalVolume;
    @BindView(R.id.tvSendCompany)
    TextView tvSendCompany;
    @BindView(R.id.tvTotalFee)
    TextView tvTotalFee;
    @BindView(R.id.tvPaySide)
    TextView tvPaySide;
    @BindView(R.id.lvOrder)
    MyGridView lvOrder;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.tvDeled)
    TextView tvDeled;

    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.tvPrint)
    TextView tvPrint;
    private ImageAdapter adapter;
    /**
     * Photo slots. An entry whose icon URL is empty acts as the "add photo" slot, and addData
     * keeps one such entry at the end.
     */
    private List<ImageBean> list = new ArrayList<>();
    private CustomHelper customHelper;
    private Activity act;
    private CommonAdapter commonAdapter;

    /**
     * Sub-waybills sent as collectSubWaybillBOList on submit. Each one may carry an external
     * (peer) waybill number.
     */
    private List<CollectSubWaybillBean> collList = new ArrayList<>();

    private CustomPopWindow popWindow;
    private Dialog diaog;
    /**
     * Copied from the intent bean. This value is the prefix of every sub-waybill number, in the
     * form waybillNo + "-" + curNo.
     */
    private String waybillNo;
    private String id;
    /**
     * Suffix for the next sub-waybill created, starting at 1. It is incremented on each add and
     * decremented only by the remove-last button.
     */
    private int curNo = 1;
    /**
     * A value of 2 selects the acquireQuery1 request and its simpler layout fill. Any other value,
     * including 0 when no bean was passed, selects acquireQuery.
     */
    private int acquireType;
    CustomDialog dialog;
    private List<CargoBean> cargoBeanList = new ArrayList<>();
    /**
     * Mirrors the cargo checkbox and is sent as isGross on submit. When true, the three total
     * fields are editable.
     */
    private boolean isGross;
    /**
     * Sub-waybill row that a pending scan will fill. It is set just before the scanner opens and
     * read in onActivityResult.
     */
    private int curentPosition;
    private EditCargoAdapter editCargoAdapter;
    /**
     * Set only by the acquireQuery success path. Submit uses it for the indent numbers and print
     * uses it for consignee data, so both lack it in acquireType 2 mode.
     */
    private AcquireQueryBean acquireQueryBean;
    private AcquireBean.TruckingOrderListBean.TruckingOrderDetailListBean bean;
    /**
     * Request code that ties the scanner result in onActivityResult to the sub-waybill scan
     * action.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;

    @Override
    public int getContentView() {
        return R.layout.act_sj_detial;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        act = this;
        titleText.setText("揽件详情");
        rcyCargo.setHasFixedSize(true);
        rcyCargo.setNestedScrollingEnabled(false);
        // If the extra is missing, waybillNo and id stay null and acquireType stays 0, so the
        // default query path still runs.
        bean = (AcquireBean.TruckingOrderListBean.TruckingOrderDetailListBean) getIntent().getSerializableExtra("TruckingOrderDetailListBean");

        if (bean != null) {
            waybillNo = bean.getWaybillNo();
            id = bean.getId();
            acquireType = bean.getAcquireType();
        }
        tvBillNo.setText(waybillNo);
        customHelper = new CustomHelper();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        srImage.setLayoutManager(gridLayoutManager);
        // The photo adapter is given the list field. The click handlers below reassign list from
        // adapter.getList() so both refer to what the adapter displays.
        adapter = new ImageAdapter(SJDetial_Act.this, list, 1);
        srImage.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCargo.setLayoutManager(linearLayoutManager);
        // The cargo adapter is built over cargoBeanList. Later code adds to that list or changes
        // its items, then calls notifyDataSetChanged so the rows refresh.
        editCargoAdapter = new EditCargoAdapter(this, (List) cargoBeanList, null);
        rcyCargo.setAdapter(editCargoAdapter);
        editCargoAdapter.notifyDataSetChanged();

        // Each edit callback recomputes one column total over all cargo rows: 1 is pieces, 2 is
        // weight, 3 is volume.
        editCargoAdapter.setOnItemClick(new EditCargoAdapter.onItemClick() {
            @Override
            public void editPnt(int position) {

                totalCount(position, 1);
            }

            @Override
            public void editWeight(int position) {

                totalCount(position, 2);
            }

            @Override
            public void editVolume(int position) {

                totalCount(position, 3);
            }
        });

        // Order matters here. setWaybillNo creates commonAdapter, which setData needs through
        // addCommon. addData needs the photo adapter built above. Both must run before the queries
        // return.
        setWaybillNo();
        addData();
        if (acquireType == 2) {
            acquireQuery1();
        } else {
            acquireQuery();
        }


        // Tapping a photo opens the source picker only for the empty placeholder slot. Tapping an
        // uploaded photo does nothing here.
        adapter.setOnItemClick(new ImageAdapter.onItemClick() {
            @Override
            public void setPosition(int position) {
                list = adapter.getList();

                if (TextUtils.isEmpty(list.get(position).getIconUrl())) {
                    showCheckImage(1);
                }
            }
        });

        // Deleting a photo asks for confirmation first. The captured position is removed from the
        // adapter's list only when the user confirms.
        adapter.setOnItemDelClick(new ImageAdapter.onItemDelClick() {
            @Override
            public void setPosition(int position) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setIcon(R.mipmap.log72);
                builder.setTitle("温馨提示");
                builder.setMessage("确定删除当前数据吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        list = adapter.getList();
                        list.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.show();
            }
        });

        // Toggling the checkbox changes gross mode. It updates the flag and switches both the
        // total fields and each cargo row's status.
        cbCargo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("onCheckedChanged", isChecked + "  new");
                isGross = isChecked;
                setEditCargoWeight(isChecked);
            }
        });


        // Submit path. If the sub-waybill count matches the piece total, the request is sent at
        // once. Otherwise a confirmation dialog shows both numbers and sends only on confirm.
        RxView.clicks(tvSJ)
                .throttleFirst(2, TimeUnit.SECONDS) //两秒钟之内只取一个点击事件，防抖操作
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (checkNum()) {
                            acquireCollectScan();
                        } else {
                            dialog();
                        }
                    }
                });
    }

    /**
     * Checked means the totals are typed by hand: the three total fields are enabled and every
     * cargo row gets status 0. Unchecked disables the fields and sets status 1. The adapter is
     * refreshed so rows pick up the new status.
     */
    private void setEditCargoWeight(boolean isChecked) {
        tvTotalCargoPnt.setEnabled(isChecked);
        tvTotalWeight.setEnabled(isChecked);
        tvTotalVolume.setEnabled(isChecked);

        if (isChecked) {
            for (int i = 0; i < cargoBeanList.size(); i++) {
                cargoBeanList.get(i).setStatus(0);
            }
        } else {
            for (int i = 0; i < cargoBeanList.size(); i++) {
                cargoBeanList.get(i).setStatus(1);
            }
        }
        editCargoAdapter.notifyDataSetChanged();
    }

    /**
     * The position argument is not used. Each call re-sums the whole column. For example, rows
     * with 2 and 3 pieces give "5" in the piece total. Weight and volume sum as doubles, so 1.5
     * and 2 give "3.5". Any type other than 1 or 2 recomputes volume.
     */
    private void totalCount(int position, int type) {
        if (type == 1) {
            int pnt = 0;
            for (CargoBean bean : cargoBeanList) {
                pnt += bean.getPiece();
            }
            tvTotalCargoPnt.setText(pnt + "");
        } else if (type == 2) {
            double weight = 0;
            for (CargoBean bean : cargoBeanList) {
                weight += bean.getWeight();
            }
            tvTotalWeight.setText(weight + "");
        } else {
            double volume = 0;
            for (CargoBean bean : cargoBeanList) {
                volume += bean.getVol();
            }
            tvTotalVolume.setText(volume + "");
        }
    }

    private void setWaybillNo() {

        // Each sub-waybill row is a swipe layout showing the sub number and, if set, the external
        // number. Its handlers act on the row position captured at bind time.
        commonAdapter = new CommonAdapter<CollectSubWaybillBean>(this, collList, R.layout.waybillno_item) {
            @Override
            public void convert(final ViewHolder holder, CollectSubWaybillBean bean, final int position) {
                View convertView = holder.getConvertView();
                TextView tvWayBillNo = convertView.findViewById(R.id.tvWayBillNo);
                TextView tvPeerWaybillNo = convertView.findViewById(R.id.tvPeerWaybillNo);
                TextView tvRelation = convertView.findViewById(R.id.tvRelation);
                TextView tvDelted = convertView.findViewById(R.id.tvDelted);
                Button btnDel = convertView.findViewById(R.id.willNoDelete);
                Button perBtnDel = convertView.findViewById(R.id.peerWaybillDelete);

                final String perBillNo = bean.getPeerWaybillNo();

                tvWayBillNo.setText("子运单号:" + bean.getSubWaybillNo());
                // The external-number line is hidden when the peer number is null or empty, such
                // as after the swipe-delete below clears it.
                if (TextUtils.isEmpty(perBillNo)) {
                    tvPeerWaybillNo.setVisibility(View.GONE);
                } else {
                    tvPeerWaybillNo.setVisibility(View.VISIBLE);
                    tvPeerWaybillNo.setText("外部运单号:" + perBillNo);
                }

                // Removing a row by position does not change curNo, so later adds keep counting
                // upward. Only the remove-last button reuses numbers.
                tvDelted.setOnClickListener(e -> {
                    collList.remove(position);
                    commonAdapter.notifyDataSetChanged();
                });
                // The relation action opens a popup offering manual entry or scanning to link an
                // external waybill number to this row.
                tvRelation.setOnClickListener(e -> {
                    View contentView = LayoutInflater.from(act).inflate(R.layout.pop_layout, null);
                    // 处理弹窗点击事件
                    TextView tvSDGL = contentView.findViewById(R.id.tvSDGL);
                    TextView tvScanGL = contentView.findViewById(R.id.tvScanGL);
                    // 创建并显示popWindow
                    popWindow = new CustomPopWindow.PopupWindowBuilder(act)
                            .setView(contentView)
                            .create();

                    popWindow.showAsDropDown(tvRelation, 0, -popWindow.getHeight() - 40); //弹窗位置设置

                    // Manual link: opens the input dialog prefilled with the row's current peer
                    // number, then closes the popup.
                    tvSDGL.setOnClickListener(e1 -> {
                        initDialog(perBillNo, position);
                        popWindow.dissmiss();

                    });

                    // Scan link: remembers the row in curentPosition, because onActivityResult
                    // only receives the scanned text, then opens the scanner.
                    tvScanGL.setOnClickListener(e1 -> {
                        curentPosition = position;
                        Intent intent = new Intent();
                        intent.setClass(act, SimpleCaptureActivity.class);
                        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
                        popWindow.dissmiss();

                    });

                });

                // The swipe action on the external number closes the swipe menu and clears only
                // the peer number, keeping the sub-waybill itself.
                perBtnDel.setOnClickListener(e -> {
                    SwipeMenuLayout menuLayout = (SwipeMenuLayout) holder.getConvertView();
                    menuLayout.quickClose();

                    collList.get(position).setPeerWaybillNo("");
                    commonAdapter.notifyDataSetChanged();
                });

                // The swipe delete closes the menu first, then removes the whole sub-waybill at
                // this position.
                btnDel.setOnClickListener(e -> {
                    SwipeMenuLayout menuLayout = (SwipeMenuLayout) holder.getConvertView();
                    menuLayout.quickClose();

                    collList.remove(position);
                    commonAdapter.notifyDataSetChanged();
                });

            }
        };
        lvOrder.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * 拍照成功回调
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Every image in the result goes into a single upload request.
        ArrayList<TImage> images = result.getImages();
        upLoadImage(images);
    }

    private void upLoadImage(final ArrayList<TImage> images) {
        // Building the multipart body reads the compressed files, which is kept off the UI thread
        // by this new thread. The request is then handed to HttpRetrofitLoad's subscriber helper.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder builder = new MultipartBody.Builder();//创建MultipartBody.Builder，用于添加请求的数据
                builder.setType(MultipartBody.FORM);

                // Each compressed file becomes a form part under the same field name "file". If
                // there are no images, an empty multipart body is still sent.
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        String str = images.get(i).getCompressPath();
                        File file = new File(str);
                        Log.i("imagUrl", file.length() + "new");
                        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file); //创建RequestBody，把上传的图片放到RequestBody中
                        builder.addFormDataPart("file", file.getName(), body);//添加请求参数
                    }
                }

                MultipartBody body = builder.build();

                BaseSubscriber subscriber = new BaseSubscriber<String>(SJDetial_Act.this) {
                    @Override
                    public void onErrorMessage(String resultInfo) {
                        ToastUtils.showToast(resultInfo);
                    }

                    @Override
                    public void onSuccessMessage(String data) {
                        Log.e("imagUrl", data);
                        ToastUtils.showToast("图片上传成功");
                        if (data != null) {

                            // Success replaces the placeholder slot: empty-URL entries are
                            // dropped, the returned URL is appended as a photo, and addData
                            // re-adds a placeholder so the add slot stays last.
                            for (int i = 0; i < list.size(); i++) {
                                if (TextUtils.isEmpty(list.get(i).getIconUrl())) {
                                    list.remove(i);
                                }
                            }

                            ImageBean bean = new ImageBean();
                            bean.setIconUrl(data);
                            list.add(bean);
                            addData();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                };
                // HttpResultFunc maps the raw result before the subscriber's success or error
                // methods see it.
                Observable observable = HttpRetrofitLoad.getInstance().getServiceApi()
                        .upload(body)
                        .map(new HttpRetrofitLoad.HttpResultFunc());  //结果判断
                HttpRetrofitLoad.getInstance().toSubscriber(observable, subscriber);//数据回调

            }
        });
        thread.start();
    }

    /**
     * 照片选择弹框
     */
    private void showCheckImage(final int num) {

        // Action sheet choice: index 0 picks from the gallery (mode 1), index 1 takes a photo
        // (mode 2). Both go through customHelper with the TakePhoto instance, and the result comes
        // back in takeSuccess.
        new AlertView(null, null, "取消",
                null, new String[]{"从手机相册选择", "拍照"}, this, AlertView.Style.ActionSheet,
                new OnItemClickListener2() {
                    @Override
                    public void onItemClick(Object o, int position) {

                        if (position == 0) {
                            customHelper.onClick(num, 1, getTakePhoto());
                        } else if (position == 1) {
                            customHelper.onClick(num, 2, getTakePhoto());
                        }

                    }
                }).show();
    }

    /**
     * Appends an empty-URL entry that the photo grid treats as the "add" slot. It is called once
     * at start and after every successful upload.
     */
    private void addData() {
        ImageBean bean = new ImageBean();
        bean.setIconUrl("");
        list.add(bean);
        adapter.notifyDataSetChanged();
    }

    /**
     * Query used when acquireType is 2. It sends the same login fields, waybill number and detail
     * id as acquireQuery, but parses into AcquireQueryBean1. If no login info is stored, nothing
     * is requested and no loading view is shown.
     */
    private void acquireQuery1() {
        Map<Object, Object> map = new HashMap<>();
        UserInfo loginInfo = SharedPrefUtil.getLoginInfo(this);
        if (loginInfo == null) {
            return;
        }
        map.put("authId", loginInfo.getAuthId());
        map.put("userId", loginInfo.getUserId());
        map.put("enterpriseId", loginInfo.getEnterpriseId());
        map.put("waybillNo", waybillNo);
        map.put("id", id);
        map.put("token", loginInfo.getToken());

        showLoadView();
        BaseSubscriber baseSubscriber = new BaseSubscriber<AcquireQueryBean1>(this) {
            @Override
            public void onErrorMessage(String resultInfo) {
                ToastUtils.showToast(resultInfo);
            }

            @Override
            public void onSuccessMessage(AcquireQueryBean1 data) {
                if (data != null) {
                    setData1(data);
                }
            }

            // The loading view is hidden only in onComplete, after calling the base class's
            // onComplete.
            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .acquireQuery1(RequestUtils.returnBodys("acquireQuery", map))
                .map(new HttpRetrofit.HttpResultFunc());  //结果判断
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);//数据回调

    }


    /**
     * Default detail query. Its result is kept in acquireQueryBean for submit and print, and then
     * shown by setData.
     */
    private void acquireQuery() {
        Map<Object, Object> map = new HashMap<>();
        UserInfo loginInfo = SharedPrefUtil.getLoginInfo(this);
        if (loginInfo == null) {
            return;
        }
        map.put("authId", loginInfo.getAuthId());
        map.put("userId", loginInfo.getUserId());
        map.put("enterpriseId", loginInfo.getEnterpriseId());
        map.put("waybillNo", waybillNo);
        map.put("id", id);
        map.put("token", loginInfo.getToken());

        showLoadView();
        BaseSubscriber baseSubscriber = new BaseSubscriber<AcquireQueryBean>(this) {
            @Override
            public void onErrorMessage(String resultInfo) {
                ToastUtils.showToast(resultInfo);
            }

            @Override
            public void onSuccessMessage(AcquireQueryBean data) {
                if (data != null) {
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
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .acquireQuery(RequestUtils.returnBodys("acquireQuery", map))
                .map(new HttpRetrofit.HttpResultFunc());  //结果判断
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);//数据回调

    }

    /**
     * If the reply has no sub-indent, only the two order numbers are shown: no sub-waybill is
     * added and no cargo is loaded.
     */
    private void setData(AcquireQueryBean data) {
        tvToNo.setText(data.getToNo());
        tvindentSourceNo.setText(TextUtils.isEmpty(data.getIndentSourceNo()) ? "" : data.getIndentSourceNo());
        if (data.getSubIndentVO() == null) {
            return;
        }
        // Seeds one sub-waybill, waybillNo-1 on first load, so a typical single-package pickup
        // needs no extra taps.
        addCommon(1);
        tvDestAaddr.setText(data.getSubIndentVO().getConsigneeAddress());
        tvSendAddr.setText(data.getSubIndentVO().getConsignerAddress());
        tvSendCompany.setText(data.getSubIndentVO().getConsignerOrg());
        tvDestNameInfo.setText(data.getContactName() + " " + data.getContactMobile());

        tvTotalCargoPnt.setText(data.getSubIndentVO().getPiece() + "");
        tvTotalWeight.setText(data.getSubIndentVO().getWeight() + "");
        tvTotalVolume.setText(data.getSubIndentVO().getVol() + "");
        tvTotalFee.setText("总运费：" + data.getSubIndentVO().getAmount());
        // A collect way of 0 shows cash payment. Any other value shows monthly settlement, and the
        // print action uses the same rule.
        if (Integer.valueOf(data.getSubIndentVO().getCollectWay()) == 0) {
            tvPaySide.setText("付款方式：现金");
        } else {
            tvPaySide.setText("付款方式：月结");
        }
        // Copies each server cargo item field by field into an editable CargoBean, appending to
        // any rows already in the list.
        for (int i = 0; i < data.getSubIndentVO().getCargoVOList().size(); i++) {
            AcquireQueryBean.SubIndentVOBean.CargoVOListBean cargoBean = data.getSubIndentVO().getCargoVOList().get(i);
            CargoBean cargoBeanInfo = new CargoBean();
            cargoBeanInfo.setCargoId(cargoBean.getCargoId());
            cargoBeanInfo.setCargoName(cargoBean.getCargoName());
            cargoBeanInfo.setCargoType(cargoBean.getCargoType());
            cargoBeanInfo.setHeight(cargoBean.getHeight());
            cargoBeanInfo.setWidth(cargoBean.getWidth());
            cargoBeanInfo.setLength(cargoBean.getLength());
            cargoBeanInfo.setPiece(cargoBean.getPiece());
            cargoBeanInfo.setWeight(cargoBean.getWeight());
            cargoBeanInfo.setVol(cargoBean.getVol());
            cargoBeanList.add(cargoBeanInfo);
        }


        // Applies the server's gross flag to the fields and rows before setting the checkbox. The
        // checkbox listener may run again with the same value, which repeats that work.
        setEditCargoWeight(data.getSubIndentVO().isIsGross());
        isGross = data.getSubIndentVO().isIsGross();
        cbCargo.setChecked(data.getSubIndentVO().isIsGross());

        editCargoAdapter.notifyDataSetChanged();

    }

    /**
     * Fills only the header and address views plus the unloading address shown in tvNext. Cargo
     * rows, totals and sub-waybills are not filled in this mode.
     */
    private void setData1(AcquireQueryBean1 data) {
        tvToNo.setText(data.getToNo());
        tvindentSourceNo.setText(TextUtils.isEmpty(data.getIndentSourceNo()) ? "" : data.getIndentSourceNo());

        tvDestAaddr.setText(data.getConsigneeAddress());
        tvSendAddr.setText(data.getConsignerAddress());
        tvSendCompany.setText(data.getConsignerOrg());
        tvDestNameInfo.setText(data.getContactName() + " " + data.getContactMobile());
        tvNext.setText(data.getUnloadingAddress());

    }

    private void acquireCollectScan() {
        // RequestUtils.returnMap supplies the base request fields. When it returns null, the
        // submit is dropped without a message.
        Map<Object, Object> map = RequestUtils.returnMap(this);
        if (map == null) {
            return;
        }
        // The request holds the live lists and the current text of the editable totals, so
        // whatever is on screen at submit time is what gets sent.
        map.put("collectSubWaybillBOList", collList);
        map.put("consigneeAddress", tvDestAaddr.getText().toString());
        map.put("consignerAddress", tvSendAddr.getText().toString());
        // The indent numbers are sent only when the default query loaded a sub-indent, so they are
        // omitted in acquireType 2 mode.
        if (acquireQueryBean != null && acquireQueryBean.getSubIndentVO() != null) {
            map.put("indentNo", acquireQueryBean.getSubIndentVO().getIndentNo());
            map.put("subIndentNo", acquireQueryBean.getSubIndentVO().getSubIndentNo());
        }
        map.put("toDetailId", id);
        map.put("waybillNo", waybillNo);
        map.put("isGross", isGross);
        map.put("weight", tvTotalWeight.getText().toString());
        map.put("piece", tvTotalCargoPnt.getText().toString());
        map.put("vol", tvTotalVolume.getText().toString());
        // Uploaded photo URLs are joined with a trailing comma, for example "u1,u2,". The empty
        // placeholder is skipped, so a list holding only the placeholder sends "".
        if (list.size() > 0) {
            String url = "";
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getIconUrl())) {
                    url += list.get(i).getIconUrl() + ",";
                }
            }
            map.put("imageUrls", url);
        }
        map.put("waybillPackageBOList", cargoBeanList);

        showLoadView();
        BaseSubscriber baseSubscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String resultInfo) {
                ToastUtils.showToast(resultInfo);
            }

            @Override
            public void onSuccessMessage(Object data) {
                ToastUtils.showToast("揽件成功");
                finish();
                EventBus.getDefault().post("sjzcsuccess");

            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .operation(RequestUtils.returnBodys("acquireCollectScan", map))
                .map(new HttpRetrofit.HttpResultFunc());  //结果判断
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);//数据回调

    }

    @OnClick({R.id.ivAdd, R.id.tvAdd, R.id.tvDeled, R.id.iv_back, R.id.tvPrint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Adds a blank cargo row. Its status follows the checkbox, 0 when checked and 1 when
            // not, matching setEditCargoWeight.
            case R.id.ivAdd:
                CargoBean bean = new CargoBean();
                bean.setCargoId("");
                bean.setHeight(0);
                bean.setWidth(0);
                bean.setLength(0);
                bean.setPiece(0);
                bean.setWeight(0);
                bean.setVol(0);
                bean.setStatus(cbCargo.isChecked() ? 0 : 1);
                cargoBeanList.add(bean);
                editCargoAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_back:
                finish();
                break;
            // Appends the next numbered sub-waybill. With waybill "W1" and curNo 3 it adds "W1-3"
            // and curNo becomes 4.
            case R.id.tvAdd:
                CollectSubWaybillBean collectSubWaybillBean = new CollectSubWaybillBean();
                collectSubWaybillBean.setSubWaybillNo(waybillNo + "-" + curNo);
                collList.add(collectSubWaybillBean);
                commonAdapter.notifyDataSetChanged();
                curNo++;
                break;
            // Removes the last sub-waybill and steps curNo back, so the next add reuses that
            // number. An empty list is left unchanged.
            case R.id.tvDeled:
                if (collList.size() > 0) {
                    collList.remove(collList.size() - 1);
                    commonAdapter.notifyDataSetChanged();
                    curNo--;
                }
                break;
            // Printing needs the default query's data. Without it, the user sees the message about
            // a missing settlement method.
            case R.id.tvPrint:
                if (acquireQueryBean == null || acquireQueryBean.getSubIndentVO() == null) {
                    ToastUtils.showToast("结算方式为空");
                    return;
                }

                Integer collectWay = acquireQueryBean.getSubIndentVO().getCollectWay();

                // One label is built for the main waybill and one per sub-waybill, all with the
                // same consignee data and payment side.
                List<PrintBean> list = new ArrayList<>();
                PrintBean printBean = new PrintBean();
                printBean.setBillNo(waybillNo);

                printBean.setCompany(acquireQueryBean.getSubIndentVO().getConsigneeOrg());
                printBean.setDestName(acquireQueryBean.getSubIndentVO().getConsignee());
                printBean.setDestTel(acquireQueryBean.getSubIndentVO().getConsigneeMobile());
                printBean.setCustNo(acquireQueryBean.getShipperEnterpriseNo());
                printBean.setDestAddr(acquireQueryBean.getConsigneeAddress());
                printBean.setPaySide(collectWay == 0 ? "现金" : "月结");
                list.add(printBean);
                for (int i = 0; i < collList.size(); i++) {
                    PrintBean printBean1 = new PrintBean();
                    printBean1.setBillNo(collList.get(i).getSubWaybillNo());

                    printBean1.setCompany(acquireQueryBean.getSubIndentVO().getConsigneeOrg());
                    printBean1.setDestName(acquireQueryBean.getSubIndentVO().getConsignee());
                    printBean1.setDestTel(acquireQueryBean.getSubIndentVO().getConsigneeMobile());
                    printBean1.setCustNo(acquireQueryBean.getShipperEnterpriseNo());
                    printBean1.setDestAddr(acquireQueryBean.getConsigneeAddress());
                    printBean1.setPaySide(collectWay == 0 ? "现金" : "月结");
                    list.add(printBean1);
                }
                // When any sub-waybill exists, the main-waybill label is dropped. For example, two
                // sub-waybills print two labels, not three, and with none the main label prints
                // alone.
                if (list.size() > 1) {
                    list.remove(0);
                }

                startActivity(new Intent(this, PrintCenter_Act.class)
                        .putExtra("listPrint", (Serializable) list));
                break;
            default:
                break;
        }
    }

    /**
     * Dialog for typing an external waybill number for the sub-waybill at position. It is
     * prefilled with the current value.
     */
    private void initDialog(String peerWaybillNo, int position) {
        diaog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.relation_dialog, null);
        diaog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        diaog.setContentView(view);
        EditText edBillNo = view.findViewById(R.id.edBillNo);
        TextView tvSure = view.findViewById(R.id.tvSure);
        edBillNo.setText(peerWaybillNo);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String billNo = edBillNo.getText().toString();
                // Blank input keeps the dialog open with a message. Otherwise the dialog closes
                // before the duplicate check runs.
                if (TextUtils.isEmpty(billNo)) {
                    ToastUtils.showToast("外部运单号不能为空");
                    return;
                }
                diaog.dismiss();

                // A number already linked to any row, including this one, is rejected, so each
                // external number is attached to at most one sub-waybill.
                boolean isLian = false;
                for (int i = 0; i < collList.size(); i++) {
                    if (billNo.equals(collList.get(i).getPeerWaybillNo())) {
                        isLian = true;
                        ToastUtils.showToast("已关联外部单号，请勿重复关联");
                        break;
                    }
                }
                if (isLian) {
                    return;
                }

                collList.get(position).setPeerWaybillNo(billNo);
                commonAdapter.notifyDataSetChanged();
            }
        });

        // The dialog is shown through the Util helper rather than by calling show() here.
        Util.setWithDialogSet(act, diaog);


    }

    /**
     * Appends number sub-waybills numbered from curNo onward and refreshes the list once. A value
     * of zero or less does nothing.
     */
    private void addCommon(int number) {
        if (number <= 0) {
            return;
        }
        for (int i = 0; i < number; i++) {
            CollectSubWaybillBean collectSubWaybillBean = new CollectSubWaybillBean();
            collectSubWaybillBean.setSubWaybillNo(waybillNo + "-" + curNo);
            collList.add(collectSubWaybillBean);
            curNo++;
        }
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true when the sub-waybill count equals the piece-total text. At least one
     * sub-waybill is ensured first. For example, 2 sub-waybills with pieces "2" pass, while "3" or
     * an empty field fails and leads to the confirmation dialog.
     */
    private boolean checkNum() {
        String subcount = collList != null ? (collList.size() + "") : "";
        if ("0".equals(subcount)) {
            addCommon(1);
        }
        // The count is re-read because addCommon may have just added a row.
        subcount = collList.size() + "";
        String pcount = tvTotalCargoPnt.getText().toString();
        pcount = TextUtils.isEmpty(pcount) ? "" : pcount;
        if (subcount.equals(pcount)) {
            return true;
        }
        return false;
    }

    /**
     * Confirmation shown when the counts differ, for example "3 pieces into 2 sub-waybills".
     * Cancel only closes it, and confirm submits anyway.
     */
    private void dialog() {
        //操作提示信息为：“确认将[x]件货品，放在[x]个子运单中（包裹等容器）”
        String piece = tvTotalCargoPnt.getText().toString();
        piece = TextUtils.isEmpty(piece) ? "" : piece;
        String subcount = collList != null ? (collList.size() + "") : "";
        dialog = new CustomDialog(getActivity(), " 提示", "确认将" + piece + "件货品，放在" + subcount + "个子运单中（包裹等容器）？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acquireCollectScan();
                dialog.dismiss();
            }
        }, "取消", "确认", -1);
        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                // A cancelled scan does nothing. On success the scanned text is trimmed and
                // checked against all existing peer numbers before it is stored.
                if (resultCode == RESULT_OK) {
                    //显示扫描到的内容
                    String mBillNo = data.getStringExtra("qrCodeString").trim();


                    boolean isLian = false;
                    for (int i = 0; i < collList.size(); i++) {
                        if (mBillNo.equals(collList.get(i).getPeerWaybillNo())) {
                            isLian = true;
                            ToastUtils.showToast("已关联外部单号，请勿重复关联");
                            break;
                        }
                    }
                    if (isLian) {
                        return;
                    }
                    // The scanned number is stored on the row chosen when the scan started.
                    collList.get(curentPosition).setPeerWaybillNo(mBillNo);
                    commonAdapter.notifyDataSetChanged();

                }
                break;
        }
    }

}
