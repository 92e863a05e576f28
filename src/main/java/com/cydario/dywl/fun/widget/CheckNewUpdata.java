package com.cydario.dywl.fun.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.cydario.dywl.base.mode.VersionBean;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.IBase;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.utils.ToastUtils;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Asks the server for the newest version of the app (queryAppVersion) and, when its versionCode
 * is above the installed one, offers it: 立即更新 opens the download URL. hasUpdata gets the
 * outcome. Type 2 (the user asked, in Version_Act) also tells when nothing is newer or the check
 * failed; the check on every home screen resume (type 1) stays quiet then.
 */
public class CheckNewUpdata {
    private static final int TYPE_USER = 2;
    private Context mContext;
    private int type = 1;
    private CustomDialog dialog;

    public CheckNewUpdata(Context context) {
        this.mContext = context;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The activity must be one of the app's screens (an IBase), which handles a lost login.
     */
    public void CheckVersion(final Activity activity) {
        Map<Object, Object> map = RequestUtils.returnMap(activity);
        if (map == null) return;
        map.put("osType", 2);
        BaseSubscriber<VersionBean> baseSubscriber = new BaseSubscriber<VersionBean>((IBase) activity) {
            @Override
            public void onSuccessMessage(VersionBean versionBean) {
                boolean haveUpdata = versionBean.getVersionCode() > getVersionCode();
                hasUpdata(haveUpdata);
                if (haveUpdata) {
                    showUpdata(activity, versionBean);
                } else if (type == TYPE_USER) {
                    ToastUtils.showToast("当前已是最新版本");
                }
            }

            @Override
            public void onErrorMessage(String errorMsg) {
                if (type == TYPE_USER) {
                    ToastUtils.showToast(errorMsg);
                }
            }
        };
        Observable<VersionBean> observable = HttpRetrofit.getInstance().getServiceApi()
                .queryAppVersion(RequestUtils.returnBodys("queryAppVersion", map))
                .map(new HttpRetrofit.HttpResultFunc<VersionBean>());
        HttpRetrofit.getInstance().toSubscriber(observable, baseSubscriber);
    }

    /**
     * Called with the outcome of each check.
     */
    public void hasUpdata(boolean haveUpdata) {
    }

    private int getVersionCode() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void showUpdata(final Activity activity, final VersionBean versionBean) {
        String content = TextUtils.isEmpty(versionBean.getContent()) ? "" : "\n" + versionBean.getContent();
        dialog = new CustomDialog(activity, " 发现新版本", "v-" + versionBean.getVersionName() + content,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionBean.getDownloadUrl())));
            }
        }, "以后再说", "立即更新", -1);
        dialog.show();
    }
}
