/*
 * Hosts one fragment in main_frame_layout, chosen by the int extra "type"; for an unknown type the
 * frame stays empty. Some extras are passed on as fragment arguments: "mobile" for type 1,
 * "affiliationType" for 6 and "money" for 8. Only type 1 registers on EventBus, so only the
 * new-driver flow reacts to ChauffeurVO events. A "2" event swaps in the licence fragment, and a
 * "3" event sends the merged data to chauffeurRegister2, then returns the created driver as
 * "driverbean". onDestroy unregisters from EventBus if this activity was registered.
 */
package com.cydario.dywl.carrier.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.carrier.fragment.AddressBookListFragment;
import com.cydario.dywl.carrier.fragment.CarCardFragment;
import com.cydario.dywl.carrier.fragment.CarListFragment;
import com.cydario.dywl.carrier.fragment.DriverCardFragment;
import com.cydario.dywl.carrier.fragment.DriverIdentityFragment;
import com.cydario.dywl.carrier.fragment.DriverList2Fragment;
import com.cydario.dywl.carrier.fragment.FinanceOrderFragment;
import com.cydario.dywl.carrier.fragment.MoneyDetailFragment;
import com.cydario.dywl.carrier.model.ChauffeurVO;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车队与财税建单的数据页：按 "type" 显示一个界面，标题取 "title"。
 * 0 新增载具，1 新增司机（身份证 → 驾驶证 → 注册），4 司机列表，5 财税建单，6 载具列表，
 * 7 常用路线，8 订单总价详情。各界面以 setResult 把所选数据交回调用方
 * （driverbean、carBean、plateNoColour、addressbean、addressName）。
 */
public class AddDataActivity extends BaseActivity {

    /**
     * 新增司机：身份证一步填好的司机，驾驶证一步接着填写
     */
    private ChauffeurVO data;

    @Override
    public int getContentView() {
        return R.layout.act_add_data;
    }

    @Override
    public void init() {
        // With no extra the type is 0, so that fragment opens.
        int type = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.title_text)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.add_data_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Fragment fragment;
        Bundle bundle = new Bundle();
        switch (type) {
            case 0:
                fragment = new CarCardFragment();
                break;
            case 1:
                // Only the new-driver screen follows the ChauffeurVO steps; a finance form hosted
                // here (type 5) stays as it is when its own new-driver screen posts them.
                EventBus.getDefault().register(this);
                fragment = new DriverIdentityFragment();
                bundle.putString("mobile", getIntent().getStringExtra("mobile"));
                break;
            case 4:
                fragment = new DriverList2Fragment();
                break;
            case 5:
                // The finance form has its own title bar.
                findViewById(R.id.title_layout).setVisibility(View.GONE);
                fragment = new FinanceOrderFragment();
                break;
            case 6:
                fragment = new CarListFragment();
                bundle.putString("affiliationType", getIntent().getStringExtra("affiliationType"));
                break;
            case 7:
                fragment = new AddressBookListFragment();
                break;
            case 8:
                fragment = new MoneyDetailFragment();
                bundle.putString("money", getIntent().getStringExtra("money"));
                break;
            default:
                // Returns before any fragment is added, leaving only the title bar and back
                // button.
                return;
        }
        // Arguments are set even when the bundle is empty, so getArguments() in the fragment is
        // not null.
        fragment.setArguments(bundle);
        show(fragment);
    }

    private void show(Fragment fragment) {
        // replace drops the fragment the frame held, and nothing goes on the back stack, so Back
        // from the licence step finishes the activity instead of returning to the identity step.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_frame_layout, fragment).commit();
    }

    /**
     * Null until the first ChauffeurVO event arrives.
     */
    public ChauffeurVO getData() {
        return data;
    }

    /**
     * 新增司机的两步：身份证页发出 type "2"，换到驾驶证页；驾驶证页发出 type "3"，提交注册
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(ChauffeurVO chauffeurVO) {
        // Stored for every event, so getData() returns the latest step's object whatever its type.
        data = chauffeurVO;
        if ("2".equals(chauffeurVO.getType())) {
            show(new DriverCardFragment());
        } else if ("3".equals(chauffeurVO.getType())) {
            // Events of any other type are only stored.
            chauffeurRegister2(chauffeurVO);
        }
    }

    private void chauffeurRegister2(ChauffeurVO chauffeurVO) {
        Map<Object, Object> map = RequestUtils.returnMap(getActivity());
        // Returns before the loading dialog is shown, so there is nothing to hide.
        if (map == null) {
            return;
        }
        // Copies each field Gson serialises from chauffeurVO into the parameter map as a
        // JsonElement; Gson skips null fields by default, and a key that is already present is
        // overwritten.
        for (Map.Entry<String, JsonElement> field : new Gson().toJsonTree(chauffeurVO).getAsJsonObject().entrySet()) {
            map.put(field.getKey(), field.getValue());
        }
        // Put after the copy, so it overrides any affiliationType carried by chauffeurVO.
        map.put("affiliationType", "2");
        showLoadView();
        // This activity is handed to BaseSubscriber as the IBase whose logout it can call.
        BaseSubscriber<ChauffeurVO> subscriber = new BaseSubscriber<ChauffeurVO>(this) {
            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccessMessage(ChauffeurVO bean) {
                ToastUtils.showToast("新增司机成功");
                // setResult ignores the intent's target class; only the "driverbean" extra matters
                // to the caller.
                setResult(RESULT_OK, new Intent(getActivity(), AddDataActivity.class).putExtra("driverbean", bean));
                finish();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                hideLoadView();
            }
        };
        Observable observable = HttpRetrofit.getInstance().getServiceApi().chauffeurRegister2(RequestUtils.returnBodys("chauffeurRegister2", map))
                .map(new HttpRetrofit.HttpResultFunc<ChauffeurVO>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
    }

    @Override
    protected void onDestroy() {
        // Registration happens only for type 1, so the check skips unregistering a subscriber that
        // was never added.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
