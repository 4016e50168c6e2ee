// Stand-in for the IM SDK's internal HTTP client: a blocking request over HttpURLConnection,
// GET without params and a form POST with them.
package com.netease.nimlib.net.http;

import com.netease.nimlib.log.NimLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.netease.nimlib.net.http.util.UrlUtil;

public class HttpClient {
    private static final int DEFAULT_TIMEOUT_MILLIS = 30 * 1000;

    /** response is the body text; code the HTTP status, or -1 when no answer came (see throwable). */
    public static class HttpResult {
        public Object response;
        public int code;
        public Throwable throwable;
        public String statusLine;
    }

    public static HttpResult request(String url, Map<String, String> params, String tag, Integer timeoutMillis, Object urlUaProvider) {
        NimLog.d("HttpClient", "request tag=" + tag + " url=" + url);
        return request(url, params, timeoutMillis, urlUaProvider);
    }

    public static HttpResult request(String url, Map<String, String> params, Integer timeoutMillis, Object urlUaProvider) {
        HttpResult result = new HttpResult();
        HttpURLConnection connection = null;
        try {
            int timeout = timeoutMillis == null ? DEFAULT_TIMEOUT_MILLIS : timeoutMillis;
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            if (params != null) {
                // The form is the query string without its leading "?".
                byte[] form = UrlUtil.appendQuery("", params).substring(1).getBytes(StandardCharsets.UTF_8);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = connection.getOutputStream();
                out.write(form);
                out.close();
            }
            result.code = connection.getResponseCode();
            result.statusLine = connection.getHeaderField(0);
            InputStream in = result.code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            result.response = in == null ? null : readText(in);
        } catch (Throwable t) {
            result.code = -1;
            result.throwable = t;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    private static String readText(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            out.write(chunk, 0, n);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
