/*
 * OkHttp interceptor that rewrites each outgoing request so it carries a timestamp parameter, a
 * signature header and a fixed set of client headers. For POST it rebuilds the body as a form with
 * the timestamp first, followed by any existing form fields. For all other methods it appends the
 * timestamp to the URL query. One map collects the timestamp plus the request's own parameters.
 * Its keys are sorted and the result is hashed with SHA-1 into the signature header. Then
 * addHeaders adds version, channel, device, platform, language, user and token headers before the
 * request proceeds.
 */
package com.selnotor.live.stub.network.interceptor;

import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import com.valletro.fq.core.utils.AppUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.selnotor.live.stub.utils.ApkUtils;
import com.selnotor.live.stub.utils.DevicesUtil;
import com.selnotor.live.stub.utils.EncodeUtils;
import com.selnotor.live.stub.utils.EncryptUtils;
import com.selnotor.live.stub.utils.UserUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 添加请求公共参数
        Request.Builder requestBuilder = buildRequestParams(chain.request());
        // 添加请求头信息
        addHeaders(requestBuilder);
        // The signature covers only parameters; none of the headers added in addHeaders are part
        // of the signed data.
        Response response = chain.proceed(requestBuilder.build());
        return response;
    }

    private Request.Builder buildRequestParams(Request request) {
        Request.Builder requestBuilder = null;

        // 添加公共参数
        HashMap<String, Object> publicParams = new HashMap<>();
        // The timestamp is milliseconds since the epoch, as a string. It goes both into the
        // outgoing request and into the map that is signed.
        publicParams.put("ts", String.valueOf(System.currentTimeMillis()));

        // 添加公共参数到Request
        Set<Map.Entry<String, Object>> entries = publicParams.entrySet();

        // 将Request中的公共参数取到
        requestBuilder = request.newBuilder();

        // Methods other than POST, such as PUT or DELETE, also take the query-string branch, and
        // their bodies are kept as they were.
        switch (request.method()) {
            case "POST":
                // If the original body is not a FormBody, the new form body holds only the ts
                // field.
                FormBody.Builder formBuilder = new FormBody.Builder();
                for (Map.Entry<String, Object> entry : entries) {
                    formBuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
                // Post表单提交方式
                if (request.body() instanceof FormBody) {
                    FormBody body = (FormBody) request.body();
                    for (int i = 0; i < body.size(); i++) {
                        // FormBody.name and value return decoded text, and FormBody.Builder.add
                        // encodes it again. A repeated name keeps every value in the body, but the
                        // signing map keeps only the last one.
                        formBuilder.add(body.name(i), body.value(i));
                        publicParams.put(body.name(i), body.value(i));
                    }
                }
                requestBuilder.post(formBuilder.build());
                break;
            default:
                // Get请求 公共参数就添加到URL中
                HttpUrl httpUrl = request.url();
                HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
                for (Map.Entry<String, Object> entry : entries) {
                    urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
                // 收集URL中已有的非空参数用于签名
                for (String name : httpUrl.queryParameterNames()) {
                    String value = httpUrl.queryParameter(name);
                    if (!TextUtils.isEmpty(value)) {
                        publicParams.put(name, value);
                    }
                }
                // 重新包装HttpUrl
                requestBuilder.url(urlBuilder.build());
                break;
        }
        // 打印日志
        if (LogUtils.getConfig().isLogSwitch()){
            Map<String, Object> params = new HashMap<>();
            params.put(request.method() + "请求接口", EncodeUtils.unicodeToString(request.url().toString()));
            params.put(request.method() + "请求参数", publicParams);
            // The logged map holds the original URL and the same parameters that are signed, not
            // the rewritten request.
            LogUtils.json(6, params);
        }

        // sign加密
        String sign = genSignature(publicParams);
        // header添加sign属性
        requestBuilder.addHeader("X-GateWay-sv", sign);
        return requestBuilder;
    }

    /**
     * descriptions:给request添加请求头.
     */
    private void addHeaders(Request.Builder builder) {
        // Values are read from the application context on every request, so a changed user id or
        // token takes effect on the next call.
        builder.addHeader("VERSION", ApkUtils.getVersionCode(AppUtils.getApp().getApplicationContext()))
                .addHeader("CHANNEL", ApkUtils.getChannelName(AppUtils.getApp().getApplicationContext()))
                .addHeader("DEVICEID", DevicesUtil.getDeviceId(AppUtils.getApp().getApplicationContext()))
                .addHeader("PLATFORM", "Android," + Build.VERSION.RELEASE)
                .addHeader("SOURCE", "suala")
                .addHeader("LANG", getAppLang())
                .addHeader("USERID", UserUtils.getUserId())
                .addHeader("TOKEN", UserUtils.getToken());

        try {
            builder.addHeader("SIMULATOR", "false");
        } catch (Exception ex) {
        }

    }

    private String getAppLang() {
        Configuration conf = AppUtils.getApp().getResources().getConfiguration();
        // The result is the language alone or language-COUNTRY. For example, en with US gives
        // "en-US", while fr with no country gives "fr".
        Locale locale = conf.locale;
        StringBuilder lang = new StringBuilder();
        lang.append(locale.getLanguage());
        if (!TextUtils.isEmpty(locale.getCountry())) {
            lang.append("-").append(locale.getCountry());
        }

        return lang.toString();
    }

    /**
     * param 加密
     */
    private String genSignature(Map<String, Object> params) {
        // Builds "k1=v1&k2=v2&...&SignKey=" followed by the key constant, then hashes the UTF-8
        // bytes with SHA-1 through EncryptUtils. For example, {ts=5, a=1} becomes
        // "a=1&ts=5&SignKey=" plus the key.
        final char split = '=';
        final String sign = "SignKey";
        final String lock = "YOUR_SIGN_KEY";
        String[] keys = params.keySet().toArray(new String[0]);
        // String sort is by UTF-16 code unit, so uppercase keys come before lowercase ones (for
        // example "Z" before "a").
        Arrays.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            Object obj = params.get(key);
            // Null values are skipped together with their key.
            if (obj != null) {
                String str = obj.toString();
                // A value wrapped in double quotes is signed without them, so a value written as
                // "abc" with quotes is signed as abc.
                if (str.startsWith("\"") && str.endsWith("\"")) {
                    str = str.substring(1, str.length() - 1);
                }
                sb.append(key).append(split).append(str).append('&');
            }
        }

        sb.append(sign).append(split).append(lock);
        byte[] data = sb.toString().getBytes(StandardCharsets.UTF_8);
        return EncryptUtils.encryptSHA1ToString(data);
    }
}
