package com.cydario.dywl.fun.main.home.order;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity2;
import com.cydario.dywl.base.location.LocalBean;
import com.cydario.dywl.base.location.LocationUtil;
import com.cydario.dywl.base.mode.DictVo;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.HttpRetrofitLoad;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.bttomdialog.view.AlertView;
import com.cydario.dywl.fun.bttomdialog.view.OnItemClickListener2;
import com.cydario.dywl.fun.main.home.main.bean.SignContractBean;
import com.cydario.dywl.fun.main.home.order.adapter.EditCargoAdapter;
import com.cydario.dywl.fun.main.home.order.adapter.ImageAdapter;
import com.cydario.dywl.fun.main.home.order.mode.CollectSubWaybillBean;
import com.cydario.dywl.fun.main.home.order.mode.ImageBean;
import com.cydario.dywl.fun.main.imgeview.SwipeRecyclerView;
import com.cydario.dywl.fun.main.print.PrintBean;
import com.cydario.dywl.fun.main.print.PrintCenter_Act;
import com.cydario.dywl.fun.main.view.MaxRecyclerView;
import com.cydario.dywl.fun.main.view.SimpleCaptureActivity;
import com.cydario.dywl.fun.main.web.WebViewActivity;
import com.cydario.dywl.fun.map.DriveRouteActivity;
import com.cydario.dywl.fun.mvp.model.CargoVO;
import com.cydario.dywl.fun.mvp.model.DispatchTaskPageVO;
import com.cydario.dywl.fun.widget.CustomDialog;
import com.cydario.dywl.fun.widget.CustomHelper;
import com.cydario.dywl.fun.widget.CustomSourceDialog;
import com.cydario.dywl.utils.CustomPopWindow;
import com.cydario.dywl.utils.GetJsonDataUtil;
import com.cydario.dywl.utils.LogUtils;
import com.cydario.dywl.utils.MobileUtil;
import com.cydario.dywl.utils.ToastUtils;
import com.cydario.dywl.utils.Util;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务详情
 */
public class TaskDetialActivity extends BaseActivity2 {
    @interface Bind { int value(); } // ButterKnife 7 name; TaskDetialActivity_ViewBinding does the binding

    @Bind(R.id.title_text)
    TextView titleText;
    @Bind(R.id.consigner)
    TextView consigner;
    @Bind(R.id.consignertel)
    TextView consignertel;
    @Bind(R.id.consigner_address)
    TextView consigner_address;
    @Bind(R.id.consignee)
    TextView consignee;
    @Bind(R.id.consignee_address)
    TextView consignee_address;
    @Bind(R.id.consigneetel)
    TextView consigneetel;
    @Bind(R.id.fs_no)
    TextView fs_no;
    @Bind(R.id.waybill_no)
    TextView waybill_no;
    @Bind(R.id.lblsource_no)
    TextView lblsource_no;
    @Bind(R.id.unit_type)
    TextView unit_type;
    @Bind(R.id.cargo_name)
    TextView cargo_name;
    @Bind(R.id.layout_total)
    LinearLayout layout_total;
    @Bind(R.id.expect_start_time)
    TextView expect_start_time;
    @Bind(R.id.expect_end_time)
    TextView expect_end_time;
    @Bind(R.id.layout_shou)
    RelativeLayout layout_shou;
    @Bind(R.id.layout_waybill)
    LinearLayout layout_waybill;
    @Bind(R.id.source_no)
    EditText source_no;
    @Bind(R.id.lvOrder)
    MaxRecyclerView lvOrder;
    @Bind(R.id.txtweight)
    TextView txtweight;
    @Bind(R.id.txt_total)
    TextView txt_total;
    @Bind(R.id.layout_desc)
    LinearLayout layout_desc;
    @Bind(R.id.desc_content)
    EditText desc_content;
    @Bind(R.id.layout_photo)
    LinearLayout layout_photo;
    @Bind(R.id.tvReceipt)
    TextView tvReceipt;
    @Bind(R.id.tvFa)
    TextView tvFa;
    @Bind(R.id.tvShou)
    TextView tvShou;
    @Bind(R.id.tvSj)
    TextView tvSj;
    @Bind(R.id.tvSign)
    TextView tvSign;
    @Bind(R.id.tvagin)
    TextView tvagin;
    @Bind(R.id.tvcancel)
    TextView tvcancel;
    @Bind(R.id.layout_source)
    LinearLayout layout_source;
    @Bind(R.id.tvTotalFee)
    TextView tvTotalFee;
    @Bind(R.id.rcyCargo)
    MaxRecyclerView rcyCargo;
    @Bind(R.id.txtclearingWay)
    TextView txtclearingWay;
    @Bind(R.id.layout_name)
    LinearLayout layout_name;
    @Bind(R.id.txtcargoname)
    EditText txtcargoname;
    @Bind(R.id.cargoAdd)
    ImageView cargoAdd;
    @Bind(R.id.cargoImageRec)
    SwipeRecyclerView cargoImageRec;
    @Bind(R.id.signImagephoto)
    SwipeRecyclerView signImagephoto;
    @Bind(R.id.layout_cargo2)
    LinearLayout layout_cargo2;
    @Bind(R.id.layout_cargo3)
    LinearLayout layout_cargo3;
    @Bind(R.id.cbCargo)
    CheckBox cbCargo;
    @Bind(R.id.txtTotalCargoPnt)
    EditText txtTotalCargoPnt;
    @Bind(R.id.txtTotalWeight)
    EditText txtTotalWeight;
    @Bind(R.id.txtTotalVolume)
    EditText txtTotalVolume;
    @Bind(R.id.layout_cargo)
    LinearLayout layout_cargo;
    @Bind(R.id.layout_cargo1)
    LinearLayout layout_cargo1;
    @Bind(R.id.txtTotal)
    TextView txtTotal;
    @Bind(R.id.layout_xieyi)
    LinearLayout layout_xieyi;
    @Bind(R.id.txtstatus)
    TextView txtstatus;
    /**
     * The task shown on this screen. Every request sends its id, and queryDetailAccept replaces it
     * with the server copy.
     */
    DispatchTaskPageVO data;
    BaseQuickAdapter mAdapter;
    ArrayList<CollectSubWaybillBean> collList;
    /**
     * Suffix of the last sub-waybill number. setWaybillNo and the count dialog reset it, and
     * deletion steps it back.
     */
    private int curNo = 1;
    /**
     * Whether the sub-waybill list is expanded past its first 5 rows.
     */
    private boolean mOpen = false;
    private List<CargoVO> cargoBeanList = new ArrayList<>();
    /**
     * These request codes keep the external-number scan apart from the source-number scan in
     * onActivityResult.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;
    private static final int SCANNIN_SOURCE_CODE = 2;
    /**
     * Sub-waybill row that is waiting for a scanned external number.
     */
    int curentPosition;

    @Override
    public int getContentView() {
        return R.layout.app_task_detial;
    }

    CustomDialog tipDialog;


    @Override
    public void init() {

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Registers for the LocalBean location events handled by getEventBus; onDestroy
        // unregisters. Location starts here so a fix can arrive before an arrival or sign request.
        EventBus.getDefault().register(this);
        local = new LocationUtil(this);
        local.startLocation();
        // A recreated screen restores the task from "bean"; otherwise the task comes from the
        // launch extras under the same key.
        if (savedInstanceState != null) {
            data = (DispatchTaskPageVO) savedInstanceState.getSerializable("bean");
        } else {
            data = (DispatchTaskPageVO) getIntent().getExtras().getSerializable("bean");
        }
        titleText.setText("任务详情");
        customHelper = new CustomHelper();

        // Both photo grids use 4 columns, which fits the three photos plus the add tile in one
        // row.
        GridLayoutManager m = new GridLayoutManager(this, 4);
        cargoImageRec.setLayoutManager(m);
        cargoAdapter = new ImageAdapter(this, cargolist, 1);
        cargoImageRec.setAdapter(cargoAdapter);
        cargoAdapter.notifyDataSetChanged();

        GridLayoutManager n = new GridLayoutManager(this, 4);
        signImagephoto.setLayoutManager(n);
        signAdapter = new ImageAdapter(this, signlist, 1);
        signImagephoto.setAdapter(signAdapter);
        signAdapter.notifyDataSetChanged();

        // This must run after both adapters exist, since it notifies them after adding the first
        // add tile.
        addData();
        cargoAdapter.setOnItemClick(new ImageAdapter.onItemClick() {
            @Override
            public void setPosition(int pos) {
                // Only the empty add tile opens the picker. Tapping an uploaded photo does nothing
                // here.
                cargolist = cargoAdapter.getList();
                if (TextUtils.isEmpty(cargolist.get(pos).getIconUrl())) {
                    showCheckImage(1);
                }
            }
        });
        cargoAdapter.setOnItemDelClick(new ImageAdapter.onItemDelClick() {
            @Override
            public void setPosition(final int position) {
                AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
                b.setIcon(R.mipmap.log72);
                b.setTitle("温馨提示");
                b.setMessage("确定删除当前数据吗？");
                b.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The field is taken from the adapter again before removing, so the index
                        // refers to the list the adapter shows.
                        cargolist = cargoAdapter.getList();
                        cargolist.remove(position);
                        cargoAdapter.notifyDataSetChanged();
                    }
                });
                b.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                b.show();
            }
        });


        signAdapter.setOnItemClick(new ImageAdapter.onItemClick() {
            @Override
            public void setPosition(int pos) {
                signlist = signAdapter.getList();
                if (TextUtils.isEmpty(signlist.get(pos).getIconUrl())) {
                    showSignImage(1);
                }
            }
        });
        signAdapter.setOnItemDelClick(new ImageAdapter.onItemDelClick() {
            @Override
            public void setPosition(final int position) {
                AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
                b.setIcon(R.mipmap.log72);
                b.setTitle("温馨提示");
                b.setMessage("确定删除当前数据吗？");
                b.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        signlist = signAdapter.getList();
                        signlist.remove(position);
                        signAdapter.notifyDataSetChanged();
                    }

                });
                b.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }

                });
                b.show();
            }
        });

        // Each action button ignores repeat taps for 2 seconds, so a double tap sends one request.
        RxView.clicks(tvcancel)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showChooseRefuseType();
                    }
                });


        RxView.clicks(tvReceipt)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //接单
                        acceptDispatchTask();

                    }
                });


        RxView.clicks(tvFa)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //到达装货地
                        startArrivedDispatchTask();
                    }
                });

        RxView.clicks(tvShou)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //到达卸货地
                        endArrivedDispatchTask();
                    }
                });

        RxView.clicks(tvSj)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dialogSubmit();
                    }
                });

        RxView.clicks(tvagin)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        addAgainDispatchTask();
                    }
                });

        RxView.clicks(tvSign)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        signforDispatchTask();
                    }
                });


        // In gross mode the total fields replace the per-row section. The add button uses
        // INVISIBLE so it keeps its space.
        cbCargo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("onCheckedChanged", isChecked + "  new");
                cargoAdd.setVisibility(isChecked ? View.INVISIBLE : View.VISIBLE);
                layout_cargo2.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                layout_cargo3.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });

        // The server answer fills the screen through setData. Until then, data holds only the
        // passed-in task.
        queryDetailAccept();
    }

    /**
     * Refusal reasons come from the "dispatchRefuseReason" dictionary, and nothing is shown
     * without it. The description text, not a code, is sent as the reason.
     */
    private void showChooseRefuseType() {
        List<DictVo.DictBean> list = GetJsonDataUtil.getListData(getActivity(), "dispatchRefuseReason");
        if (list == null) {
            return;
        }
        final String[] types = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            types[i] = list.get(i).getValueDesc();
        }
        AlertView mAlertView = new AlertView(null, null, "取消", null, types, this,
                AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object look, int position) {
                // Position -1 is skipped, so only a listed row sends a refusal.
                if (position != -1) {
                    refuseDispatchTask(types[position]);
                }
            }
        });
        mAlertView.show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("bean", data);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        data = (DispatchTaskPageVO) savedInstanceState.getSerializable("bean");
    }

    private void queryDetailAccept() {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }
        map.put("id", data.getId());

        showLoadView();
        BaseSubscriber subscriber = new BaseSubscriber<DispatchTaskPageVO>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(DispatchTaskPageVO base) {
                // A null body leaves the passed-in task in place, and setData does not run.
                if (base != null) {
                    data = base;
                    setData();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };


        Observable<DispatchTaskPageVO> observable = HttpRetrofit
                .getInstance()
                .getServiceApi()
                .queryDetailAcceptDispatchTask(RequestUtils.returnBodys("queryDetailAcceptDispatchTask", map))
                .map(new HttpRetrofit.HttpResultFunc<DispatchTaskPageVO>());


        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);

    }


    private void setWaybillNo() {
        // The list starts with a single sub-waybill numbered "<waybillNo>-1", and curNo holds that
        // suffix.
        curNo = 1;
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lvOrder.setLayoutManager(manager);

        collList = new ArrayList<>();
        CollectSubWaybillBean a = new CollectSubWaybillBean();
        a.setSubWaybillNo(data.getWaybillNo() + "-" + curNo);
        collList.add(a);

        mAdapter = new BaseQuickAdapter<CollectSubWaybillBean, BaseViewHolder>(R.layout.task_waybillno_item, collList) {

            @Override
            protected void convert(BaseViewHolder helper, CollectSubWaybillBean item) {
                TextView tvWayBillNo = helper.getView(R.id.tvWayBillNo);

                TextView tvPeerWaybillNo = helper.getView(R.id.tvPeerWaybillNo);

                TextView tvrelation = helper.getView(R.id.tvrelation);

                TextView tvDelted = helper.getView(R.id.tvDelted);

                // The delete control shows only on the last row and never on row 0, so the first
                // sub-waybill cannot be removed. With 3 rows, rows 0 and 1 hide it and row 2 shows
                // it. When more than 5 rows are collapsed, the last visible row is not the list's
                // last, so no row shows it.
                if (helper.getLayoutPosition() == 0) {
                    tvDelted.setVisibility(View.INVISIBLE);
                } else if (helper.getLayoutPosition() == collList.size() - 1) {
                    tvDelted.setVisibility(View.VISIBLE);
                } else {
                    tvDelted.setVisibility(View.INVISIBLE);
                }

                String pw = item.getPeerWaybillNo();
                tvWayBillNo.setText("子运单号:" + item.getSubWaybillNo());
                //没有外单号
                if (TextUtils.isEmpty(pw)) {
                    tvPeerWaybillNo.setVisibility(View.GONE);
                    tvrelation.setText("关联");
                } else {
                    tvPeerWaybillNo.setVisibility(View.VISIBLE);
                    tvPeerWaybillNo.setText("外部单号:" + pw);
                    tvrelation.setText("取消关联");
                }
                helper.addOnClickListener(R.id.tvrelation);
                helper.addOnClickListener(R.id.tvDelted);
            }


            // A collapsed list shows at most 5 rows, and mOpen shows them all. Example: 12
            // sub-waybills show 5 rows collapsed and 12 expanded.
            @Override
            public int getItemCount() {
                if (collList == null || collList.size() == 0) {
                    return 0;
                }
                if (collList.size() > 5) {
                    if (mOpen) {
                        return collList.size();
                    } else {
                        return 5;
                    }
                } else {
                    return collList.size();
                }
            }
        };
        lvOrder.setAdapter(mAdapter);

        //----------------------------------------------子条目点击事件------------------------
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                final CollectSubWaybillBean item = (CollectSubWaybillBean) adapter.getItem(position);
                String peerWaybillNo = item.getPeerWaybillNo();
                switch (view.getId()) {
                    case R.id.tvrelation:
                        //关联外单
                        if (TextUtils.isEmpty(peerWaybillNo)) {
                            //关联
                            View contentView = LayoutInflater.from(TaskDetialActivity.this).
                                    inflate(R.layout.pop_layout, null);
                            final TextView tvSDGL = contentView.findViewById(R.id.tvSDGL);
                            final TextView tvScanGL = contentView.findViewById(R.id.tvScanGL);
                            final CustomPopWindow popWindow =
                                    new CustomPopWindow.PopupWindowBuilder(TaskDetialActivity.this).setView(contentView).create();
                            popWindow.showAsDropDown(view, 0, -popWindow.getHeight() - 40);
                            tvSDGL.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    initDialog(item.getPeerWaybillNo(), position);
                                    popWindow.dissmiss();
                                }
                            });
                            tvScanGL.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The row is kept in a field because the scan result arrives
                                    // in onActivityResult, which no longer has the position.
                                    curentPosition = position;
                                    Intent intent = new Intent();
                                    intent.setClass(TaskDetialActivity.this, SimpleCaptureActivity.class);
                                    startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
                                    popWindow.dissmiss();
                                }
                            });

                        } else {
                            //清除
                            collList.get(position).setPeerWaybillNo("");
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.tvDelted:
                        //删除子运单
                        if (collList.size() > 0) {
                            // This always removes the list's last entry, the only row that shows
                            // the delete control, and steps curNo back so numbering stays
                            // contiguous. setOpen then refreshes the expand toggle and its count.
                            collList.remove(collList.size() - 1);
                            mAdapter.notifyDataSetChanged();
                            curNo--;
                        }
                        setOpen();
                        break;
                }


            }
        });

    }


    private void initDialog(final String peerWaybillNo, final int position) {
        //加载弹出框布局
        final Dialog diaog = new Dialog(this);
        View view = LayoutInflater.from(TaskDetialActivity.this).
                inflate(R.layout.relation_dialog, null);
        diaog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        diaog.setContentView(view);

        final EditText edBillNo = view.findViewById(R.id.edBillNo);
        TextView tvSure = view.findViewById(R.id.tvSure);
        edBillNo.setText(peerWaybillNo);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String number = edBillNo.getText().toString();
                if (TextUtils.isEmpty(number)) {
                    ToastUtils.showToast("外部运单号不能为空");
                    return;
                }
                // The dialog closes before the duplicate check, so a rejected number must be typed
                // again. The check covers every row, including the one being edited.
                diaog.dismiss();
                //先判断外单号是否存在
                for (int i = 0; i < collList.size(); i++) {
                    if (number.equals(collList.get(i).getPeerWaybillNo())) {
                        ToastUtils.showToast("已关联外部单号，请勿重复关联");
                        return;
                    }
                }
                collList.get(position).setPeerWaybillNo(number);
                mAdapter.notifyDataSetChanged();
            }
        });
        Util.setWithDialogSet(this, diaog);

    }

    /**
     * 货品列表
     */
    EditCargoAdapter editCargoAdapter;

    private void setCarGoList() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCargo.setLayoutManager(manager);


        editCargoAdapter = new EditCargoAdapter(this, cargoBeanList, new EditCargoAdapter.ListClick() {
            @Override
            public void onClick(final int position) {
                // Removing a row recomputes the totals at once, so the tag read by dialogSubmit
                // matches the rows left.
                cargoBeanList.remove(position);
                editCargoAdapter.notifyDataSetChanged();
                totalCount(position, 1);
            }
        });
        rcyCargo.setAdapter(editCargoAdapter);

        // Each edit to pieces, weight or volume recomputes all three totals.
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
    }

    /**
     * All three totals are recomputed from the whole package list on every edit or removal, so
     * position and type do not change the result. Example: rows with 2 and 3 pieces and weights
     * 1.5 and 2.0 give 5 pieces and 3.5 total weight, and the tag becomes "5".
     */
    private void totalCount(int position, int type) {
        int cargoPnt = 0;
        for (CargoVO bean : cargoBeanList) {
            cargoPnt += bean.getPiece();
        }
        double cargoWeight = 0;
        for (CargoVO bean : cargoBeanList) {
            cargoWeight += bean.getWeight();
        }
        double cargoVolume = 0;
        for (CargoVO bean : cargoBeanList) {
            cargoVolume += bean.getVol();
        }


        txtTotal.setText(Util.GetDoubleString(cargoWeight) + "kg," + Util.GetDoubleString(cargoVolume)
                        + "m³," + cargoPnt + "件"
        );

        // The piece total is kept as the view tag because dialogSubmit compares it, as text, with
        // the sub-waybill count. The displayed text also holds weight and volume, so it cannot be
        // used for that comparison.
        txtTotal.setTag(cargoPnt + "");

    }

    private ImageAdapter cargoAdapter;

    private ImageAdapter signAdapter;

    private List<ImageBean> cargolist = new ArrayList<>();
    private List<ImageBean> signlist = new ArrayList<>();


    /**
     * Both photo grids route their results through this callback, so the upload cannot tell which
     * grid started it.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        upLoadImage(result.getImages());
    }

    /**
     * 图片上传
     *
     * @param images
     */
    private void upLoadImage(final ArrayList<TImage> images) {

        // The body is built on a new thread. Each compressed file becomes one form part named
        // "file".
        new Thread(new Runnable() {
            @Override
            public void run() {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        String imagUrl = images.get(i).getCompressPath();
                        File file = new File(imagUrl);
                        Log.i("imagUrl", file.length() + "new");
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        builder.addFormDataPart("file", file.getName(), requestBody);
                    }
                }
                MultipartBody body = builder.build();


                BaseSubscriber subscriber = new BaseSubscriber<String>(TaskDetialActivity.this) {
                    @Override
                    public void onErrorMessage(String msg) {
                        ToastUtils.showToast(msg);

                    }

                    @Override
                    public void onSuccessMessage(String base) {
                        ToastUtils.showToast("图片上传成功");
                        // Empty slots are dropped, the returned URL is appended to both lists, and
                        // addData then puts one empty slot back at the end so it stays last.
                        // Example: [A, empty] becomes [A], then [A, B], then [A, B, empty].
                        if (base != null) {
                            for (int i = 0; i < cargolist.size(); i++) {
                                if (TextUtils.isEmpty(cargolist.get(i).getIconUrl())) {
                                    cargolist.remove(i);
                                }
                            }
                            for (int i = 0; i < signlist.size(); i++) {
                                if (TextUtils.isEmpty(signlist.get(i).getIconUrl())) {
                                    signlist.remove(i);
                                }
                            }
                            ImageBean bean = new ImageBean();
                            bean.setIconUrl(base);
                            cargolist.add(bean);
                            signlist.add(bean);
                            addData();
                            cargoAdapter.notifyDataSetChanged();
                            signAdapter.notifyDataSetChanged();
                        }
                    }

                    // No loading view is shown for the upload, so completion has nothing to hide.
                    @Override
                    public void onComplete() {

                    }
                };

                Observable<String> observable = HttpRetrofitLoad
                        .getInstance()
                        .getServiceApi()
                        .upload(body)
                        .map(new HttpRetrofitLoad.HttpResultFunc<String>());

                HttpRetrofitLoad.getInstance().toSubscriber(observable, subscriber);
            }
        }).start();


    }

    private CustomHelper customHelper;

    /**
     * signState stays -1 until the contract query answers. needSigned and isFinish gate acceptance
     * of type 10 orders, and url holds the contract page.
     */
    private int signState = -1;
    private String url = "";
    boolean needSigned = false;
    boolean isFinish = false;


    private void showCheckImage(final int num) {
        // The count includes the empty add tile, so 3 uploaded photos plus the tile make 4 and
        // block a fourth photo, as the message says.
        if (cargolist.size() >= 4) {
            ToastUtils.showToast("最多上传三张图片！");
            return;
        }
        AlertView mAlertView = new AlertView(null, null, "取消", null,
                new String[]{"从手机相册选择", "拍照"}, this,
                AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object look, int position) {
                // Row 0 is the album and row 1 the camera; they are passed to customHelper as 1
                // and 2.
                if (position == 0) {
                    customHelper.onClick(num, 1, getTakePhoto());
                } else if (position == 1) {
                    customHelper.onClick(num, 2, getTakePhoto());
                }
            }
        });
        mAlertView.show();
    }

    private void showSignImage(final int num) {
        if (signlist.size() >= 4) {
            ToastUtils.showToast("最多上传三张图片！");
            return;
        }
        AlertView mAlertView = new AlertView(null, null, "取消", null,
                new String[]{"从手机相册选择", "拍照"}, this,
                AlertView.Style.ActionSheet, new OnItemClickListener2() {
            @Override
            public void onItemClick(Object look, int position) {
                if (position == 0) {
                    customHelper.onClick(num, 1, getTakePhoto());
                } else if (position == 1) {
                    customHelper.onClick(num, 2, getTakePhoto());
                }
            }
        });
        mAlertView.show();
    }

    /**
     * This appends one empty slot that acts as the add-photo tile. The same ImageBean instance
     * goes into both lists, so setting its URL would change both.
     */
    private void addData() {
        ImageBean bean = new ImageBean();
        bean.setIconUrl("");
        cargolist.add(bean);
        cargoAdapter.notifyDataSetChanged();
        signlist.add(bean);
        signAdapter.notifyDataSetChanged();

    }

    private static final int SOURCE_HETONG = 3;

    @OnClick({R.id.iv_back, R.id.cargoAdd, R.id.consignertelsub, R.id.consigneetelsub,
            R.id.tvAdd, R.id.tvPrint, R.id.source_scan, R.id.famap, R.id.shoumap, R.id.txt_total, R.id.layout_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cargoAdd:
                if (data == null) {
                    return;
                }
                // A new package row starts with zero dimensions, pieces, weight and volume and an
                // empty cargo id.
                CargoVO vo = new CargoVO();
                vo.setCargoId("");
                vo.setHeight(0.0);
                vo.setWidth(0.0);
                vo.setLength(0.0);
                vo.setPiece(0);
                vo.setWeight(0.0);
                vo.setVol(0.0);
                cargoBeanList.add(vo);
                editCargoAdapter.notifyDataSetChanged();
                break;
            case R.id.consignertelsub:
                if (data == null) {
                    return;
                }
                // Without CALL_PHONE, the permission is requested and this tap places no call.
                // onRequestPermissionsResult does not redial, so the user taps again after
                // granting.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                call(data.getStartContactMobile());
                break;
            case R.id.consigneetelsub:
                if (data == null) {
                    return;
                }
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                call(data.getEndContactMobile());
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvAdd:
                if (data == null) {
                    return;
                }
                dialog();
                break;
            case R.id.source_scan:
                Intent intent = new Intent();
                intent.setClass(this, SimpleCaptureActivity.class);
                startActivityForResult(intent, SCANNIN_SOURCE_CODE);
                break;
            case R.id.tvPrint:
                if (data == null) {
                    return;
                }
                if (collList == null) {
                    ToastUtils.showToast("结算方式为空");
                    return;
                }
                if (collList.size() == 0) {
                    ToastUtils.showToast("结算方式为空");
                    return;
                }
                String clearingWayDesc = "";
                if (!TextUtils.isEmpty(data.getClearingWay())) {
                    List<DictVo.DictBean> list = GetJsonDataUtil.getListData(getActivity(), "clearingWay");
                    if (list != null) {
                        clearingWayDesc = GetJsonDataUtil.getValueDesc(list, data.getClearingWay());
                    }
                }
                String mobile = "";
                List<PrintBean> listPrint = new ArrayList<>();
                // One label is made per sub-waybill. All labels share the consignee, customer
                // number, address and payment side; only the bill number differs.
                for (int i = 0; i < collList.size(); i++) {

                    PrintBean pb = new PrintBean();
                    pb.setBillNo(collList.get(i).getSubWaybillNo());
                    // The mobile number is preferred and passed through MobileUtil.getStarMobile.
                    // The landline is used only when the mobile number is empty.
                    if (!TextUtils.isEmpty(data.getEndContactMobile())) {
                        mobile = MobileUtil.getStarMobile(data.getEndContactMobile());
                    } else if (!TextUtils.isEmpty(data.getEndContactPhone())) {
                        mobile = data.getEndContactPhone();
                    }
                    consigneetel.setText(mobile);
                    pb.setCompany(TextUtils.isEmpty(data.getConsigneeOrg()) ? "" : data.getConsigneeOrg());
                    pb.setDestName(TextUtils.isEmpty(data.getEndContactName()) ? "" : data.getEndContactName());
                    pb.setDestTel(mobile);
                    pb.setCustNo(TextUtils.isEmpty(data.getShipperEnterpriseNo()) ? "" : data.getShipperEnterpriseNo());
                    pb.setDestAddr(TextUtils.isEmpty(data.getEndAddress()) ? "" : data.getEndAddress());
                    pb.setPaySide(TextUtils.isEmpty(clearingWayDesc) ? "" : clearingWayDesc);

                    listPrint.add(pb);
                }
                startActivity(new Intent(this, PrintCenter_Act.class).
                        putExtra("listPrint", (Serializable) listPrint)
                );
                break;
            case R.id.txt_total:
                if (mOpen) {
                    mOpen = false;
                } else {
                    mOpen = true;
                }
                setOpen();
                break;
            case R.id.famap:
                // The route runs from the current device location to the loading point, and
                // nothing opens until a location is known. Double.parseDouble throws on
                // coordinates that are not numbers.
                if (TextUtils.isEmpty(data.getStartLatitude()) || TextUtils.isEmpty(data.getStartLongitude())) {
                    ToastUtils.showToast("地址解析不正确");
                    return;
                }
                if (!TextUtils.isEmpty(local.getData().getAddressLongitude())
                        && !TextUtils.isEmpty(local.getData().getAddressLatitude())) {
                    Intent routeIntent = new Intent(this, DriveRouteActivity.class);
                    Bundle routeBundle = new Bundle();
                    routeBundle.putDouble("slat", Double.parseDouble(local.getData().getAddressLatitude()));
                    routeBundle.putDouble("slon", Double.parseDouble(local.getData().getAddressLongitude()));
                    routeBundle.putDouble("dlat", Double.parseDouble(data.getStartLatitude()));
                    routeBundle.putDouble("dlon", Double.parseDouble(data.getStartLongitude()));
                    routeIntent.putExtras(routeBundle);
                    startActivity(routeIntent);
                }
                break;
            case R.id.shoumap:
                // An empty unloading latitude is reported with a toast, and no route is opened.
                if (TextUtils.isEmpty(data.getEndLatitude())) {
                    ToastUtils.showToast("地址解析不正确");
                    return;
                }
                if (!TextUtils.isEmpty(local.getData().getAddressLongitude())
                        && !TextUtils.isEmpty(local.getData().getAddressLatitude())) {
                    Intent routeIntent = new Intent(this, DriveRouteActivity.class);
                    Bundle routeBundle = new Bundle();
                    routeBundle.putDouble("slat", Double.parseDouble(local.getData().getAddressLatitude()));
                    routeBundle.putDouble("slon", Double.parseDouble(local.getData().getAddressLongitude()));
                    routeBundle.putDouble("dlat", Double.parseDouble(data.getEndLatitude()));
                    routeBundle.putDouble("dlon", Double.parseDouble(data.getEndLongitude()));
                    routeIntent.putExtras(routeBundle);
                    startActivity(routeIntent);
                }
                break;
            case R.id.layout_xieyi:
                // The contract page opens only after the contract query has supplied a url. Its
                // result queries the signing state again.
                if (!TextUtils.isEmpty(url)) {
                    //运输合同
                    startActivityForResult(new Intent(this, WebViewActivity.class).
                            putExtra("httpUrl", url)
                            .putExtra("title", "货物运输合同"), SOURCE_HETONG);
                }
                break;
        }

    }

    CustomSourceDialog dialog;

    private void dialog() {

        dialog = new CustomSourceDialog(this, " 添加子运单",
                "请输入子运单数量",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                }, new CustomSourceDialog.onItemClick() {
            @Override
            public void setValue(String value, boolean isAdd, boolean isEdit) {
                // A value that does not parse as an integer falls back to 1. Counts above 500 are
                // rejected and the list is left untouched. A count of 0 or below leaves the list
                // empty.
                int num = 1;
                try {
                    num = Integer.parseInt(value);
                } catch (Exception e) {

                }
                if (num > 500) {
                    ToastUtils.showToast("最大件数为500");
                    return;
                }
                // The list is rebuilt from scratch, so external numbers linked earlier are
                // dropped. Example: waybill W with a count of 3 gives W-1, W-2 and W-3.
                if (collList != null) {
                    collList.clear();
                }
                curNo = 0;
                for (int i = 0; i < num; i++) {
                    curNo++;
                    CollectSubWaybillBean a = new CollectSubWaybillBean();
                    a.setSubWaybillNo(data.getWaybillNo() + "-" + curNo);
                    collList.add(a);
                }

                mAdapter.notifyDataSetChanged();
                setOpen();
                LogUtils.e(value);
                dialog.dismiss();
            }
        }, "取消", "确认");
        dialog.show();
    }


    /**
     * The toggle appears only above 5 sub-waybills, matching the cap in getItemCount. It shows the
     * full count in both states.
     */
    private void setOpen() {
        if (collList.size() > 5) {
            txt_total.setVisibility(View.VISIBLE);
        } else {
            txt_total.setVisibility(View.GONE);
        }
        if (mOpen) {
            txt_total.setText("收起(一共" + collList.size() + "单)");
        } else {
            txt_total.setText("展开(一共" + collList.size() + "单)");
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * setCarGoList runs first so the package adapter exists before the list is filled and before
     * setNoEdit refreshes it.
     */
    private void setData() {
        if (data == null) {
            return;
        }
        setCarGoList();
        // Order type 99 hides the layout_shou section.
        if (data.getOrderType() == 99) {
            layout_shou.setVisibility(View.GONE);
        }

        consigner.setText(TextUtils.isEmpty(data.getStartContactName()) ? "" : data.getStartContactName());
        consigner_address.setText(TextUtils.isEmpty(data.getStartAddress()) ? "" : data.getStartAddress());
        String mobile = "";
        if (!TextUtils.isEmpty(data.getStartContactMobile())) {
            mobile = MobileUtil.getStarMobile(data.getStartContactMobile());
        } else if (!TextUtils.isEmpty(data.getStartContactPhone())) {
            mobile = data.getStartContactPhone();
        }
        consignertel.setText(mobile);


        consignee.setText(TextUtils.isEmpty(data.getEndContactName()) ? "" : data.getEndContactName());

        consignee_address.setText(TextUtils.isEmpty(data.getEndAddress()) ? "" : data.getEndAddress());

        String mobile1 = "";
        if (!TextUtils.isEmpty(data.getEndContactMobile())) {
            mobile1 = MobileUtil.getStarMobile(data.getEndContactMobile());
        } else if (!TextUtils.isEmpty(data.getEndContactPhone())) {
            mobile1 = data.getEndContactPhone();
        }
        consigneetel.setText(mobile1);

        fs_no.setText(TextUtils.isEmpty(data.getDoNo()) ? "" : data.getDoNo());


        waybill_no.setText(TextUtils.isEmpty(data.getWaybillNo()) ? "——" : data.getWaybillNo());

        lblsource_no.setText(TextUtils.isEmpty(data.getWaybillSourceNo()) ? "——" : data.getWaybillSourceNo());

        unit_type.setText(TextUtils.isEmpty(data.getConsignerOrg()) ? "——" : data.getConsignerOrg());

        cargo_name.setText(TextUtils.isEmpty(data.getCargoName()) ? "——" : data.getCargoName());
        String desc = "";
        // Builds "weight/volume/pieces" from the planned values, skipping empty parts without
        // leaving a leading slash. Example: 10, 2 and 3 give "10kg/2m³/3件"; with no weight the
        // result is "2m³/3件".
        if (!TextUtils.isEmpty(data.getWeight())) {
            desc += data.getWeight() + "kg";
        }
        if (!TextUtils.isEmpty(data.getVol())) {
            if (TextUtils.isEmpty(desc)) {
                desc += data.getVol() + "m³";
            } else {
                desc += "/" + data.getVol() + "m³";
            }
        }
        if (!TextUtils.isEmpty(data.getPiece())) {
            if (TextUtils.isEmpty(desc)) {
                desc += data.getPiece() + "件";
            } else {
                desc += "/" + data.getPiece() + "件";
            }
        }
        txtweight.setText(desc);
        /**费用相关*/
        //计量单位
        String unit_type = "";
        if (!TextUtils.isEmpty(data.getUnitType())) {
            List<DictVo.DictBean> list = GetJsonDataUtil.getListData(getActivity(), "unitType");
            if (list != null) {
                unit_type = GetJsonDataUtil.getValueDesc(list, data.getUnitType());
            }
        }
        //结算方式
        String clearingWayDesc = "";
        if (!TextUtils.isEmpty(data.getClearingWay())) {
            List<DictVo.DictBean> list = GetJsonDataUtil.getListData(getActivity(), "clearingWay");
            if (list != null) {
                clearingWayDesc = GetJsonDataUtil.getValueDesc(list, data.getClearingWay());
            }
        }
        tvTotalFee.setText(TextUtils.isEmpty(data.getAmount()) ? "" : data
                .getAmount() + unit_type);
        txtclearingWay.setText(TextUtils.isEmpty(clearingWayDesc) ? "" : clearingWayDesc);
        /**货品信息*/

        //货品名称
        txtcargoname.setText(TextUtils.isEmpty(data.getItemName()) ? "" : data.getItemName());
        // The cargo name falls back from itemName to cargoName, then to the package names joined
        // by commas, such as "A,B" for two packages.
        if (TextUtils.isEmpty(data.getItemName())) {
            txtcargoname.setText(TextUtils.isEmpty(data.getCargoName()) ? "" : data.getCargoName());
            if (TextUtils.isEmpty(data.getCargoName())) {
                if (data.getWaybillPackageVOList() != null) {
                    String name = "";
                    if (data.getWaybillPackageVOList().size() > 0) {
                        name = data.getWaybillPackageVOList().get(0).getCargoName();
                    }
                    for (int i = 1; i < data.getWaybillPackageVOList().size(); i++) {
                        name += "," + data.getWaybillPackageVOList().get(i).getCargoName();
                    }
                    txtcargoname.setText(name);
                }
            }
        }
        //实际件数
        txtTotalCargoPnt.setText(TextUtils.isEmpty(data.getActualPiece()) ?
                "" : data.getActualPiece());
        // The actual piece count falls back to the planned count when it is empty or "0". Weight
        // and volume fall back only when empty.
        if (TextUtils.isEmpty(data.getActualPiece()) || "0".equals(data.getActualPiece())) {
            txtTotalCargoPnt.setText(TextUtils.isEmpty(data.getPiece()) ?
                    "" : data.getPiece());
        }
        //实际重量
        txtTotalWeight.setText(TextUtils.isEmpty(data.getActualWeight()) ?
                "" : data.getActualWeight());
        if (TextUtils.isEmpty(data.getActualWeight())) {
            txtTotalWeight.setText(TextUtils.isEmpty(data.getWeight()) ? "" :
                    data.getWeight());
        }

        //实际体积
        txtTotalVolume.setText(TextUtils.isEmpty(data.getActualVol()) ? "" :
                data.getActualVol());
        if (TextUtils.isEmpty(data.getActualVol())) {
            txtTotalVolume.setText(TextUtils.isEmpty(data.getVol()) ? "" :
                    data.getVol());
        }
        /**时间*/
        expect_start_time.setText(TextUtils.isEmpty(data.getStartExpectTime()) ? "——" :
                data.getStartExpectTime());
        expect_end_time.setText(TextUtils.isEmpty(data.getEndExpectTime()) ? "——" :
                data.getEndExpectTime());

        if (data.getWaybillPackageVOList() != null) {
            for (int i = 0; i < data.getWaybillPackageVOList().size(); i++) {
                CargoVO cargoVO = data.getWaybillPackageVOList().get(i);
                cargoBeanList.add(cargoVO);
            }
        }
        // The listener fires only when the state actually changes. It then swaps layout_cargo2 and
        // layout_cargo3 and hides or shows the add-package button, before the stage branches below
        // adjust them again.
        cbCargo.setChecked(data.isGross());

        editCargoAdapter.notifyDataSetChanged();


        // Visibility is driven by dispatchState first. -1 offers refuse and accept, 0 hides every
        // action and section, and any other value walks the transport stages below. Each branch
        // sets every action button explicitly, so a new state must do the same or it keeps the
        // layout's default visibility.
        if (data.getDispatchState() == -1) {
            //可撤销 可接单
            tvcancel.setVisibility(View.VISIBLE);
            tvReceipt.setVisibility(View.VISIBLE);
            tvFa.setVisibility(View.GONE);
            tvShou.setVisibility(View.GONE);
            tvSj.setVisibility(View.GONE);
            tvSign.setVisibility(View.GONE);
            tvagin.setVisibility(View.GONE);

            layout_waybill.setVisibility(View.GONE);
            layout_cargo.setVisibility(View.GONE);
            layout_desc.setVisibility(View.GONE);
            layout_source.setVisibility(View.GONE);
            // Type 10 orders ask the server whether a contract must be signed. Other types hide
            // refuse and accept once the contract is marked as signed.
            if (data.getOrderType() == 10) {
                //查询是否需要签署合同
                queryPersonSignContractMessage();
            } else {
                if (data.isSignContract()) {
                    //不可撤销 不可接单

                    tvcancel.setVisibility(View.GONE);
                    tvReceipt.setVisibility(View.GONE);
                }
            }
        } else if (data.getDispatchState() == 0) {
            tvcancel.setVisibility(View.GONE);
            tvReceipt.setVisibility(View.GONE);
            tvFa.setVisibility(View.GONE);
            tvShou.setVisibility(View.GONE);
            tvSj.setVisibility(View.GONE);
            tvSign.setVisibility(View.GONE);
            tvagin.setVisibility(View.GONE);
            layout_waybill.setVisibility(View.GONE);
            layout_cargo.setVisibility(View.GONE);
            layout_desc.setVisibility(View.GONE);
            layout_source.setVisibility(View.GONE);

        } else {

            // Stages of an accepted task, in order: not yet at the loading point, then (only when
            // a waybill number exists) waybillState 0 submits the pickup, then arrival at the
            // unloading point, then transferState 3 unloads, then waybillState 3 or 4 signs. Past
            // loading arrival with an empty waybill number, no branch runs and the buttons keep
            // their layout defaults.
            if (!data.getStartIsArrived()) {
                //显示到达装货地
                tvcancel.setVisibility(View.GONE);
                tvReceipt.setVisibility(View.GONE);
                tvFa.setVisibility(View.VISIBLE);
                tvShou.setVisibility(View.GONE);
                tvSj.setVisibility(View.GONE);
                tvSign.setVisibility(View.GONE);
                tvagin.setVisibility(View.GONE);
                layout_waybill.setVisibility(View.GONE);
                layout_cargo.setVisibility(View.GONE);
                layout_desc.setVisibility(View.GONE);
                layout_source.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(data.getWaybillNo())) {
                if (data.getWaybillState() == 0) {
                    //显示提交运单
                    tvcancel.setVisibility(View.GONE);
                    tvReceipt.setVisibility(View.GONE);
                    tvFa.setVisibility(View.GONE);
                    tvShou.setVisibility(View.GONE);
                    tvSj.setVisibility(View.VISIBLE);
                    tvSign.setVisibility(View.GONE);
                    tvagin.setVisibility(View.GONE);

                    // Type 10 orders skip sub-waybills and use the total fields. Other types start
                    // the sub-waybill list with one entry.
                    if (data.getOrderType() == 10) {
                        layout_waybill.setVisibility(View.GONE);
                        layout_cargo1.setVisibility(View.GONE);
                        layout_cargo2.setVisibility(View.VISIBLE);
                        layout_cargo3.setVisibility(View.GONE);
                    } else {
                        setWaybillNo();
                        layout_waybill.setVisibility(View.VISIBLE);
                        layout_cargo1.setVisibility(View.VISIBLE);
                    }
                    layout_cargo.setVisibility(View.VISIBLE);
                    layout_desc.setVisibility(View.GONE);
                    layout_source.setVisibility(View.VISIBLE);

                } else if (!data.getEndIsArrived()) {
                    //显示到达卸载地
                    tvcancel.setVisibility(View.GONE);
                    tvReceipt.setVisibility(View.GONE);
                    tvFa.setVisibility(View.GONE);
                    tvShou.setVisibility(View.VISIBLE);
                    tvSj.setVisibility(View.GONE);
                    tvSign.setVisibility(View.GONE);
                    tvagin.setVisibility(View.GONE);
                    layout_cargo.setVisibility(View.VISIBLE);

                    // Transfer tasks use the unloading-point label; other tasks use the
                    // receiving-point label.
                    String tvShouName = data.getTransfer() ? "到达卸货地" : "到达收货地";
                    setNoEdit(false);
                    setNoEditBysourece(false);
                    layout_waybill.setVisibility(View.GONE);
                    layout_cargo1.setVisibility(View.GONE);
                    cargoImageRec.setVisibility(View.GONE);
                    layout_desc.setVisibility(View.GONE);
                    layout_source.setVisibility(View.GONE);
                    // If the box was checked, unchecking it fires the checkbox listener, which
                    // shows layout_cargo3 and hides layout_cargo2. The orderType 10 lines below
                    // must stay after this call to override that.
                    cbCargo.setChecked(false);
                    if (data.getOrderType() == 10) {
                        layout_cargo2.setVisibility(View.VISIBLE);
                        layout_cargo3.setVisibility(View.GONE);
                    }
                    tvShou.setText(tvShouName);
                } else if (data.getTransferState() == 3) {
                    //显示卸货
                    tvcancel.setVisibility(View.GONE);
                    tvReceipt.setVisibility(View.GONE);
                    tvFa.setVisibility(View.GONE);
                    tvShou.setVisibility(View.GONE);
                    tvSj.setVisibility(View.GONE);
                    tvSign.setVisibility(View.VISIBLE);
                    tvagin.setVisibility(View.GONE);
                    layout_cargo.setVisibility(View.VISIBLE);
                    layout_photo.setVisibility(View.VISIBLE);
                    setNoEdit(false);
                    setNoEditBysourece(false);
                    layout_waybill.setVisibility(View.GONE);
                    layout_cargo1.setVisibility(View.GONE);
                    cargoImageRec.setVisibility(View.GONE);
                    layout_desc.setVisibility(View.VISIBLE);
                    layout_source.setVisibility(View.GONE);
                    cbCargo.setChecked(false);
                    if (data.getOrderType() == 10) {
                        layout_cargo2.setVisibility(View.VISIBLE);
                        layout_cargo3.setVisibility(View.GONE);
                    }
                    tvSign.setText("卸货");
                } else {
                    if (data.getWaybillState() == 4 || data.getWaybillState() == 3) {
                        tvcancel.setVisibility(View.GONE);
                        tvReceipt.setVisibility(View.GONE);
                        tvFa.setVisibility(View.GONE);
                        tvShou.setVisibility(View.GONE);
                        tvSj.setVisibility(View.GONE);
                        tvSign.setVisibility(View.VISIBLE);
                        tvagin.setVisibility(View.GONE);
                        layout_cargo.setVisibility(View.VISIBLE);
                        layout_photo.setVisibility(View.VISIBLE);
                        setNoEdit(false);
                        setNoEditBysourece(false);
                        layout_waybill.setVisibility(View.GONE);
                        layout_cargo1.setVisibility(View.GONE);
                        cargoImageRec.setVisibility(View.GONE);
                        layout_desc.setVisibility(View.VISIBLE);
                        layout_source.setVisibility(View.GONE);
                        cbCargo.setChecked(false);
                        if (data.getOrderType() == 10) {
                            layout_cargo2.setVisibility(View.VISIBLE);
                            layout_cargo3.setVisibility(View.GONE);
                        }
                        tvSign.setText("签收");
                    } else {
                        tvcancel.setVisibility(View.GONE);
                        tvReceipt.setVisibility(View.GONE);
                        tvFa.setVisibility(View.GONE);
                        tvShou.setVisibility(View.GONE);
                        tvSj.setVisibility(View.GONE);
                        tvSign.setVisibility(View.GONE);
                        layout_cargo.setVisibility(View.VISIBLE);


                        if (data.getOrderType() == 10) {
                            tvagin.setVisibility(View.GONE);
                        } else {
                            tvagin.setVisibility(View.GONE);
                        }
                        setNoEdit(false);
                        setNoEditBysourece(false);
                        layout_waybill.setVisibility(View.GONE);
                        layout_cargo1.setVisibility(View.GONE);
                        cargoImageRec.setVisibility(View.GONE);
                        layout_desc.setVisibility(View.GONE);
                        layout_source.setVisibility(View.GONE);
                        cbCargo.setChecked(false);
                        if (data.getOrderType() == 10) {
                            layout_cargo2.setVisibility(View.VISIBLE);
                            layout_cargo3.setVisibility(View.GONE);
                        }
                    }

                }
            }
        }
        // This overwrites anything totalCount wrote with the server's actual totals. The tag is
        // not set here, so until a package row is edited or removed, dialogSubmit finds no tag and
        // compares against "0".
        txtTotal.setText(Util.GetDoubleString(data.getActualWeight()) + "kg,"
                        + Util.GetDoubleString(data.getActualVol()) + "m³,"
                        + data.getActualPiece() + "件"
        );
        Log.e("txtTotal", txtTotal.getText().toString());

    }

    //设置不能编辑
    private void setNoEdit(boolean isEdit) {
        // Every package row gets status 1, whatever the argument is.
        for (int i = 0; i < cargoBeanList.size(); i++) {
            cargoBeanList.get(i).setStatus(1);
        }
        editCargoAdapter.notifyDataSetChanged();
    }

    //设置不能编辑
    private void setNoEditBysourece(boolean isEdit) {

        // Enabled, focusable and touch-mode focusable are set together, so the fields neither take
        // input nor receive focus.
        txtcargoname.setEnabled(isEdit);
        txtcargoname.setFocusable(isEdit);
        txtcargoname.setFocusableInTouchMode(isEdit);

        txtTotalCargoPnt.setEnabled(isEdit);
        txtTotalCargoPnt.setFocusable(isEdit);
        txtTotalCargoPnt.setFocusableInTouchMode(isEdit);


        txtTotalWeight.setEnabled(isEdit);
        txtTotalWeight.setFocusable(isEdit);
        txtTotalWeight.setFocusableInTouchMode(isEdit);


        txtTotalVolume.setEnabled(isEdit);
        txtTotalVolume.setFocusable(isEdit);
        txtTotalVolume.setFocusableInTouchMode(isEdit);

    }


    private void acceptDispatchTask() {
        if (data == null) {
            return;
        }

        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }
        // For type 10 orders, acceptance waits on the contract query. While that query is in
        // flight, or if it never ran, isFinish is false and the tap does nothing. When signing is
        // needed and signState is not 1, the prompt to sign is shown instead.
        if (data.getOrderType() == 10) {
            if (!isFinish) {
                return;
            }
            if (signState != 1) {
                if (needSigned) {
                    tipDialog();
                    return;
                }
            }
        }

        map.put("id", data.getId());

        showLoadView();
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object base) {
                // Success closes the screen and posts "signsuccess" on EventBus so other
                // subscribers can react. The other task requests end the same way.
                ToastUtils.showToast("接单成功");
                finish();
                EventBus.getDefault().post("signsuccess");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };

        Observable<Object> observable = HttpRetrofit
                .getInstance()
                .getServiceApi()
                .acceptDispatchTask(RequestUtils.returnBodys("acceptDispatchTask", map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);

    }


    private void refuseDispatchTask(String refuseReason) {
        if (data == null) {
            return;
        }
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }
        map.put("id", data.getId());
        map.put("refuseReason", TextUtils.isEmpty(refuseReason) ? "" : refuseReason);

        showLoadView();
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object base) {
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

        Observable<Object> observable = HttpRetrofit
                .getInstance()
                .getServiceApi()
                .refuseDispatchTask(RequestUtils.returnBodys("refuseDispatchTask", map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    private void startArrivedDispatchTask() {

        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }
        map.put("id", data.getId());
        // Coordinates are sent only after a location event with both values has arrived; otherwise
        // the request goes without them.
        if (mLocalBean != null) {
            map.put("consignerActualLongitude", mLocalBean.getAddressLongitude());
            map.put("consignerActualLatitude", mLocalBean.getAddressLatitude());
        }

        showLoadView();
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object base) {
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

        Observable<Object> observable = HttpRetrofit
                .getInstance()
                .getServiceApi()
                .startArrivedDispatchTask(RequestUtils.returnBodys("startArrivedDispatchTask", map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());

        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);

    }

    private void endArrivedDispatchTask() {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }
        map.put("id", data.getId());
        if (mLocalBean != null) {
            map.put("consigneeActualLongitude", mLocalBean.getAddressLongitude());
            map.put("consigneeActualLatitude", mLocalBean.getAddressLatitude());
        }

        showLoadView();
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object base) {
                ToastUtils.showToast("操作成功");
                finish();
                EventBus.getDefault().post("signsuccess");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };

        Observable<Object> observable = HttpRetrofit
                .getInstance()
                .getServiceApi()
                .endArrivedDispatchTask(RequestUtils.returnBodys("endArrivedDispatchTask", map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());

        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);

    }

    /**
     * 提交揽件
     */
    private void collectDispatchTask() {
        // Validation depends on the order type. Type 10 always needs a cargo name and at least one
        // of pieces, weight or volume. Other types need these only in gross mode; otherwise they
        // require a name on every package row.
        if (data == null) {
            return;
        }
        String actualPiece = txtTotalCargoPnt.getText().toString();
        String actualWeight = txtTotalWeight.getText().toString();
        String actualVol = txtTotalVolume.getText().toString();
        String itemName = txtcargoname.getText().toString();
        String waybillSourceNo = source_no.getText().toString();

        if (data.getOrderType() == 10) {
            if (TextUtils.isEmpty(actualPiece) && TextUtils.isEmpty(actualWeight)
                    && TextUtils.isEmpty(actualVol)) {
                ToastUtils.showToast("货物信息至少填一个");
                return;
            }
            if (TextUtils.isEmpty(itemName)) {
                ToastUtils.showToast("请填写货物名称");
                return;
            }
        } else {
            if (cbCargo.isChecked()) {
                if (TextUtils.isEmpty(actualPiece) && TextUtils.isEmpty(actualWeight)
                        && TextUtils.isEmpty(actualVol)) {
                    ToastUtils.showToast("货物信息至少填一个");
                    return;
                }
                if (TextUtils.isEmpty(itemName)) {
                    ToastUtils.showToast("请填写货物名称");
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(waybillSourceNo)) {
            waybillSourceNo = "";
        }

        if (TextUtils.isEmpty(itemName)) {
            itemName = "";
        }
        // An empty piece count is sent as "0", while empty weight and volume are sent as empty
        // strings.
        if (TextUtils.isEmpty(actualPiece)) {
            actualPiece = "0";
        }
        if (TextUtils.isEmpty(actualWeight)) {
            actualWeight = "";
        }
        if (TextUtils.isEmpty(actualVol)) {
            actualVol = "";
        }

        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }


        String imageUrls = "";
        //已上传的图片

        for (int i = 0; i < cargolist.size(); i++) {
            if (!TextUtils.isEmpty(cargolist.get(i).getIconUrl())) {
                imageUrls += cargolist.get(i).getIconUrl() + ",";
            }
        }
        if (!TextUtils.isEmpty(imageUrls)) {
            // This drops the trailing comma left by the join loop, so "u1,u2," becomes "u1,u2".
            // Empty add-tile slots have no URL and are never joined.
            imageUrls = imageUrls.substring(0, imageUrls.length() - 1);
        }
        map.put("id", data.getId());
        if (data.getOrderType() == 10) {
            map.put("actualPiece", actualPiece);
            map.put("actualWeight", actualWeight);
            if (!TextUtils.isEmpty(actualVol)) {
                // new BigDecimal throws NumberFormatException for text that is not a number. An
                // empty volume is sent as an empty string instead.
                map.put("actualVol", new BigDecimal(actualVol));
            } else {
                map.put("actualVol", actualVol);
            }

        } else {

            if (cargoBeanList == null) {
                cargoBeanList = new ArrayList<>();
            }
            // Gross mode replaces the local package list with a single zeroed row carrying the
            // item name. This happens before the request is sent. The typed totals go under the
            // gross* keys rather than actual*.
            if (cbCargo.isChecked()) {
                cargoBeanList.clear();
                CargoVO vo = new CargoVO();
                vo.setCargoName(itemName);
                vo.setCargoId("");
                vo.setHeight(0.0);
                vo.setWidth(0.0);
                vo.setLength(0.0);
                vo.setPiece(0);
                vo.setWeight(0.0);
                vo.setVol(0.0);
                cargoBeanList.add(vo);

                map.put("grossPiece", actualPiece);
                map.put("grossWeight", actualWeight);
                map.put("grossVol", actualVol);
            } else {
                // Per-package mode takes the actual totals by summing the rows; the three total
                // fields on screen are not read here. Any row without a cargo name stops the
                // submit.
                int num = 0;
                for (CargoVO bean : cargoBeanList) {
                    num += bean.getPiece();
                    if (TextUtils.isEmpty(bean.getCargoName())) {
                        ToastUtils.showToast("请填写货物名称");
                        return;
                    }
                }
                double weight1 = 0;
                for (CargoVO bean : cargoBeanList) {
                    weight1 += bean.getWeight();
                }
                double vol1 = 0;
                for (CargoVO bean : cargoBeanList) {
                    vol1 += bean.getVol();
                }
                map.put("actualPiece", num);
                map.put("actualWeight", weight1);
                map.put("actualVol", vol1);
            }
        }
        // Both lists go into the body as they stand, including sub-waybills that have no external
        // number.
        map.put("subWaybillBOList", collList == null ? "" : collList);
        map.put("waybillPackageBOList", cargoBeanList == null ? "" : cargoBeanList);
        map.put("isGross", cbCargo.isChecked());
        map.put("waybillSourceNo", waybillSourceNo);
        map.put("imageUrls", imageUrls);
        map.put("itemName", itemName);
        showLoadView();
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object base) {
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

        Observable<Object> observable = HttpRetrofit
                .getInstance()
                .getServiceApi()
                .collectDispatchTask(RequestUtils.returnBodys("collectDispatchTask", map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());

        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * 再来一单
     */
    private void addAgainDispatchTask() {
        if (data == null) {
            return;
        }
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }
        map.put("id", data.getId());
        map.put("waybillNo", data.getWaybillNo());


        showLoadView();
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object base) {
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

        Observable<Object> observable = HttpRetrofit
                .getInstance()
                .getServiceApi()
                .addAgainDispatchTask(RequestUtils.returnBodys("addAgainDispatchTask", map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());

        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    /**
     * 签收
     */
    private void signforDispatchTask() {
        if (data == null) {
            return;
        }
        String signforDescription = desc_content.getText().toString();
        if (TextUtils.isEmpty(signforDescription)) {
            signforDescription = "";
        }
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }
        String photoUrls = "";


        // When a receipt is required, the first slot must hold an uploaded URL. Uploaded photos
        // always sit before the empty add tile, so an empty first slot means nothing has been
        // uploaded.
        if (data.isHasReceipt()) {
            if (signlist.size() == 0) {
                ToastUtils.showToast("请添加回单照");
                return;
            }
            if (TextUtils.isEmpty(signlist.get(0).getIconUrl())) {
                ToastUtils.showToast("请添加回单照");
                return;
            }
            for (int i = 0; i < signlist.size(); i++) {
                if (!TextUtils.isEmpty(signlist.get(i).getIconUrl())) {
                    photoUrls += signlist.get(i).getIconUrl() + ",";
                }
            }
        } else {
            for (int i = 0; i < signlist.size(); i++) {
                if (!TextUtils.isEmpty(signlist.get(i).getIconUrl())) {
                    photoUrls += signlist.get(i).getIconUrl() + ",";
                }
            }
        }

        if (!TextUtils.isEmpty(photoUrls)) {
            photoUrls = photoUrls.substring(0, photoUrls.length() - 1);
        }
        map.put("id", data.getId());
        map.put("signforDescription", signforDescription);
        map.put("photoUrls", photoUrls);
        if (mLocalBean != null) {
            map.put("signforActualLongitude", mLocalBean.getAddressLongitude());
            map.put("signforActualLatitude", mLocalBean.getAddressLatitude());
        }

        showLoadView();
        BaseSubscriber subscriber = new BaseSubscriber<Object>(this) {
            @Override
            public void onErrorMessage(String msg) {
                // This server message means the waybill is already signed. The screen closes as if
                // the call had succeeded, but the refresh event is not posted.
                if ("运单已签收!".equals(msg)) {
                    finish();
                }
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(Object base) {
                ToastUtils.showToast("操作成功");
                finish();
                EventBus.getDefault().post("signsuccess");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };

        // Both operations go through the same service call. transferState 3 selects the unloading
        // operation, which matches the "卸货" label set in setData.
        String name = data.getTransferState() == 3 ? "unloadingDispatchTask" : "signforDispatchTask";
        Observable<Object> observable = HttpRetrofit
                .getInstance()
                .getServiceApi()
                .signforDispatchTask(RequestUtils.returnBodys(name, map))
                .map(new HttpRetrofit.HttpResultFunc<Object>());

        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }


    private void queryPersonSignContractMessage() {
        if (data == null) {
            return;
        }
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }
        // This is cleared before the request so acceptDispatchTask stays blocked until the query
        // finishes. Only onComplete sets it back.
        isFinish = false;
        map.put("doNo", data.getDoNo());


        showLoadView();
        BaseSubscriber subscriber = new BaseSubscriber<SignContractBean>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(SignContractBean base) {

                // A later response with an empty url keeps the previous contract link. The
                // contract row is only ever shown here, never hidden again.
                signState = base.getSignState();
                needSigned = base.isNeedSigned();
                if (needSigned) {
                    layout_xieyi.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(base.getUrl())) {
                    url = base.getUrl();
                }
                if (base.getSignState() == 1) {
                    txtstatus.setText("已签署");
                } else {
                    txtstatus.setText("未签署");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
                isFinish = true;
            }
        };

        Observable<SignContractBean> observable = HttpRetrofit
                .getInstance()
                .getServiceApi()
                .queryPersonSignContractMessage(RequestUtils.returnBodys("queryPersonSignContractMessage", map))
                .map(new HttpRetrofit.HttpResultFunc<SignContractBean>());

        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }


    public void call(String num) {
        // ACTION_CALL places the call directly, which is why CALL_PHONE is checked before calling.
        // The local data here is the tel Uri, not the task.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + num);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a denial is reported. A grant takes effect on the next tap of a phone icon.
        if (permissions.length == 0) {
            return;
        }
        //权限是否授予
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        } else {
            //权限被拒绝
            Toast.makeText(this, "请允许拨号权限后重试", Toast.LENGTH_SHORT).show();
        }
    }

    LocationUtil local;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // In this method, data is the result Intent, not the task field it shadows.
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    //显示扫描到的内容
                    String qrCodeString = data.getStringExtra("qrCodeString").trim();
                    // An external number already linked to any row is rejected. Otherwise it goes
                    // to the row saved in curentPosition when the scan was started.
                    for (int i = 0; i < collList.size(); i++) {
                        if (qrCodeString.equals(collList.get(i).getPeerWaybillNo())) {
                            ToastUtils.showToast("已关联外部单号，请勿重复关联");
                            return;
                        }
                    }
                    collList.get(curentPosition).setPeerWaybillNo(qrCodeString);
                    //再显示到界面上
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case SCANNIN_SOURCE_CODE:
                if (resultCode == RESULT_OK) {
                    //显示扫描到的内容
                    String qrCodeString = data.getStringExtra("qrCodeString").trim();
                    if (!TextUtils.isEmpty(qrCodeString)) {
                        source_no.setText(qrCodeString);
                    }
                }
                break;
            case SOURCE_HETONG:
                //合同签署返回后重新查询签署状态
                if (resultCode == RESULT_OK) {
                    // The contract is signed in the web page, so the signing state is queried
                    // again on return. Any result other than RESULT_OK leaves the earlier state in
                    // place.
                    queryPersonSignContractMessage();
                }
                break;
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch down, a tap outside the focused text field hides the keyboard, and the
        // event is still dispatched as usual. Other events go to the window first and then to
        // onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Compares the touch point with the field's rectangle from getLocationInWindow. Every
            // comparison is strict, so a touch on an edge counts as outside.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }


    CustomDialog dialogs;

    private void tipDialog() {
        // Shown when a type 10 order still needs a contract. "去签署" opens the contract page for a
        // result; without a url it only closes the dialog.
        tipDialog = new CustomDialog(getActivity(), " 提示",
                "请先签署《货物运输合同》，方可接单",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tipDialog.dismiss();
                    }
                }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipDialog.dismiss();
                if (!TextUtils.isEmpty(url)) {
                    startActivityForResult(new Intent(TaskDetialActivity.this, WebViewActivity.class)
                            .putExtra("httpUrl", url)
                            .putExtra("title", "货物运输合同"), SOURCE_HETONG);
                }
            }
        }, "取消", "去签署", -1);
        tipDialog.show();
    }


    private boolean checkNum() {
        if (data == null) {
            return true;
        }
        if (data.getOrderType() == 10) {
            return true;
        }
        String orderStr = "";
        if (collList != null) {
            orderStr += collList.size();
        }
        String act = "";
        if (cbCargo.isChecked()) {
            act = txtTotalCargoPnt.getText().toString();
            if (TextUtils.isEmpty(act)) {
                act = "";
            }
        } else {
            act += cargoBeanList.size();
        }
        if (orderStr.equals(act)) {
            return true;
        }
        return false;
    }


    /**
     * Orders of type 10 skip the count check and submit at once. For other types the sub-waybill
     * count and the piece count are compared as strings, and any difference asks for confirmation
     * first. Example: 3 sub-waybills and 5 pieces ask "确认将5件货品，放在3个子运单中…"; a typed "05" against 3
     * also asks.
     */
    private void dialogSubmit() {
        if (data == null) {
            return;
        }
        if (data.getOrderType() == 10) {
            collectDispatchTask();
            return;
        }
        // With no sub-waybill list, orderStr stays empty. That never equals act, which is at least
        // "0", so the confirmation always appears.
        String orderStr = "";
        if (collList != null) {
            orderStr += collList.size();
        }
        String act = "0";
        // In gross mode the typed total piece count is used. Otherwise act is the tag stored by
        // totalCount, or "0" when no package edit has happened yet.
        if (cbCargo.isChecked()) {
            act = txtTotalCargoPnt.getText().toString();
            if (TextUtils.isEmpty(act)) {
                act = "0";
            }
        } else {
            if (txtTotal.getTag() != null) {
                act = txtTotal.getTag().toString();
                if (TextUtils.isEmpty(act)) {
                    act = "0";
                }
            }
        }
        if (orderStr.equals(act)) {
            collectDispatchTask();
        } else {
            // Confirming submits despite the mismatch; cancelling leaves the screen as it is.
            dialogs = new CustomDialog(getActivity(), " 提示",
                    "确认将" + act + "件货品，放在" + orderStr + "个子运单中（包裹等容器）？",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogs.dismiss();
                        }
                    }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collectDispatchTask();
                    dialogs.dismiss();
                }
            }, "取消", "确认", -1);
            dialogs.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(LocalBean whereClick) {//在ui线程执行
        // Only a fix with both longitude and latitude replaces the stored one. An empty or partial
        // event keeps the previous location.
        if (whereClick == null) {
            return;
        }
        if (!TextUtils.isEmpty(whereClick.getAddressLongitude()) && !TextUtils.isEmpty(whereClick.getAddressLatitude())) {
            mLocalBean = whereClick;
        }
    }


    LocalBean mLocalBean;

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
