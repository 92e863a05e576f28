/*
 * Shows the installed app version and offers two actions: sharing an image resource from the app's
 * own package with a caption built from the app name, and starting an update check through
 * CheckNewUpdata.
 */
package com.cydario.dywl.fun.mine;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vondear.rxtools.RxAppTool;
import com.cydario.dywl.R;
import com.cydario.dywl.base.BaseActivity;
import com.cydario.dywl.fun.widget.CheckNewUpdata;
import com.cydario.dywl.utils.ShareUtil;

public class Version_Act extends BaseActivity {

    TextView tvVersion;

    @Override
    public int getContentView() {
        return R.layout.act_version;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // String.valueOf turns a null version name into the text "null", so the label reads v-null
        // instead of failing; a name of 1.2 shows v-1.2.
        String versionName = String.valueOf(RxAppTool.getAppVersionName(this));
        tvVersion.setText("v-"+versionName);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivZF:
                // The URI uses the android.resource scheme to name a resource by package and
                // numeric id.
                Uri uri = Uri.parse("android.resource://" + getPackageName() + "/2131689474");
                ShareUtil.shareImage(this, uri, getResources().getString(R.string.app_name)+"app下载");
                break;
            case R.id.tvCheckVersion:
                // The checker is given type 2 before CheckVersion runs.
                CheckNewUpdata updata = new CheckNewUpdata(getActivity());
                updata.setType(2);
                updata.CheckVersion(this);
                break;
            case R.id.iv_back:
                finish();
                break;

        }
    }
}
