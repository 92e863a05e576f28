/*
 * Shows a menu screen under a fixed title whose entries open other activities. init binds the
 * views, sets the title and hides the back icon. onViewClicked maps each of the six bound entry
 * ids to a destination, except layProblem and layStatistics, which show a toast instead of
 * navigating.
 */
package com.cydario.dywl.fun.main.home.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.fun.main.home.order.Trucking_Act;
import com.cydario.dywl.fun.map.PrintInput_Act;
import com.cydario.dywl.fun.mine.Version_Act;
import com.cydario.dywl.fun.set.SystemNoti_Act;
import com.cydario.dywl.utils.ToastUtils;

public class SearchFragment extends BaseFragment {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected void loadData() {

    }

    @Override
    public void init(View view) {
        // Binding must happen before the next two lines, which read titleText and ivBack.
        ButterKnife.bind(this, view);
        titleText.setText("查询");
        ivBack.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.act_set;
    }

    /**
     * These ids match the six listeners the generated binding attaches. An id added to the layout
     * but not to this list never reaches the switch.
     */
    @OnClick({R.id.layNotice, R.id.layDispatchlist, R.id.layProblem, R.id.layStatistics, R.id.layEdition, R.id.lay_print})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layNotice:
                toActivity(SystemNoti_Act.class);
                break;
            case R.id.layDispatchlist:
                toActivity(Trucking_Act.class);
                break;
            case R.id.layProblem:
                ToastUtils.showToast("敬请期待");
                break;
            case R.id.layStatistics:
                ToastUtils.showToast("敬请期待");
                break;
            case R.id.layEdition:
                toActivity(Version_Act.class);
                break;
            case R.id.lay_print:
                toActivity(PrintInput_Act.class);
                break;
        }
    }
}
