/*
 * Lazily creates one shared holder on the application context and exposes the Retrofit service
 * interfaces built from it. The constructor configures timeouts, connection specs, and the header
 * and logging interceptors. It then builds two Retrofit instances with Gson conversion and RxJava
 * 2 call adapters, one on BASE_URL and one on BASE_URL1. toSubscriber runs the work on the IO
 * scheduler and delivers results on the main thread. HttpResultFunc unwraps each HttpResult or
 * throws the ApiException codes BaseSubscriber handles.
 */
package com.cydario.dywl.base.request;

import android.content.Context;

import com.cydario.dywl.base.MyApplicationLike;
import com.cydario.dywl.base.mode.Constants;
import com.cydario.dywl.base.mode.HttpResult;
import com.cydario.dywl.base.request.interceptor.HeaderInterceptor;
import com.cydario.dywl.base.request.interceptor.LoggerInterceptor;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpRetrofit {

	/**
	 * 超时时间
	 */
	private static final int DEFAULT_TIMEOUT = 10;
	/**
	 * 底层服务接口
	 */
	private ServiceApi serviceApi;
	private ServiceApi serviceApi1;
	private ServiceApi serviceApi2;

	private static volatile HttpRetrofit httpRetrofit;

	private HttpRetrofit(Context context) {

		//SSl的申明:
		ConnectionSpec connectionSpec = new ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                .allEnabledCipherSuites()
                .build();

		ConnectionSpec cleartextSpec = new ConnectionSpec.Builder(ConnectionSpec.CLEARTEXT)
                .build();
		//Okhttp3相关初始化
		OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
		 // Connect, write and read each get their own 10-second limit. The cleartext spec is
		 // listed so that OkHttp accepts the plain-http BASE_URL1, which it refuses when only TLS
		 // specs are given.
		 httpBuilder
				.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.connectionSpecs(Arrays.asList(connectionSpec, cleartextSpec))
				.addInterceptor(new HeaderInterceptor(context))
				.addInterceptor(new LoggerInterceptor());

		//根据Retrofit提供的build模式配置Retrofit
		Retrofit retrofit = new Retrofit.Builder()
				.client(httpBuilder.build())//Okhttp相关配置
				.baseUrl(Constants.BASE_URL)
				.addConverterFactory(GsonConverterFactory.create())//解析方法
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())//支持RxJava
				.build();

		// build() is called again, so this Retrofit gets its own OkHttpClient with the same
		// settings.
		Retrofit retrofitYf = new Retrofit.Builder()
				.client(httpBuilder.build())//Okhttp相关配置
				.baseUrl(Constants.BASE_URL1)
				.addConverterFactory(GsonConverterFactory.create())//解析方法
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())//支持RxJava
				.build();

		//获得实际使用的接口API
		serviceApi = retrofit.create(ServiceApi.class);
		serviceApi1 = retrofitYf.create(ServiceApi.class);
	}

	/**
	 * 单例模式构建HttpRetrofit
	 * @param context 上下文
	 * @return HttpRetrofit
	 */
	@Deprecated
	public static HttpRetrofit getInstance(Context context){
		// The context argument is ignored; the application context is always used.
		return getInstance();
	}

	/**
	 * Double-checked locking on the volatile field. The second null check inside the lock stops
	 * two threads that both saw null from creating two instances.
	 */
	public static HttpRetrofit getInstance(){
		if (httpRetrofit == null) {
			synchronized (HttpRetrofit.class) {
				if (httpRetrofit == null) {
					httpRetrofit= new HttpRetrofit(MyApplicationLike.getApp());
				}
			}
		}
		return httpRetrofit;
	}
	/**
	 * 封装的用于做订阅的方法
	 */
	@SuppressWarnings("unchecked")
	public <T> void toSubscriber(Observable<T> o, Observer<T> s){
		// Subscription and disposal run on the IO scheduler and callbacks on the main thread. The
		// RxSchedulers transformer is applied before s is subscribed.
		o.subscribeOn(Schedulers.io())//设置订阅事件为IO线程调用
				.unsubscribeOn(Schedulers.io())//设置取消订阅事件为IO线程调用
				.observeOn(AndroidSchedulers.mainThread())//设置回调在主线程
				.compose(RxSchedulers.<T>applySchedulers())
				.subscribe(s);//添加订阅者

	}
	/**
	 * 自定义的一些结果预处理方法
	 * @param <T>
	 */
	public static class HttpResultFunc<T> implements Function<HttpResult<T>, T> {

		@Override
		public T apply(HttpResult<T> httpResult) {
			// Codes are tested before isSuccess, so NET_NODATA and NET_TOKEN_LOSE keep their own
			// ApiException codes, and any other failure becomes 1000.
			if(httpResult.getCode()==Constants.NET_NODATA){
				throw new ApiException(httpResult.getMsg(),2000);
			}else if(httpResult.getCode()==Constants.NET_TOKEN_LOSE){
				throw new ApiException(httpResult.getMsg(),20009);
			}else if(!httpResult.isSuccess()){ //抛出提示
				throw new ApiException(httpResult.getMsg(),1000);
			}
			try {
				// RxJava 2 does not let a map function return null, so a missing payload is
				// replaced by a plain Object cast to T. The cast is unchecked, so a type mismatch
				// only surfaces in the subscriber.
				if (httpResult.getResult() == null) {
					return (T) new Object();
				} else{
					return httpResult.getResult();
				}
			}catch (ClassCastException e){
				return  httpResult.getResult();
			}

		}
	}

	/**
	 * 获得初始化的服务接口对象
	 */
	public ServiceApi getServiceApi() {
		return serviceApi;
	}

	public ServiceApi getServiceApi1() {
		return serviceApi1;
	}

	public ServiceApi getServiceApi2() {
		return serviceApi2;
	}

}
