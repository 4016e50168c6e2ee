/*
 * Runs HTTP requests off the calling thread on a small task pool and hands each result to a
 * callback, either on the pool thread or on the Android main thread. The public request methods
 * fill in defaults and end in enqueue, which wraps the call in a RequestTask. That task calls
 * HttpClient.request, with or without a tag, and then delivers the outcome. init must run once
 * before any request, because until then enqueue has no executor or main-thread handler and drops
 * the request.
 */
package com.netease.nimlib.net.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.net.http.util.UrlUtil;
import com.netease.nimlib.thread.pool.TaskExecutor;

import java.util.Map;

public class HttpManager {
    /**
     * Created lazily; getInstance is synchronized so concurrent first calls still create only one
     * instance.
     */
    private static HttpManager instance;
    private TaskExecutor executor;

    private Handler mainHandler;


    /**
     * Set once by init; it stops a second init and lets enqueue tell whether the executor and
     * handler exist yet.
     */
    private boolean initialized;

    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }


    private HttpManager() {
        initialized = false;
    }


    public void init(Context context) {
        // A repeated init returns here, so the first executor and handler are kept for the life of
        // the singleton.
        if (initialized) return;
        executor = new TaskExecutor("NIM_SDK_HTTP",
                new TaskExecutor.Config(1, 2, 30 * 1000, true));

        // Bound to the main looper; RequestTask posts through it when the caller asked for
        // main-thread callbacks.
        mainHandler = new Handler(Looper.getMainLooper());
        initialized = true;
    }

    public void requestAsync(String url, Map<String, String> data, boolean listenOnMainThread, Object urlUaProvider, ResponseCallback callback) {
        // The query parameters are folded into the URL here and null is passed as the data map, so
        // the untagged path sends no separate parameter map.
        String url2 = UrlUtil.appendQuery(url, data);
        requestWithFlags(url2, null, null, false, listenOnMainThread, urlUaProvider, callback);
    }

    public void requestTagged(String url, Map<String, String> data, String tag, boolean listenOnMainThread, ResponseCallback callback) {
        // Same as requestTaggedWithPayload with a null payload object.
        requestTaggedWithPayload(url, data, tag, listenOnMainThread, null, callback);
    }

    public void requestTaggedWithPayload(String url, Map<String, String> data, String tag,
                                         boolean listenOnMainThread, Object urlUaProvider, ResponseCallback callback) {
        requestWithFlags(url, data, tag, true, listenOnMainThread, urlUaProvider, callback);
    }

    public void requestWithFlags(String url, Map<String, String> data, String tag,
                                 boolean withTag, boolean listenOnMainThread,
                                 Object urlUaProvider, ResponseCallback callback) {
        // A null timeout is passed through to RequestTask and on to HttpClient.request unchanged.
        enqueue(url, data, tag, withTag, listenOnMainThread, urlUaProvider, null, callback);
    }

    public void enqueue(String url, Map<String, String> data, String tag,
                        boolean withTag, boolean listenOnMainThread,
                        Object urlUaProvider, Integer callTimeoutMillis, ResponseCallback callback) {
        // Before init the request is dropped and its callback is never invoked.
        if (!initialized) return;
        executor.execute(
                new RequestTask(url, data, tag, callback, withTag, listenOnMainThread, urlUaProvider, callTimeoutMillis));
    }

    /**
     * 请求响应回调
     */
    public interface ResponseCallback {
        void onResult(String response, int errorCode, Throwable throwable);

        // 默认忽略最后一个参数，转给三参数回调
        default void onResultWithStatus(String response, int errorCode, Throwable throwable, String statusLine) {
            // Implementations that only override the three-argument form lose the status line;
            // RequestTask always calls this four-argument form.
            onResult(response, errorCode, throwable);
        }
    }

    /**
     * Holds everything for one request; run executes on an executor thread and blocks there for
     * the HTTP call.
     */
    public class RequestTask implements Runnable {
        private String url;
        private Map<String, String> params;
        private String tag;
        private ResponseCallback callback;
        private boolean withTag;
        private boolean callbackOnMain;
        private Object payload;
        private Integer timeoutMillis;

        public RequestTask(String url, Map<String, String> params, String tag,
                           ResponseCallback callback, boolean withTag, boolean callbackOnMain,
                           Object payload, Integer timeoutMillis) {
            this.url = url;
            this.params = params;
            this.tag = tag;
            this.callback = callback;
            this.withTag = withTag;
            this.callbackOnMain = callbackOnMain;
            this.payload = payload;
            this.timeoutMillis = timeoutMillis;
        }

        @Override
        public void run() {
            final HttpClient.HttpResult result;
            // withTag picks the HttpClient overload that also sends the tag; the untagged overload
            // ignores the tag field.
            if (this.withTag) {
                result = HttpClient.request(this.url, this.params, this.tag, this.timeoutMillis, this.payload);
            } else {
                result = HttpClient.request(this.url, this.params, this.timeoutMillis, this.payload);
            }

            if (!callbackOnMain) {
                // A null callback is allowed: the request still runs and its result is discarded.
                if (callback != null) callback.onResultWithStatus((String) result.response, result.code, result.throwable, result.statusLine);
            } else {
                // result is final, so the posted Runnable can read it later on the main thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) callback.onResultWithStatus((String) result.response, result.code, result.throwable, result.statusLine);
                    }
                });
            }
        }
    }
}
