/*
 * Shows one text field and a submit button, both looked up in the frg_edit_user layout during
 * init. The submit click is the only exit: it hides the keyboard, then returns the result and
 * finishes the host.
 */
package com.cydario.dywl.carrier.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseFragment;
import com.cydario.dywl.carrier.activity.TakeOrderActivity;

/**
 * 编辑个人中心的一项信息，项目名来自参数 "editType"。保存时把输入值作为 "values"
 * 以 RESULT_OK 交回宿主的调用方并关闭宿主。
 */
public class EditUserFragment extends BaseFragment {

    EditText value;

    @Override
    public int getContentView() {
        return R.layout.frg_edit_user;
    }

    @Override
    public void init(View view) {
        value = view.findViewById(R.id.edit_user_value);
        Bundle arguments = getArguments();
        // A missing argument Bundle and a missing key both give a plain "请输入" hint; for example,
        // editType "姓名" gives "请输入姓名".
        String editType = arguments == null ? null : arguments.getString("editType");
        value.setHint("请输入" + (editType == null ? "" : editType));
        view.findViewById(R.id.edit_user_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(getActivity());
                // This intent is never started. It only carries the extra back through setResult,
                // so its target class does not affect where the result goes.
                Intent intent = new Intent(getActivity(), TakeOrderActivity.class);
                // Because of the trim, input made only of spaces comes back as an empty string,
                // never null.
                intent.putExtra("values", value.getText().toString().trim());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    @Override
    protected void loadData() {
    }
}
