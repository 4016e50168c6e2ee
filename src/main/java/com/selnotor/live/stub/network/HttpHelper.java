/*
 * Hands out Retrofit implementations of API interfaces, all built on one shared OkHttp client and
 * one shared Retrofit builder that are created lazily. getApi first looks in a cache keyed by base
 * URL. On a miss, prepare creates the client and builder if needed, sets the base URL, builds
 * Retrofit and creates the interface proxy, which is then stored. The client runs the
 * parameter-and-signature interceptor before a logging interceptor whose level follows
 * AddressConfig.IS_ONLINE. getRetrofitApi is the shortcut for the business endpoint.
 */
package com.selnotor.live.stub.network;

import com.google.gson.GsonBuilder;
import com.selnotor.live.stub.config.AddressConfig;
import com.selnotor.live.stub.network.factory.RxCallAdapterFactory;
import com.selnotor.live.stub.network.interceptor.HttpParamsInterceptor;
import com.selnotor.live.stub.network.service.RetrofitApi;
import com.selnotor.live.stub.utils.IntTypeAdapter;

import java.net.Proxy;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * class:http请求帮助类
 */
public class HttpHelper {

    /**
     * Gson uses IntTypeAdapter for both primitive int and Integer, so every integer field in a
     * JSON response goes through that adapter.
     */
    private static final GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(new GsonBuilder()
            .registerTypeAdapter(Integer.TYPE, new IntTypeAdapter())
            .registerTypeAdapter(Integer.class, new IntTypeAdapter())
            .create());
    private static final ScalarsConverterFactory scalarsConverterFactory = ScalarsConverterFactory.create();
    private static final RxJava2CallAdapterFactory rxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create();
    private static final RxCallAdapterFactory rxJavaCallAdapterFactory = new RxCallAdapterFactory();

    /**
     * Marked volatile so the double-checked locking in instance() publishes a fully constructed
     * object to other threads.
     */
    private static volatile HttpHelper mInstance = null;
    /**
     * These two statics are created once by prepare() and then shared by every API proxy it
     * builds.
     */
    private static OkHttpClient okHttpClient;
    private static Retrofit.Builder retrofitBuilder;
    /**
     * The key is the base URL string; the interface class is not part of the key.
     */
    private ConcurrentHashMap<String, Object> mServiceMap = new ConcurrentHashMap<>();

    private HttpHelper() {
    }

    public static HttpHelper instance() {
        if (mInstance == null) {
            synchronized (HttpHelper.class) {
                if (mInstance == null) {
                    mInstance = new HttpHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取API接口提供器
     *
     * @param clz           要获取的API类的Class类型
     * @param requestDomain 地址
     * @param <T>           接口泛型
     * @return 返回接口的具体实现
     */
    public <T> T getApi(Class<T> clz, String requestDomain) {
        Object api;
        if (mServiceMap.containsKey(requestDomain)) {
            api = mServiceMap.get(requestDomain);
        } else {
            api = prepare(clz, requestDomain);
            mServiceMap.put(requestDomain, api);
        }
        // Unchecked cast: the caller's type argument decides the type of the returned object.
        return (T) api;
    }

    /**
     * 业务相关API
     *
     * @return 返回APIService
     */
    public static RetrofitApi getRetrofitApi() {
        return instance().getApi(RetrofitApi.class, AddressConfig.APP_BUSINESS_URL);
    }

    /**
     * 初始化okHttpClient对象
     */
    private void initOkHttpClient() {
        // 添加请求公共参数拦截器和请求头拦截器
        final HttpParamsInterceptor httpParamsInterceptor = new HttpParamsInterceptor();
        //添加请求数据打印拦截器
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Builds that are not online log the request line and response status (BASIC). Online
        // builds log nothing.
        if (!AddressConfig.IS_ONLINE) {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        } else {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }

        // Application interceptors run in the order they are added, so the logger sees the request
        // after the parameter interceptor has added the ts field, the signature and the headers.
        // The pool keeps up to 10 idle connections, each for up to 10 minutes.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .addInterceptor(httpParamsInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .connectionPool(new ConnectionPool(10, 10, TimeUnit.MINUTES));


        if (AddressConfig.IS_ONLINE) {
            // Online builds ignore any system proxy setting and connect directly.
            okHttpClientBuilder.proxy(Proxy.NO_PROXY);
        }

        okHttpClient = okHttpClientBuilder.build();
    }

    /**
     * 初始化retrofit对象
     */
    private void initRetrofit() {

        // 加载Retrofit
        retrofitBuilder = new Retrofit.Builder()
                .addConverterFactory(scalarsConverterFactory)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .client(okHttpClient);
    }

    private <T> T prepare(Class<T> clz, String requestDomain) {
        // The client must exist before initRetrofit runs, because the builder captures
        // okHttpClient through client().
        if (okHttpClient == null) {
            initOkHttpClient();
        }
        if (retrofitBuilder == null) {
            initRetrofit();
        }
        // The shared builder is given the new baseUrl just before build(), so each Retrofit
        // instance gets its own domain. Retrofit rejects a base URL whose path does not end with
        // '/'.
        return retrofitBuilder.baseUrl(requestDomain).build().create(clz);
    }
}
