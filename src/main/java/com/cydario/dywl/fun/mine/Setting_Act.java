/*
 * Settings screen whose rows either open the password screen or sign the user out. Both the
 * change-phone row and the sign-out row start the login screen, remove the stored login info and
 * finish all open activities through MyApplicationLike.
 */
package com.cydario.dywl.fun.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.base.MyApplicationLike;
import com.cydario.dywl.fun.main.login_info.Login_Act;
import com.cydario.dywl.fun.set.SetNewPwd_Act;
import com.cydario.dywl.utils.SharedPrefUtil;

/**
 * des:设置
 */
public class Setting_Act extends BaseActivity {

    TextView titleText;

    @Override
    public int getContentView() {
        return R.layout.act_setting;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        titleText.setText("设置");
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvChange://修改手机号
                // Login is started before the stored info is removed and the activity stack is
                // closed. The two sign-out branches run the same three steps in the same order.
                Intent intent = new Intent(this, Login_Act.class);//重新登陆
                startActivity(intent);
                SharedPrefUtil.removeLoginInfo(this);
                MyApplicationLike.finishAllActivity();
                break;
            case R.id.tvChangePwd://修改登入密码
                toActivity(SetNewPwd_Act.class);
                break;
            case R.id.tvLoutLogin://退出当前账号
                Intent intent1 = new Intent(this, Login_Act.class);//重新登陆
                startActivity(intent1);
                SharedPrefUtil.removeLoginInfo(this);
                MyApplicationLike.finishAllActivity();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
