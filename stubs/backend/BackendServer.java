/*
 * Stand-in for the app's backend: a small in-memory HTTP server on 127.0.0.1 for runs and tests on
 * this machine. It answers the endpoints the app's RetrofitApi calls with the app's response
 * shape {code, msg, data} (AES text where the app expects it), takes the presigned uploads that
 * MinioUpUtil PUTs and serves the stored files back. Built on the JDK's HttpServer and Gson.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer {

    static final int OK = 200;

    /** One endpoint: computes the data of the answer, or throws ApiException. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An answer with a code other than success. */
    static class ApiException extends RuntimeException {
        final int code;

        ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Marks data the app expects as AES text. */
    static class Encrypted {
        final Object bean;

        Encrypted(Object bean) {
            this.bean = bean;
        }
    }

    /** One request: its form and query values and the caller. */
    class Req {
        final String method, path;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, List<String>> headers;

        Req(String method, String path, Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.headers = headers;
        }

        String str(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(v.size() - 1);
        }

        String str(String name, String def) {
            String v = str(name);
            return v == null ? def : v;
        }

        int i(String name) {
            return (int) l(name);
        }

        int i(String name, int def) {
            String v = str(name);
            return v == null || v.trim().isEmpty() ? def : (int) l(name);
        }

        long l(String name) {
            String v = str(name);
            if (v == null || v.trim().isEmpty()) {
                return 0;
            }
            try {
                return Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                return (long) Double.parseDouble(v.trim());
            }
        }

        List<String> all(String name) {
            List<String> v = params.get(name);
            return v == null ? new ArrayList<>() : v;
        }

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        /** The signed-in caller from the USERID/TOKEN headers, or null. */
        State.User user() {
            String token = header("TOKEN");
            String uid = token == null ? null : state.tokens.get(token);
            if (uid == null || !uid.equals(header("USERID"))) {
                return null;
            }
            return state.users.get(uid);
        }

        /** The signed-in caller; answers 401 when there is none. */
        State.User me() {
            State.User u = user();
            if (u == null) {
                throw new ApiException(401, "Please log in again");
            }
            return u;
        }

        State.User userArg(String name) {
            State.User u = state.users.get(str(name));
            if (u == null) {
                throw new ApiException(404, "User does not exist");
            }
            return u;
        }

        State.Room roomArg(String name) {
            State.Room r = state.rooms.get(str(name));
            if (r == null) {
                throw new ApiException(404, "Room does not exist");
            }
            return r;
        }
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Map<String, Handler> routes = new HashMap<>();
    final State state;
    /** The room endpoints, whose pushes the other endpoints' events send too. */
    final RoomApi rooms;
    private final HttpServer http;
    private final String baseUrl;

    private BackendServer(HttpServer http) {
        this.http = http;
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        this.state = new State(baseUrl);
        new UserApi(this).register();
        new HomeApi(this).register();
        rooms = new RoomApi(this);
        rooms.register();
        new AssetApi(this).register();
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static BackendServer start() {
        try {
            return new BackendServer(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The base URL the app's Retrofit client needs, ending in "/". */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last verification code sent to a phone number or e-mail address, for tests. */
    public String lastCode(String target) {
        synchronized (state) {
            return state.codes.get(target);
        }
    }

    /** Marks a web payment order paid and credits its coins, as a payment callback would. */
    public boolean payOrder(String orderNo) {
        synchronized (state) {
            State.Order o = state.orders.get(orderNo);
            if (o == null || o.paid) {
                return false;
            }
            o.paid = true;
            state.users.get(o.userId).coin += o.coins;
            state.users.get(o.userId).recharged = true;
            return true;
        }
    }

    /** Moves the time of the room's gift records so far made back by ms, as if they were given that long ago; for tests. */
    public void backdateGifts(String roomId, long ms) {
        synchronized (state) {
            for (Object[] g : state.rooms.get(roomId).giftLog) {
                g[3] = (Long) g[3] - ms;
            }
        }
    }

    private final Map<String, Integer> hits = new java.util.concurrent.ConcurrentHashMap<>();

    /** How many requests the app has sent to an endpoint path, for tests. */
    public int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    void route(String path, Handler h) {
        routes.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            while (path.startsWith("//")) {
                path = path.substring(1);
            }
            if (path.startsWith("/upload/")) {
                upload(ex, URLDecoder.decode(path.substring("/upload/".length()), "UTF-8"));
                return;
            }
            Handler h = routes.get(path);
            if (h == null) {
                byte[] b = "not found".getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(404, b.length);
                ex.getResponseBody().write(b);
                return;
            }
            hits.merge(path, 1, Integer::sum);
            Req r = new Req(ex.getRequestMethod(), path, ex.getRequestHeaders());
            parse(ex.getRequestURI().getRawQuery(), r.params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8), r.params);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            try {
                Object data;
                synchronized (state) {
                    data = h.handle(r);
                }
                if (data instanceof Encrypted) {
                    data = encrypt(gson.toJson(((Encrypted) data).bean));
                }
                answer.put("code", OK);
                answer.put("msg", "success");
                answer.put("data", data);
            } catch (ApiException e) {
                answer.put("code", e.code);
                answer.put("msg", e.getMessage());
            }
            byte[] b = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
        } catch (Exception e) {
            e.printStackTrace();
            byte[] b = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, b.length);
            ex.getResponseBody().write(b);
        } finally {
            ex.close();
        }
    }

    /** PUT to a presigned URL stores the bytes; GET serves a stored file. */
    private void upload(HttpExchange ex, String objectName) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        Map<String, List<String>> q = new HashMap<>();
        parse(query, q);
        int status;
        byte[] out = new byte[0];
        String type = null;
        synchronized (state) {
            if ("PUT".equals(ex.getRequestMethod())) {
                String sig = state.pendingUploads.get(objectName);
                List<String> given = q.get("signature");
                if (sig != null && given != null && sig.equals(given.get(0))) {
                    String ct = ex.getRequestHeaders().getFirst("Content-Type");
                    state.files.put(objectName, new Object[]{ct == null ? "application/octet-stream" : ct, readAll(ex.getRequestBody())});
                    state.pendingUploads.remove(objectName);
                    status = 200;
                } else {
                    status = 403;
                }
            } else {
                Object[] f = state.files.get(objectName);
                if (f == null) {
                    status = 404;
                } else {
                    status = 200;
                    type = (String) f[0];
                    out = (byte[]) f[1];
                }
            }
        }
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(out);
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parse(String s, Map<String, List<String>> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /** AES/ECB/PKCS5Padding + Base64 under the app's own key (read from the app's AESUtil). */
    String encrypt(String json) {
        try {
            java.lang.reflect.Field f = Class.forName("com.selnotor.live.stub.utils.AESUtil").getDeclaredField("key");
            f.setAccessible(true);
            byte[] key = ((String) f.get(null)).getBytes();
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // ------------------------------------------------------------ shared JSON helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static Map<String, Object> pageInfo(int page, int size, int total) {
        int pages = size <= 0 ? 1 : (total + size - 1) / size;
        return m("page", page, "totalPage", pages, "totalNum", total);
    }

    /** The items of one page, pages counted from 1. */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (page < 1) {
            page = 1;
        }
        if (size <= 0) {
            size = 20;
        }
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** A BaseListDataBean: {data, pageInfo}. */
    static Map<String, Object> listData(List<?> all, int page, int size) {
        return m("data", page(all, page, size), "pageInfo", pageInfo(page, size, all.size()));
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start();
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }
}
