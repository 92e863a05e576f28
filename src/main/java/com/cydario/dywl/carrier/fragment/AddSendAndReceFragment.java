/*
 * Shows a form whose sections depend on the "editType" argument and returns the typed name to the
 * calling activity. A value of "send" shows only layout_fa, and "receiving" shows only
 * layout_shou. Any other value, a null, or missing arguments shows both sections, hides
 * layout_shouname and relabels the input as a line name. After setup, init starts a station
 * request whose StationListSubscriber fills stationVOList. Submit finishes the activity with an OK
 * result that carries the trimmed text.
 */
package com.cydario.dywl.carrier.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.carrier.activity.TakeOrderActivity;
import com.cydario.dywl.carrier.model.StationApiVO;
import com.cydario.dywl.utils.SharedPrefUtil;

import java.util.List;

public class AddSendAndReceFragment extends BaseFragment {


    TextView text6;
    EditText txt_name;
    List<StationApiVO> stationVOList;
    LinearLayout layout_fa;
    LinearLayout layout_shou;
    RelativeLayout layout_shouname;

    @Override
    public int getContentView() {
        return R.layout.app_addsendandrece;
    }

    @Override
    public void init(View contentView) {
        // Binding has to happen before the layouts are used below;
        // AddSendAndReceFragment_ViewBinding assigns these fields.
        ButterKnife.bind(this, contentView);
        Bundle arguments = getArguments();
        // The type starts as "", so a fragment with no arguments takes the else branch; a null
        // from getString also ends there, because "send".equals(null) is false.
        String type="";
        if(arguments!=null){
            type=arguments.getString("editType");
        }

        SharedPrefUtil.getLoginInfo(getActivity());

        if ("send".equals(type)) {
            layout_fa.setVisibility(View.VISIBLE);
            layout_shou.setVisibility(View.GONE);
        } else if ("receiving".equals(type)) {
            layout_fa.setVisibility(View.GONE);
            layout_shou.setVisibility(View.VISIBLE);
        } else {
            layout_fa.setVisibility(View.VISIBLE);
            layout_shou.setVisibility(View.VISIBLE);
            layout_shouname.setVisibility(View.GONE);
            text6.setText("线路名称 ");
            txt_name.setHint("请输入线路名称");
        }
        // The request runs after the layout is set, and stationVOList stays null until a non-empty
        // response arrives.
        getData();
    }

    /**
     * The binding attaches a listener only to submit, so that case is the only one reached from
     * the binding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_boy:
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void submit() {
        // The intent is used only as result data: "values" is the typed name.
        Intent intent = new Intent(getActivity(), TakeOrderActivity.class);
        intent.putExtra("values", txt_name.getText().toString().trim());
        // The result is set before finish so that the calling activity receives it.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void getData() {
        // The fragment is passed twice: once as the target of the station list and once as the
        // IBase that the subscriber reports to.
        new StationListSubscriber(this, this).request();
    }

    @Override
    protected void loadData() {

    }
}
