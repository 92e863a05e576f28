/*
 * Shows the details of one dispatch order fetched by its number. initData reads the order number
 * from saved state or from the launching intent's extras, then calls queryDetailById. That method
 * posts the request with a loading view shown and hides the view on completion. On a non-null
 * reply the result is kept in data, and setInfo fills the header texts, the vehicle kind and
 * settlement labels looked up from JSON code lists, the total, and the fee item list. setCarGoList
 * builds the adapter over cargoBeanList, so it runs at the start of setInfo, before the list is
 * filled and notified.
 */
package com.cydario.dywl.carrier.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.carrier.model.BizBillDetailBO;
import com.cydario.dywl.carrier.model.DispatchOrderAppVO;
import com.cydario.dywl.fun.main.view.MaxRecyclerView;
import com.cydario.dywl.utils.GetJsonDataUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DisPatchDetialActivity extends BaseActivity {
    //标题
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.fsNo)
    TextView fs_no;
    @BindView(R.id.fsstatus)
    TextView fsstatus;
    @BindView(R.id.tasknumber)
    TextView tasknumber;

    @BindView(R.id.detail_name)
    TextView detail_name;
    @BindView(R.id.detail_tel)
    TextView detail_tel;
    @BindView(R.id.detail_carnumber)
    TextView detail_carnumber;

    @BindView(R.id.rcyCargo)
    MaxRecyclerView rcyCargo;
    /**
     * Backing list shared with mAdapter; setInfo appends the reply's bill details here and then
     * notifies the adapter.
     */
    private List<BizBillDetailBO> cargoBeanList = new ArrayList<>();
    BaseQuickAdapter mAdapter;
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.order_moneyjiesuan)
    TextView detail_jiesuan;//结算方式;


    /**
     * Dispatch order number sent as doNo; it stays empty until initData reads it.
     */
    private String id = "";
    private String type="";
    /**
     * Last non-null reply from queryDetailById; setInfo reads all of its labels from here.
     */
    DispatchOrderAppVO data;
    @Override
    public void init() {
        // Binds the annotated views and the click handler to this activity; this must run before
        // initData touches titleText and the other fields.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentView() { return R.layout.app_dispatch_detial;  }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleText.setText("调度详情");
        // A saved state takes priority over the intent, so a recreated activity reloads the same
        // order; otherwise the launching intent is expected to carry extras with id and type.
        if (savedInstanceState != null) {
            id = savedInstanceState.getString("id");
            type = savedInstanceState.getString("type");
        } else {
            Bundle bundle = getIntent().getExtras();
            id = bundle.getString("id");
            type= bundle.getString("type");
        }
        queryDetailById();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the order number so initData can reload the same order after recreation.
        outState.putString("id", id);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        id = savedInstanceState.getString("id");
    }
    @OnClick({R.id.iv_back,R.id.ivSearch,})
    public void onViewClicked(View view) {
        // Only the back button has a case, so a click on ivSearch passes through the switch
        // without effect.
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
        }
    }
    /**
     * 查询调度单详情
     */

    private void queryDetailById() {
        // returnMap may return null, in which case no request is sent and no loading view appears.
        Map<Object, Object> jsonMap = RequestUtils.returnMap(getActivity());
        if (jsonMap == null) {
            return;
        }
        jsonMap.put("doNo",id);
        // Shown before subscribing; onComplete below hides it again.
        showLoadView();
        BaseSubscriber<DispatchOrderAppVO> observer = new BaseSubscriber<DispatchOrderAppVO>(this) {
            @Override
            public void onErrorMessage(String apiErrorModel) {
                ToastUtils.showToast(apiErrorModel);
            }

            @Override
            public void onSuccessMessage(DispatchOrderAppVO dataModel) {
                // A null reply leaves the screen as it is and data unchanged.
                if (dataModel!=null){
                    data=dataModel;
                    setInfo();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        // The request body wraps jsonMap under the method name queryDispatchOrder, and
        // HttpResultFunc maps the response to the DispatchOrderAppVO that the subscriber receives.
        Observable<DispatchOrderAppVO> observable=  HttpRetrofit.getInstance().getServiceApi().queryDispatchOrder(RequestUtils.returnBodys("queryDispatchOrder",jsonMap))
                .map(new HttpRetrofit.HttpResultFunc<DispatchOrderAppVO>());
        HttpRetrofit.getInstance().toSubscriber(observable,observer);
    }

    private void setInfo() {
        if (data==null){ return;}
        // Creates the adapter first, so mAdapter is set before notifyDataSetChanged at the end of
        // this method.
        setCarGoList();
        fs_no.setText(TextUtils.isEmpty(data.getDoNo()) ? "" :"编号 "  +data.getDoNo() );
        fsstatus.setText(data.getTrucked()? "已派车":"未派车");
        // Joins the amounts that are present with slashes: weight "20" and pieces "5" with no
        // volume give "20kg/5件". The separator is added only once pice already holds text.
        String pice = "";
        if (!TextUtils.isEmpty(data.getTotalWeight())) {
            pice += data.getTotalWeight() + "kg";
        }
        if (!TextUtils.isEmpty(data.getTotalVol())) {
            pice += TextUtils.isEmpty(pice) ? "" : "/";
            pice += data.getTotalVol() + "m³";
        }
        if (!TextUtils.isEmpty(data.getTotalPiece())) {
            pice += TextUtils.isEmpty(pice) ? "" : "/";
            pice += data.getTotalPiece() + "件";
        }
        tasknumber.setText( "任务量:" + data.getTaskCnt() + "   货物总量:" + pice);

        detail_name.setText(TextUtils.isEmpty(data.getChauffeurName()) ? "" : data.getChauffeurName());//司机名称

        String vehicleKind = "";
        // The vehicle kind code is turned into a string, and getValueDesc maps it to its
        // description from the vehicleKind list; the result goes into the detail_tel view.
        if (!TextUtils.isEmpty(data.getVehicleKind() + "")) {
            List Vehiclelist = GetJsonDataUtil.getListData(getActivity(), "vehicleKind");
            if (Vehiclelist != null) {
                vehicleKind = GetJsonDataUtil.getValueDesc(Vehiclelist, data.getVehicleKind() + "");//车型
            }
        }
        detail_tel.setText(vehicleKind); //车型
        detail_carnumber.setText(TextUtils.isEmpty(data.getPlateNo() ) ? "" : data.getPlateNo());//车牌号

        // 结算方式
        if (!TextUtils.isEmpty(data.getClearingWay()+"")) {
            List solist = GetJsonDataUtil.getListData(getActivity(), "clearingWay");
            if (solist != null) {
                detail_jiesuan.setText(GetJsonDataUtil.getValueDesc(solist, data.getClearingWay() + ""));

            }
        }
        txtTotal.setText(TextUtils.isEmpty(data.getTotalAmount() + "") ? "" : "合计 ￥"+data.getTotalAmount());

        // Without a bill detail list, the adapter keeps its current rows.
        if (data.getBillDetailList() == null) { return; }
        cargoBeanList.addAll(data.getBillDetailList() );
        mAdapter.notifyDataSetChanged();
    }

    private void setCarGoList() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyCargo.setLayoutManager(linearLayoutManager);
        mAdapter = new BaseQuickAdapter<BizBillDetailBO, BaseViewHolder>(R.layout.money_show_item, cargoBeanList) {
            @Override
            protected void convert(BaseViewHolder vh, BizBillDetailBO item) {
                TextView edCargo = vh.getView(R.id.edCargo);
                // Row labels are numbered from 1 by adapter position, so the first fee row reads
                // 计费项目1.
                edCargo.setText("计费项目" + (vh.getAdapterPosition()+1));
                TextView order_txtmoney = vh.getView(R.id.order_txtmoney);
                order_txtmoney.setText(TextUtils.isEmpty( item.getFeeItemAmount() + "") ? "" : item.getFeeItemAmount() + "");
                TextView order_desc = vh.getView(R.id.order_desc);
                order_desc.setText(TextUtils.isEmpty(item.getDescription() ) ? "" : item.getDescription());

                TextView order_jifei = vh.getView(R.id.order_jifei);
                order_jifei.setText(item.getFeeItemName() == null ? "" : item.getFeeItemName() + "");

              // INVISIBLE hides the delete button but keeps its space in the row layout.
              vh. getView(R.id.ibDeled).setVisibility(View.INVISIBLE);
            }
        };
        rcyCargo.setAdapter(mAdapter);
    }

}
