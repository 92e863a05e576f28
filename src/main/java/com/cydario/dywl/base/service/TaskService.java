/*
 * Started service that runs a single request. onStartCommand builds the common parameters, calls
 * queryAllDict through HttpRetrofit and maps the reply with HttpResultFunc. On success it wraps
 * the list in a DictVo and saves it with SharedPrefUtil. Each start stops itself with its own
 * startId when the request completes, or at once when no parameter map can be built.
 */
package com.cydario.dywl.base.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.cydario.dywl.base.mode.DictVo;
import com.cydario.dywl.base.request.BaseSubscriber;
import com.cydario.dywl.base.request.HttpRetrofit;
import com.cydario.dywl.base.request.RequestUtils;
import com.cydario.dywl.utils.SharedPrefUtil;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 首页每次加载时开启的后台任务：取全部数据字典（queryAllDict）存进 SharedPrefUtil，
 * 供 GetJsonDataUtil 的各个选择项使用；完成后服务自行停止。
 */
public class TaskService extends Service {

    private static final String TAG = "TaskService";

    public static void startService(Context context) {
        context.startService(new Intent(context, TaskService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Map<Object, Object> map = RequestUtils.returnMap(this);
        // A null map means the common parameters could not be built, so this start stops at once.
        if (map == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // 后台请求没有界面：token 失效由前台界面自己的请求处理
        BaseSubscriber<List<DictVo.DictBean>> subscriber = new BaseSubscriber<List<DictVo.DictBean>>(msg -> Log.e(TAG, "logout: " + msg)) {
            @Override
            public void onSuccessMessage(List<DictVo.DictBean> list) {
                // An empty or new list fully replaces whatever dictionary was saved before.
                DictVo dict = new DictVo();
                dict.setDictList(list);
                SharedPrefUtil.saveDict(TaskService.this, dict);
            }

            @Override
            public void onErrorMessage(String errorMsg) {
                Log.e(TAG, "queryAllDict: " + errorMsg);
            }

            @Override
            public void onComplete() {
                // stopSelf(startId) stops the service only if no later start is pending, so
                // overlapping starts each let their own request finish.
                stopSelf(startId);
            }
        };
        Observable<List<DictVo.DictBean>> observable = HttpRetrofit.getInstance().getServiceApi()
                .queryAllDict(RequestUtils.returnBodys("queryAllDict", map))
                .map(new HttpRetrofit.HttpResultFunc<List<DictVo.DictBean>>());
        HttpRetrofit.getInstance().toSubscriber(observable, subscriber);
        // Not sticky, so if the process is killed mid-request the system does not restart the
        // service to retry.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
