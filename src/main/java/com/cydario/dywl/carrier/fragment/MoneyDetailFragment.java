/*
 * Shows a breakdown of charges that arrive in the fragment arguments. init binds six TextViews and
 * reads the "money" string. When that string splits into exactly six comma-separated parts, it
 * writes them into the views in a fixed order; otherwise the views keep their layout text.
 */
package com.cydario.dywl.carrier.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;

/*
 * 名称:费用明细
 */
public class MoneyDetailFragment extends BaseFragment {
    /**
     * Bound to the view with id invoiceAgentProfit, whose name differs from this field's; it
     * receives the third money value.
     */
    @BindView(R.id.invoiceAgentProfit)
    TextView invoiceAgentProfitRule;
    @BindView(R.id.txt_baomoneys)
    TextView txt_baomoney;
    @BindView(R.id.txt_daijiaobaomoneys)
    TextView txt_daijiaobaomoney;
    @BindView(R.id.txt_drivemoney)
    TextView txt_drive_money;
    @BindView(R.id.txt_servicemoney)
    TextView txt_service_money;
    @BindView(R.id.txt_total)
    TextView txt_total;

    @Override
    public int getContentView() {
        return R.layout.app_fragment_moneydetail;
    }

    @Override
    public void init(View view) {
        // Binding runs first so that every field is set before the values below are written into
        // it.
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            String m = bundle.getString("money");
            // A missing key or an empty value leaves all six views untouched.
            if(TextUtils.isEmpty(m)) {
                return;
            }

            // For "100,20,5,3,0,128" the parts go, in order, to txt_drive_money,
            // txt_service_money, invoiceAgentProfitRule, txt_baomoney, txt_daijiaobaomoney and
            // txt_total.
            String[] money = m.split(",");
            // Any other count is rejected whole, so no view is half filled. String.split drops
            // trailing empty parts, so "1,2,3,4,5," yields five parts and is rejected too.
            if(money.length != 6) return;
            txt_drive_money.setText(money[0]);
            txt_service_money.setText(money[1]);
            invoiceAgentProfitRule.setText(money[2]);
            txt_baomoney.setText(money[3]);
            txt_daijiaobaomoney.setText(money[4]);
            txt_total.setText(money[5]);

        }
    }


    @Override
    protected void loadData() {}


    @OnClick({R.id.invoiceAgentProfit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invoiceAgentProfit:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
