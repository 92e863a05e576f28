/*
 * Shows the outcome of a merchant registration from a state stored in shared preferences: -1 and
 * any value other than 0 show the under-review text, and 0 shows a failure with the stored reason.
 * The action button reopens MyBankRegisterActivity with type 0 after a failure, or otherwise posts
 * the string "bankupdate" on the default EventBus; both paths finish the host activity.
 */
package com.cydario.dywl.fun.mine.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jph.takephoto.model.TResult;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseUploadFragment;
import com.cydario.dywl.fun.mine.MyBankRegisterActivity;
import com.cydario.dywl.utils.SharedPrefUtil;

import org.greenrobot.eventbus.EventBus;

//商户注册结果
public class MerchResultFragment extends BaseUploadFragment {

    TextView registerState_value;
    TextView registerState_des;
    TextView driver_next;
    ImageView registerState_img;
    /**
     * Read once in init; the screen is not refreshed on resume.
     */
    private int registerState;
    @Override
    public int getContentView() {
        return R.layout.app_mybank_result;
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        registerState = SharedPrefUtil.getRegisterState(getActivity());
        // This button gets its listener directly here; the view binding only routes clicks from
        // layout_a.
        driver_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State 0 leads back into registration; every other state just notifies
                // subscribers and closes.
                if (registerState == 0) {
                    startActivity(new Intent(getActivity(),
                            MyBankRegisterActivity.class).putExtra("type", 0));
                    getActivity().finish();
                } else {
                    // A plain String event, so only subscribers that take a String and check for
                    // this value react to it.
                    EventBus.getDefault().post("bankupdate");
                    getActivity().finish();
                }
            }
        });
        // Called after registerState is read, since setData branches on it.
        setData();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only state 0 reads the stored reason and relabels the button; for example a reason "x" is
     * shown after the apology and the reason label, and an empty reason shows the apology alone.
     */
    private void setData() {
        if (registerState == -1) {//-1审核中 0审核失败
            registerState_value.setText("审核中");
            registerState_des.setText(
                    "我们会在您提交完整资料后，一个工作日内完成审核。");
            registerState_img.setImageResource(R.mipmap.img_merch_ing);
        } else if (registerState == 0) {
            String registerResult = SharedPrefUtil.getRegisterResult(getActivity());
            registerState_value.setText("审核失败");
            driver_next.setText("重新申请");
            registerState_des.setText(TextUtils.isEmpty(registerResult) ? "抱歉，您的资料未审核通过" : "抱歉，您的资料未审核通过 未通过原因:" + registerResult);
            registerState_img.setImageResource(R.mipmap.img_merch_lose);
        } else {
            registerState_value.setText("审核中");
            registerState_des.setText(
                    "我们会在您提交完整资料后，一个工作日完成审核。");
            registerState_img.setImageResource(R.mipmap.img_merch_ing);
        }
    }
}
