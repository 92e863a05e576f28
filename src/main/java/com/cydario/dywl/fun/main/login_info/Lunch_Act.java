/*
 * Launch screen that logs the push registration ID and registers the stored login phone as the
 * push alias. After 800 ms it opens the home screen if login info is stored, or the login screen
 * otherwise, and then finishes itself so back does not return here.
 */
package com.cydario.dywl.fun.main.login_info;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.cydario.dywl.fun.main.home.HomeNewActivity;
import com.cydario.dywl.utils.SharedPrefUtil;

import java.util.Set;

public class Lunch_Act extends RxAppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    public void init() {
        ButterKnife.bind(this);
        String registrationID = JPushInterface.getRegistrationID(this);
        System.out.println("registrationId="+registrationID);
        // The push alias is the stored login phone, "" before any login.
        JPushInterface.setAlias(getApplicationContext(), SharedPrefUtil.getLoginPhone(this), new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                System.out.println("set alias result is:" + i);
            }
        });
        // Handler() binds to the main looper because onCreate runs on the UI thread, so run()
        // executes there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the user left during the 800 ms wait, navigation is skipped so no screen is
                // started behind one that is closing.
                if (Lunch_Act.this.isFinishing()) {
                    return;
                }
                if (SharedPrefUtil.getLoginInfo(Lunch_Act.this)!=null){
                    startActivity(new Intent(Lunch_Act.this, HomeNewActivity.class));
                }else {
                    startActivity(new Intent(Lunch_Act.this, Login_Act.class));
                }
                Lunch_Act.this.finish();
            }
        },800);
    }

}
