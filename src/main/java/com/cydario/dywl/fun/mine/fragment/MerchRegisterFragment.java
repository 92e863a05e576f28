/*
 * Shows and edits a merchant's identity and bank-card details, backed by a merchant record cached
 * in shared preferences under the login phone number. On init it reads that phone and a stored
 * update-mode flag, then asks the server for the merchant detail. The success callback copies the
 * response into the cached record and, when a merchant id exists, locks the identity fields. When
 * the request completes, setData chooses which sections to show from the mode and fills the fields
 * from the cache. Submitting validates the form, writes it back into the cached record and posts
 * that record on the default EventBus.
 */
package com.cydario.dywl.fun.mine.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jph.takephoto.model.TResult;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseUploadFragment;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.fun.mine.bean.MerchBankcardBO;
import com.cydario.dywl.fun.mine.bean.MerchRegisterBO;
import com.cydario.dywl.fun.mine.bean.PhotoRecordVO;
import com.cydario.dywl.fun.mine.bean.QueryDetailVO;
import com.cydario.dywl.utils.IdCardUtil;
import com.cydario.dywl.utils.SharedPrefUtil;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.text.ParseException;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//商户信息
public class MerchRegisterFragment extends BaseUploadFragment {

    /**
     * View fields filled by MerchRegisterFragment_ViewBinding when init calls ButterKnife.bind,
     * and set back to null by its unbind, so they must not be touched outside that window.
     */
    EditText register_identname;
    EditText register_identphone;
    EditText register_identnumber;
    EditText register_bankname;
    EditText register_banknumber;
    TextView register_identtype;
    EditText register_number;
    LinearLayout layout_person;
    LinearLayout layout_bank;
    /**
     * Login phone number; it is both the prefilled phone text and the key under which the merchant
     * record is saved and read.
     */
    private String tel = "";
    /**
     * Contact mobile from the last server response, or "" when none was returned; submit compares
     * the phone field against it in mode 0.
     */
    private String moblie = "";
    /**
     * Bank card number from the last server response, or "" when none was returned; submit
     * compares the card field against it in mode 1.
     */
    private String cardNo = "";
    /**
     * Mode flag: 0 shows only the personal section, 1 only the bank section, any other value both;
     * the query callback forces 2 when the response or its merchant id is empty.
     */
    private int updateState = -1;

    @Override
    public int getContentView() {
        return R.layout.app_mybank_register;
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void init(View view) {
        // Binding must come first, because the next lines write to register_identphone.
        ButterKnife.bind(this, view);
        tel = SharedPrefUtil.getLoginPhone(getActivity());
        updateState = SharedPrefUtil.getUpdateMsg(getActivity());
        // The login phone is only an initial value; setData replaces it with the cached contact
        // mobile when that is non-empty.
        register_identphone.setText(tel + "");
        // The query is asynchronous, and setData runs only from its onComplete, so the other
        // fields stay blank until the request finishes.
        queryMerchDetail();
    }

    private void addListener() {
        register_identphone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String edit = register_identphone.getText().toString();
                if (moblie.equals(edit)) {

                }
            }
        });
        register_banknumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String edit = register_banknumber.getText().toString();
                if (cardNo.equals(edit)) {

                }
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reads every field once, then checks them in a fixed order and returns at the first failure,
     * so one tap shows at most one toast and saves nothing unless every check passes.
     */
    private void submit() {
        String identnumber = register_identnumber.getText().toString();
        String identname = register_identname.getText().toString();
        String identphone = register_identphone.getText().toString();
        String bankname = register_bankname.getText().toString();
        String banknumber = register_banknumber.getText().toString();
        String number = register_number.getText().toString();
        // The empty check comes first so the ID validator is never handed an empty string.
        if (TextUtils.isEmpty(identnumber)) {
            ToastUtils.showToast("身份证号不能为空");
            return;
        }
        // A ParseException from the validator is logged and treated as an invalid number.
        try {
            if (!IdCardUtil.validateCard(identnumber)) {
                ToastUtils.showToast("身份证号格式不正确");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            ToastUtils.showToast("身份证号格式不正确");
            return;
        }
        if (TextUtils.isEmpty(identname)) {
            ToastUtils.showToast("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(identphone)) {
            ToastUtils.showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(bankname)) {
            ToastUtils.showToast("银行卡户名不能为空");
            return;
        }
        if (TextUtils.isEmpty(banknumber)) {
            ToastUtils.showToast("银行卡号不能为空");
            return;
        }
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showToast("证件号不能为空");
            return;
        }
        // The ID number in the personal section must equal the certificate number in the bank
        // section exactly; equals is case-sensitive, so a trailing "X" against "x" is rejected.
        if (!identnumber.equals(number)) {
            ToastUtils.showToast("证件号不一致，不能进行下一步操作");
            return;
        }
        // In mode 0 the phone must differ from the server's contact mobile; if the server sent
        // none, moblie is "" and an empty phone was already rejected above, so this check passes.
        if (updateState == 0) {
            if (moblie.equals(identphone)) {
                ToastUtils.showToast("信息一致，不能进行下一步操作");
                return;
            }
        }
        // In mode 1 the card number must differ from the server's card; with no server card,
        // cardNo is "" and this check passes in the same way.
        if (updateState == 1) {
            if (cardNo.equals(banknumber)) {
                ToastUtils.showToast("信息一致，不能进行下一步操作");
                return;
            }
        }

        // Starting from the cached record keeps fields this form does not edit, such as the ids,
        // photos and register result stored by the query.
        MerchRegisterBO merchRegisterBO = SharedPrefUtil.getMerchData(
                getActivity(), tel);
        if (merchRegisterBO == null) {
            merchRegisterBO = new MerchRegisterBO();
        }

        // With a merchant id only the three phone fields and the card number change, matching the
        // fields left editable after the query; without one every identity and bank field is taken
        // from the form.
        if (!TextUtils.isEmpty(merchRegisterBO.getMerchantId())) {
            merchRegisterBO.setContactMobile(identphone);
            merchRegisterBO.setPrincipalMobile(identphone);
            merchRegisterBO.setServicePhoneNo(identphone);
            MerchBankcardBO merchBankcardBO = merchRegisterBO.getMerchBankcardBO();
            if (merchBankcardBO == null) {
                merchBankcardBO = new MerchBankcardBO();
            }
            merchBankcardBO.setBankCardNo(banknumber);
            merchRegisterBO.setMerchBankcardBO(merchBankcardBO);
            merchRegisterBO.setType("1");
        } else {
            merchRegisterBO.setContactMobile(identphone);
            merchRegisterBO.setContactName(identname);
            merchRegisterBO.setMerchantName(identname);
            merchRegisterBO.setPrincipalCertNo(identnumber);
            merchRegisterBO.setPrincipalMobile(identphone);
            merchRegisterBO.setPrincipalPerson(identname);
            merchRegisterBO.setServicePhoneNo(identphone);

            MerchBankcardBO merchBankcardBO = merchRegisterBO.getMerchBankcardBO();
            if (merchBankcardBO == null) {
                merchBankcardBO = new MerchBankcardBO();
            }
            // Account type and holder address are fixed values here, not form input.
            merchBankcardBO.setAccountType("01");
            merchBankcardBO.setBankCardNo(banknumber);
            merchBankcardBO.setBankCertName(bankname);
            merchBankcardBO.setCertNo(number);
            merchBankcardBO.setCardHolderAddress("长沙市岳麓区");
            merchRegisterBO.setMerchBankcardBO(merchBankcardBO);
            merchRegisterBO.setType("1");
        }
        // Saving before posting means any subscriber that reads the cache sees the new values.
        SharedPrefUtil.saveMerchData(getActivity(), tel, merchRegisterBO);
        // The record object itself is the event, so only subscribers taking a MerchRegisterBO
        // receive it.
        EventBus.getDefault().post(merchRegisterBO);
    }

    /**
     * Disables input and focus and dims the view to half opacity; its text stays in place and is
     * still read by submit.
     */
    private void setEdit(View view) {
        view.setEnabled(false);
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
        view.setAlpha(0.5f);
    }

    /**
     * Receives clicks routed by the view binding; only identity_next does anything, and it runs
     * submit.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.identity_next:
                submit();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * If no request map is available it returns before showing the loading view, so nothing is
     * left spinning; otherwise the request is sent and the subscriber below updates state and the
     * cache.
     */
    private void queryMerchDetail() {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        if (map == null) {
            return;
        }
        showLoadView();
        BaseSubscriber observer = new BaseSubscriber<QueryDetailVO>(this) {
            @Override
            public void onErrorMessage(String throwable) {
                ToastUtils.showToast(throwable);
            }

            @Override
            public void onSuccessMessage(QueryDetailVO detailVO) {
                // A null response only switches to showing both sections; the cache is left as it
                // was.
                if (detailVO == null) {
                    updateState = 2;
                }
                if (detailVO != null) {
                    MerchRegisterBO merchRegisterBO = SharedPrefUtil
                            .getMerchData(getActivity(), tel);
                    if (merchRegisterBO == null) {
                        merchRegisterBO = new MerchRegisterBO();
                    }

                    // Both comparison values fall back to "" so submit can call equals on them
                    // without a null check.
                    moblie = TextUtils.isEmpty(detailVO.getContactMobile()) ? "" : detailVO.getContactMobile();
                    cardNo = detailVO.getMerchBankcardVO() == null || TextUtils.isEmpty(detailVO.getMerchBankcardVO().getBankCardNo()) ? "" : detailVO.getMerchBankcardVO().getBankCardNo();
                    if (TextUtils.isEmpty(detailVO.getMerchantId())) {
                        updateState = 2;
                    }

                    // Every string copied below maps null or empty to "", so these cached fields
                    // never hold null; the register result alone is copied as received.
                    merchRegisterBO.setOutMerchantId(TextUtils.isEmpty(detailVO.getOutMerchantId()) ? "" : detailVO.getOutMerchantId());
                    merchRegisterBO.setMerchantType(TextUtils.isEmpty(detailVO.getMerchantType()) ? "" : detailVO.getMerchantType());
                    merchRegisterBO.setMerchantId(TextUtils.isEmpty(detailVO.getMerchantId()) ? "" : detailVO.getMerchantId());
                    merchRegisterBO.setContactMobile(TextUtils.isEmpty(detailVO.getContactMobile()) ? "" : detailVO.getContactMobile());
                    merchRegisterBO.setContactName(TextUtils.isEmpty(detailVO.getContactName()) ? "" : detailVO.getContactName());
                    merchRegisterBO.setMerchantName(TextUtils.isEmpty(detailVO.getMerchantName()) ? "" : detailVO.getMerchantName());
                    merchRegisterBO.setPrincipalCertNo(TextUtils.isEmpty(detailVO.getPrincipalCertNo()) ? "" : detailVO.getPrincipalCertNo());
                    merchRegisterBO.setPrincipalMobile(TextUtils.isEmpty(detailVO.getPrincipalMobile()) ? "" : detailVO.getPrincipalMobile());
                    merchRegisterBO.setPrincipalPerson(TextUtils.isEmpty(detailVO.getPrincipalPerson()) ? "" : detailVO.getPrincipalPerson());
                    merchRegisterBO.setServicePhoneNo(TextUtils.isEmpty(detailVO.getServicePhoneNo()) ? "" : detailVO.getServicePhoneNo());
                    merchRegisterBO.setRegisterResult(detailVO.getRegisterResult());

                    // Photos are matched by biz type: "01" fills cert photo A, "02" cert photo B
                    // and "06" the shop photo, each with its photo and view url; other types are
                    // ignored, and a later entry of the same type overwrites an earlier one.
                    if (detailVO.getPhotoRecordVOList() != null) {
                        for (PhotoRecordVO vo : detailVO.getPhotoRecordVOList()) {
                            if ("01".equals(vo.getBizType())) {
                                merchRegisterBO.setCertPhotoA(TextUtils.isEmpty(vo.getPhotoUrl()) ? "" : vo.getPhotoUrl());
                                merchRegisterBO.setCertPhotoAshow(TextUtils.isEmpty(vo.getViewUrl()) ? "" : vo.getViewUrl());
                            }
                            if ("02".equals(vo.getBizType())) {
                                merchRegisterBO.setCertPhotoB(TextUtils.isEmpty(vo.getPhotoUrl()) ? "" : vo.getPhotoUrl());
                                merchRegisterBO.setCertPhotoBshow(TextUtils.isEmpty(vo.getViewUrl()) ? "" : vo.getViewUrl());
                            }
                            if ("06".equals(vo.getBizType())) {
                                merchRegisterBO.setShopPhoto(TextUtils.isEmpty(vo.getPhotoUrl()) ? "" : vo.getPhotoUrl());
                                merchRegisterBO.setShopPhotoshow(TextUtils.isEmpty(vo.getViewUrl()) ? "" : vo.getViewUrl());
                            }
                        }
                    }
                    // The server's bank card replaces the cached one even when it is null, in
                    // which case setData stops before filling any bank field.
                    merchRegisterBO.setMerchBankcardBO(detailVO.getMerchBankcardVO());
                    merchRegisterBO.setType("1");
                    SharedPrefUtil.saveMerchData(getActivity(),
                            tel, merchRegisterBO);

                    // Locks name, ID and the two holder fields for an existing merchant; phone and
                    // card number stay editable, as they are what submit changes in that case.
                    if (!TextUtils.isEmpty(detailVO.getMerchantId())) {
                        setEdit(register_identname);
                        setEdit(register_identnumber);
                        setEdit(register_bankname);
                        setEdit(register_number);
                    }
                }
            }

            // setData runs here, after the success callback has written the cache, so the fields
            // show the fresh server data.
            @Override
            public void onComplete() {
                super.onComplete();
                setData();
                hideLoadView();
            }
        };
        // Wraps the map into a body named queryMerchDetail, unwraps the reply with HttpResultFunc
        // and subscribes the observer above through toSubscriber.
        Observable observable = HttpRetrofit.getInstance().getServiceApi()
                .queryMerchDetail(RequestUtils.returnBodys("queryMerchDetail", map))
                .map(new HttpRetrofit.HttpResultFunc<>());
        HttpRetrofit.getInstance().toSubscriber(observable, observer);
    }

    /**
     * Sets section visibility from the mode, for example mode 1 hides the personal section and
     * shows the bank one, then fills fields from the cache; a blank cached value leaves the
     * field's current text, such as the login phone from init.
     */
    private void setData() {
        if (updateState == 0) {//更新个人信息
            layout_person.setVisibility(View.VISIBLE);
            layout_bank.setVisibility(View.GONE);
        } else if (updateState == 1) {
            layout_person.setVisibility(View.GONE);
            layout_bank.setVisibility(View.VISIBLE);
        } else {
            layout_person.setVisibility(View.VISIBLE);
            layout_bank.setVisibility(View.VISIBLE);
        }
        MerchRegisterBO merchRegisterBO = SharedPrefUtil.getMerchData(
                getActivity(), tel);
        if (merchRegisterBO == null) {
            return;
        }
        if (!TextUtils.isEmpty(merchRegisterBO.getPrincipalCertNo())) {
            register_identnumber.setText(merchRegisterBO.getPrincipalCertNo());
        }
        if (!TextUtils.isEmpty(merchRegisterBO.getContactName())) {
            register_identname.setText(merchRegisterBO.getContactName());
        }
        if (!TextUtils.isEmpty(merchRegisterBO.getContactMobile())) {
            register_identphone.setText(merchRegisterBO.getContactMobile());
        }
        // Without a cached bank card only the personal fields are filled.
        if (merchRegisterBO.getMerchBankcardBO() == null) {
            return;
        }

        if (!TextUtils.isEmpty(merchRegisterBO.getMerchBankcardBO().getBankCertName())) {
            register_bankname.setText(merchRegisterBO.getMerchBankcardBO().getBankCertName());
        }
        if (!TextUtils.isEmpty(merchRegisterBO.getMerchBankcardBO().getBankCardNo())) {
            register_banknumber.setText(merchRegisterBO.getMerchBankcardBO().getBankCardNo());
        }
        if (!TextUtils.isEmpty(merchRegisterBO.getMerchBankcardBO().getCertNo())) {
            register_number.setText(merchRegisterBO.getMerchBankcardBO().getCertNo());
        }
    }
}
