/*
 * Interceptor that passes each request on unchanged and returns the response exactly as received.
 */
package com.selnotor.live.stub.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HttpResponseInterceptor implements Interceptor {

    /**
     * 自定义扩展拦截器
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
