/*
 * Probes a server address over a secure WebSocket and reports one outcome through ProbeCallback.
 * It connects with timeouts from AbTestConfig, sends a handshake packet once the socket opens, and
 * blocks the calling thread until the first event or the probe timeout. Every listener event and
 * the timeout path report and then close the socket, but the callback lets only the first report
 * through. A shared step log gathers timestamped entries from each stage and becomes the detail
 * text of that report.
 */
package com.netease.nimlib.push.websocket;

import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.biz.request.LoginRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.util.ReportUtils;
import com.netease.nimlib.push.protocol.request.HandshakeRequest;
import com.netease.nimlib.push.net.lbs.LbsAddress;
import com.netease.nimlib.push.packet.ResponsePacket;
import com.netease.nimlib.push.packet.body.HandshakeBody;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.codec.PacketWriter;
import com.netease.nimlib.report.info.ReportInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * 基于 OkHttp 实现的 WebSocket 探测客户端。
 *
 * <p>WebSocket 建立后发送握手包（Handshake），并通过回调报告服务端响应或失败原因。
 */
public class WebSocketClient {
    /**
     * Replaced on every probe; cleared only after onClosed shuts down its dispatcher's executor.
     */
    private OkHttpClient httpClient;
    /**
     * The latest probe's socket; closeWebSocket nulls it, so later close calls do nothing.
     */
    private WebSocket webSocket;

    public void probe(final LbsAddress address, final ProbeCallback callback) {
        // Appended from the calling thread and from OkHttp listener threads, which is why a
        // copy-on-write list is used; it is read only when the single result is built.
        final List<String> log = new CopyOnWriteArrayList<>();
        try {
            // A count of one: the first ending event releases the waiting thread, and later
            // countDown calls have no effect.
            final CountDownLatch latch = new CountDownLatch(1);

            // 配置 OkHttp 客户端
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(AbTestConfig.getWebSocketConnectTimeout(), TimeUnit.MILLISECONDS)
                    .readTimeout(AbTestConfig.getWebSocketReadTimeout(), TimeUnit.MILLISECONDS)
                    .writeTimeout(AbTestConfig.getWebSocketWriteTimeout(), TimeUnit.MILLISECONDS)
                    .callTimeout(AbTestConfig.getWebSocketCallTimeout(), TimeUnit.MILLISECONDS)
                    .build();

            // 构建 WebSocket 请求
            String wsUrl = "wss://" + address.host + ":" + address.port + "/websocket";
            Request request = new Request.Builder()
                    .url(wsUrl)
                    .build();

            log.add("newWebSocket " + ReportInfo.describe(true) + " " + ReportUtils.currentTimeText());
            // 创建 WebSocket 连接
            webSocket = httpClient.newWebSocket(request, new WebSocketListener() {
                // Packs the handshake header and body payload into one binary frame. If send
                // returns false the probe ends with code -2; a successful send reports nothing and
                // waits for the reply.
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    NimLog.debug("WebSocketClient", "onOpen: " + webSocket + " " + response);

                    log.add("onOpen " + response + " " + ReportInfo.describe(true) + " " + ReportUtils.currentTimeText());
                    HandshakeRequest handshakeRequest = new HandshakeRequest(address);
                    handshakeRequest.setBody(new HandshakeBody());

                    PacketWriter w = new PacketWriter();
                    w.put(handshakeRequest.getHeader());
                    w.put(handshakeRequest.getBody().getPayload());

                    boolean send = webSocket.send(ByteString.of(w.build()));
                    if (!send) {
                        String result = "webSocket.send false: " + address;
                        NimLog.error("WebSocketClient", result);
                        callback.notifyResult(-2, false, result, log);

                        latch.countDown();
                        WebSocketClient.this.closeWebSocket();
                    }
                }

                // Any text frame counts as success with code 200, with its text in the detail.
                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    NimLog.debug("WebSocketClient", "onMessage(text): " + webSocket + " " + text);

                    String result = "onMessage text: " + text;
                    callback.notifyResult(200, true, result, log);

                    latch.countDown();
                    WebSocketClient.this.closeWebSocket();
                }

                // A binary frame is decoded as a response packet and reported as success with the
                // packet's result code, whatever that code is. A decode exception or a null
                // payload ends the probe with -3.
                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    NimLog.debug("WebSocketClient", "onMessage bytes: " + webSocket + " " + address + " " + bytes);

                    if (bytes != null) {
                        try {
                            LoginRequest.LoginResult result = unpackResponse(bytes.toByteArray());

                            String ret = "onMessage(bytes): " + address + " " + result;
                            NimLog.debug("WebSocketClient", ret);
                            int code = result.response != null ? result.response.getResCode() : 200;
                            callback.notifyResult(code, true, ret, log);
                        } catch (Throwable e) {
                            String error = "onMessage(bytes:" + bytes.size() + "): " + address + " " + e;
                            NimLog.error("WebSocketClient", error, e);
                            callback.notifyResult(-3, false, error, log);
                        }
                    } else {
                        String result = "onMessage bytes is null: " + address;
                        NimLog.error("WebSocketClient", result);
                        callback.notifyResult(-3, false, result, log);
                    }

                    latch.countDown();
                    WebSocketClient.this.closeWebSocket();
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    NimLog.debug("WebSocketClient", "onClosing: " + webSocket + " " + address + " " + code + " " + reason);

                    String result = "onClosing: " + address + ' ' + code + ' ' + reason;
                    // Reports the peer's close code as a failure, then closes the socket in reply.
                    callback.notifyResult(code, false, result, log);

                    latch.countDown();
                    WebSocketClient.this.closeWebSocket();
                }

                // Only this path shuts down the client's executor and clears httpClient. Other
                // ending events close the socket, and the client is released only if onClosed
                // follows.
                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    NimLog.debug("WebSocketClient", "onClosed: WebSocket connection closed: " + webSocket + " " + address + " " + code + " " + reason);

                    String result = "onClosed: " + address + ' ' + code + ' ' + reason;
                    callback.notifyResult(code, false, result, log);

                    latch.countDown();
                    WebSocketClient.this.closeWebSocket();
                    WebSocketClient.this.releaseHttpClient();
                }

                // Transport failures end the probe with -1.
                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    NimLog.error("WebSocketClient", "onFailure: " + webSocket + " " + address + " " + t + ' ' + response, t);

                    String result = "onFailure: " + address + ' ' + t + ' ' + response;
                    callback.notifyResult(-1, false, result, log);

                    latch.countDown();
                    WebSocketClient.this.closeWebSocket();
                }
            });

            // 等待探测结果
            try {
                // Example: if no event arrives within getWebSocketProbeTimeout milliseconds, await
                // returns false, the probe reports -4 and closes the socket. A listener event
                // arriving afterwards is dropped because the callback has already finished.
                boolean completed = latch.await(AbTestConfig.getWebSocketProbeTimeout(), TimeUnit.MILLISECONDS);
                if (!completed) {
                    String result = "latch.await timeout: " + address;
                    NimLog.error("WebSocketClient", result);
                    callback.notifyResult(-4, false, result, log);
                    closeWebSocket();
                }
            } catch (InterruptedException e) {
                // An interrupt is reported the same way as a timeout, with -4.
                String result = "latch.await interrupted: " + address + " " + e;
                NimLog.error("WebSocketClient", result, e);
                callback.notifyResult(-4, false, result, log);
                closeWebSocket();
            }

        } catch (Throwable e) {
            // An exception while building the client, request or socket is only logged; the
            // callback is not notified on this path and probe returns normally.
            NimLog.error("WebSocketClient", "probe exception", e);
        }
    }

    /**
     * 关闭 WebSocket 连接
     */
    private void closeWebSocket() {
        // Status 1000 is the WebSocket normal-closure code. Clearing the field turns repeated
        // calls from several listener events into no-ops.
        try {
            WebSocket webSocket = this.webSocket;
            if (webSocket != null) {
                webSocket.close(1000, "Closing Connection");
                this.webSocket = null;
            }
        } catch (Throwable e) {
            NimLog.error("WebSocketClient", "closeWebSocket exception", e);
        }
    }

    /**
     * 释放 OkHttp 客户端资源
     */
    private void releaseHttpClient() {
        // Shuts down the dispatcher's executor service, then clears the field so the shutdown runs
        // once per client.
        try {
            OkHttpClient httpClient = this.httpClient;
            if (httpClient != null) {
                httpClient.dispatcher().executorService().shutdown();
                this.httpClient = null;
            }
        } catch (Throwable e) {
            NimLog.error("WebSocketClient", "cleanupResources exception", e);
        }
    }

    /**
     * 解包响应数据
     */
    private LoginRequest.LoginResult unpackResponse(byte[] data) {
        // Reads one response packet from the frame and returns it with the reader it was read
        // from; a malformed frame throws, and the caller reports that as -3.
        PacketReader r = new PacketReader(data);
        ResponsePacket response = new ResponsePacket();
        r.read(response);
        NimLog.debug("WebSocketClient", "unpackResponse: " + response);
        LoginRequest.LoginResult result = new LoginRequest.LoginResult();
        result.response = response;
        result.reader = r;
        return result;
    }

    /**
     * 探测结果回调，只通知一次
     */
    public abstract static class ProbeCallback {
        /**
         * Flips on the first notifyResult, and every later report is dropped, so onResult runs at
         * most once for each callback object.
         */
        private final AtomicBoolean finished = new AtomicBoolean(false);

        /**
         * Appends the winning message to the step log before joining it, so the detail ends with
         * the outcome; exceptions from onResult are logged and do not propagate.
         */
        private void notifyResult(int statusCode, boolean success, String message, List<String> log) {
            if (finished.compareAndSet(false, true)) {
                try {
                    log.add("notifyResult " + message + " " + ReportInfo.describe(true) + " " + ReportUtils.currentTimestamp());
                    onResult(statusCode, success, CollectionUtils2.join(log, "\n"));
                } catch (Throwable e) {
                    NimLog.error("WebSocketClient", "onResult exception", e);
                }
            }
        }

        /**
         * 探测结果回调
         *
         * @param statusCode 状态码或错误码
         * @param success 是否成功
         * @param detail 探测过程记录
         */
        public abstract void onResult(int statusCode, boolean success, String detail);
    }
}
