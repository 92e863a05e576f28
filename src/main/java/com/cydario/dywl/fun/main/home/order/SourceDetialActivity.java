package com.cydario.dywl.fun.main.home.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.base.activity.BaseMvpActivity;
import com.cydario.dywl.base.mode.DictVo;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.mvp.model.FreightSource;
import com.cydario.dywl.fun.mvp.model.SourcePageVO;
import com.cydario.dywl.fun.mvp.presenter.SourcePresenter;
import com.cydario.dywl.fun.mvp.view.SourceContract;
import com.cydario.dywl.fun.widget.CustomSourceDialog;
import com.cydario.dywl.utils.GetJsonDataUtil;
import com.cydario.dywl.utils.LogUtils;
import com.cydario.dywl.utils.MobileUtil;
import com.cydario.dywl.utils.ToastUtils;

import java.util.List;
import java.util.Map;

/**
 * Detail screen for one freight source. Which action buttons appear depends on appointState,
 * pricing type and whether the source was already bid on.
 */
public class SourceDetialActivity extends BaseMvpActivity<SourcePresenter> implements SourceContract.View{


    TextView titleText;
    TextView fs_no;
    TextView unit_type;
    TextView cargo_name;
    TextView expect_start_time;
    TextView expect_end_time;
    TextView txtweight;
    TextView consigner;
    TextView consigner_address;
    TextView consignee;
    TextView consignee_address;
    TextView cartype;
    TextView myprice;
    TextView tvTotalFee;
    TextView tvqiang;
    TextView tvReceipt;
    TextView tvcancel;
    TextView tvsubmit;
    private String appointState;

    /**
     * Kept in a field so the dialog's own button callbacks can dismiss it.
     */
    CustomSourceDialog dialog=null;

    private FreightSource data;
    @Override
    protected SourcePresenter initPresenter() {
        return new SourcePresenter(this,this,"");
    }

    @Override
    public int getContentView() {
        return R.layout.app_sourcedetial;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData(Bundle saveInstanceState) {
        ButterKnife.bind(this);
        titleText.setText("货源详情");
        // Saved state wins over the launching intent. Both sources use the keys "bean" and
        // "appointState".
        if(saveInstanceState!=null){
            data = (FreightSource) saveInstanceState.getSerializable("bean");
            appointState=saveInstanceState.getString("appointState");
        }else {
            Bundle bundle = getIntent().getExtras();
            // On first launch the intent must carry extras, otherwise getSerializable is called on
            // null.
            data = (FreightSource) bundle.getSerializable("bean");
            appointState=bundle.getString("appointState");
        }

        setInfo();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Same keys that initData and onRestoreInstanceState read back.
        outState.putSerializable("bean",data);
        outState.putString("appointState",appointState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        data = (FreightSource) savedInstanceState.getSerializable("bean");
        appointState=savedInstanceState.getString("appointState");

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvReceipt://确认货源
                // Every action needs a loaded source; without one the tap is ignored.
                if(data==null){
                    return;
                }
                acceptAppointRecord(data.getAppointRecordId());
                break;
            case R.id.tvcancel://取消
                if(data==null){
                    return;
                }
                refuseAppointRecord(data.getAppointRecordId());
                break;
            case R.id.tvqiang://抢单
                if(data==null){
                    return;
                }
                grapFreightSource(data.getFsNo());
                break;
            case R.id.tvsubmit://提交报价
                if(data==null){
                    return;
                }
                pupoDialog();
                break;
        }

    }


    //设置数据

    private void setInfo() {
        if (data==null){
            return;
        }
        fs_no.setText(TextUtils.isEmpty(data.getFsNo())?"":data.getFsNo());
        unit_type.setText(TextUtils.isEmpty(data.getShipperName())?"":data.getShipperName());
        cargo_name.setText(TextUtils.isEmpty(data.getCargoName())?"":data.getCargoName());
        String expectStartTime = data.getExpectStartTime();
        String expectEndTime = data.getExpectEndTime();
        if (!TextUtils.isEmpty(expectStartTime)) {
            expect_start_time.setText(expectStartTime);
        }

        if (!TextUtils.isEmpty(expectEndTime)) {
            expect_end_time.setText(expectEndTime);
        }
        // Only present measures are joined with "/". For example, weight "5" and piece "3" with no
        // volume gives "5kg/3件".
        String s="";
        if(!TextUtils.isEmpty(data.getWeight())){
            s+=(data.getWeight()+"kg");
        }

        if(!TextUtils.isEmpty(data.getVol())){
            if(!TextUtils.isEmpty(s))
                s+="/";
            s+=(data.getVol()+"m³");
        }
        if(!TextUtils.isEmpty(data.getPiece())){
            if(!TextUtils.isEmpty(s))
                s+="/";
            s+=(data.getPiece()+"件");
        }
        txtweight.setText(s);

        String consignerMobile = "";
        if(!TextUtils.isEmpty(data.getConsignerMobile())){
            // Only the consigner's mobile is masked through getStarMobile. The landline fallback
            // and the consignee numbers are shown as they are.
            consignerMobile= MobileUtil.getStarMobile(data.getConsignerMobile());
        }else if(!TextUtils.isEmpty(data.getConsignerPhone())){
            consignerMobile= data.getConsignerPhone() ;
        }


        // An empty consigner name leaves the line blank even when a phone number exists.
        consigner.setText(TextUtils.isEmpty(data.getConsigner())?"":data.getConsigner()+" "+consignerMobile);

        consigner_address.setText(TextUtils.isEmpty(data.getConsignerAddress())?"":data.getConsignerAddress());

        String consigneeMobile="";
        if(!TextUtils.isEmpty(data.getConsigneeMobile())){
            consigneeMobile=data.getConsigneeMobile();
        }else if(!TextUtils.isEmpty(data.getConsigneePhone())){
            consigneeMobile=data.getConsigneePhone();
        }

        consignee.setText(TextUtils.isEmpty(data.getConsignee())?"":data.getConsignee()+" "+consigneeMobile);
        consignee_address.setText(TextUtils.isEmpty(data.getConsigneeAddress())?"":data.getConsigneeAddress());

        if(!TextUtils.isEmpty(data.getVehicleKind())){
            // The vehicle kind code is shown as its description from the "vehicleKind" dictionary.
            List<DictVo.DictBean> vehicleKind= GetJsonDataUtil.getListData(getActivity(),"vehicleKind");
            if(vehicleKind!=null&&data!=null){
                cartype.setText(GetJsonDataUtil.getValueDesc(vehicleKind,
                        data.getVehicleKind()));
            }

        }

        // With appointState "-1", pricing type 1 shows only the grab-order button and any other
        // type shows only submit-quote. Otherwise an already-bid source hides everything, pricing
        // type 1 shows accept and refuse, and other types show submit-quote. getPricingType() is
        // expected to be non-null.
        if("-1".equals(appointState)){
           if (data.getPricingType().intValue()==1){
               tvcancel.setVisibility(View.GONE);
               tvReceipt.setVisibility(View.GONE);
               tvsubmit.setVisibility(View.GONE);
               tvqiang.setVisibility(View.VISIBLE);
           }else {//竞价
               tvcancel.setVisibility(View.GONE);
               tvReceipt.setVisibility(View.GONE);
               tvsubmit.setVisibility(View.VISIBLE);
               tvqiang.setVisibility(View.GONE);

           }

        }else {
            if(data.isBidded()){
                tvcancel.setVisibility(View.GONE);
                tvReceipt.setVisibility(View.GONE);
                tvsubmit.setVisibility(View.GONE);
                tvqiang.setVisibility(View.GONE);
            }else {
                if (data.getPricingType().intValue()==1){
                    tvcancel.setVisibility(View.VISIBLE);
                    tvReceipt.setVisibility(View.VISIBLE);
                    tvsubmit.setVisibility(View.GONE);
                    tvqiang.setVisibility(View.GONE);
                }else {
                    tvcancel.setVisibility(View.GONE);
                    tvReceipt.setVisibility(View.GONE);
                    tvsubmit.setVisibility(View.VISIBLE);
                    tvqiang.setVisibility(View.GONE);
                }
            }
        }

        String price="";
        String type="运费";
        String unitType="";

        if(!TextUtils.isEmpty(data.getUnitType())){
            List<DictVo.DictBean> unitTypeList= GetJsonDataUtil.getListData(getActivity(),"unitType");
            if(unitTypeList!=null){
                unitType=GetJsonDataUtil.getValueDesc(unitTypeList,data.getUnitType());
            }
        }

        // billingType 1 prices from getPrice() and anything else from getAmount(). Pricing type 1
        // always shows "￥" plus value plus unit, even when the value is empty. Other types relabel
        // the field 我的报价 and show value plus unit only when a value exists.
        if(data.getBillingType()==1){
            String s3=data.getPrice();
            if(TextUtils.isEmpty(s3)){
                s3="";
            }
            if(data.getPricingType().intValue()==1){
                price+="￥"+s3+unitType;
            }else {
                type="我的报价";
                if(!TextUtils.isEmpty(s3)){
                    price+=s3+unitType;
                }
            }

        }else {
            String s4=data.getAmount();
            if(TextUtils.isEmpty(s4)){
                s4="";
            }
            if(data.getPricingType().intValue()==1){
                price+="￥"+s4+unitType;
            }else {
                type="我的报价";
                if(!TextUtils.isEmpty(s4)){
                    price+=s4+unitType;
                }
            }
        }

        myprice.setText(type);
        tvTotalFee.setText(price);

        // appointState "1" overrides every branch above and hides all four action buttons.
        if("1".equals(appointState)){
            tvcancel.setVisibility(View.GONE);
            tvReceipt.setVisibility(View.GONE);
            tvsubmit.setVisibility(View.GONE);
            tvqiang.setVisibility(View.GONE);
        }

    }

    /**
     * 确认指定货源
     */
    private void acceptAppointRecord(String id) {
        // A null base map aborts the request before the loading view is shown; the same holds for
        // the other requests below.
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return ;
        }
        map.put("id",id);
        showLoadView();
        mPresenter.acceptAppointRecord(map, this);
    }
    /**
     * 拒绝指定货源
     */
    private void refuseAppointRecord(String id) {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return ;
        }
        map.put("id",id);
        showLoadView();
        mPresenter.refuseAppointRecord(map, this);
    }



    /**
     * 抢单
     * @param fsNo
     */
    private void grapFreightSource(String fsNo) {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return ;
        }
        map.put("fsNo",fsNo);
        showLoadView();
        mPresenter.grapFreightSource(map, this);
    }

    /**
     * 提交竞价
     */
    private void addBiddingRecord(FreightSource freightSource, String amount, boolean isFavorGood, boolean isEmptyBack) {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return ;
        }
        map.put("fsNo",freightSource.getFsNo());
        map.put("billingType",freightSource.getBillingType());
        map.put("money",amount);
        map.put("pricingType", freightSource.getPricingType());
        map.put("unitType", freightSource.getUnitType());
        showLoadView();
        mPresenter.addBiddingRecord(map, this);
    }

    private void pupoDialog(){
        // Confirm submits the entered text as the bid amount for the current source, then closes
        // the dialog.
        dialog=new CustomSourceDialog(this, " 货源报价","", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        }, new CustomSourceDialog.onItemClick() {
            @Override
            public void setValue(String msg,boolean isFavorGood, boolean isEmptyBack) {
                addBiddingRecord(data,msg,isFavorGood,isEmptyBack);
                LogUtils.e(msg);
                dialog.dismiss();

            }
        },"取消","确认");
        dialog.show();
    }


    @Override
    public void setDate(SourcePageVO sourcePageVO) {

    }

    @Override
    public void setErrorMessage(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void setFinishMsg() {
        hideLoadView();
    }

    /**
     * Any success shows a fixed toast instead of msg and closes the screen.
     */
    @Override
    public void showSuccess(String msg) {
        ToastUtils.showToast("操作成功");
        finish();
    }

    @Override
    public void showFailed(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onFinish() {
        hideLoadView();
    }
}
