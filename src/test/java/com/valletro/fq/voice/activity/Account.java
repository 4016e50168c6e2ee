package com.valletro.fq.voice.activity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.selnotor.live.HostApp;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.entity.UserTokenBean;
import com.selnotor.live.stub.utils.AESUtil;
import com.selnotor.live.stub.utils.UserUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A new account of the backend and IM stand-ins, for the room management tests: it signs up with an
 * e-mail code, calls the backend with its own token, and can be made the app's signed-in user.
 */
class Account {

    final String id, token, yxtoken, nickname;

    private Account(JsonObject user) {
        id = user.get("userId").getAsString();
        token = user.get("token").getAsString();
        yxtoken = user.get("yxtoken").getAsString();
        nickname = user.get("nickname").getAsString();
    }

    static Account signUp() {
        String email = "r" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        post(null, "/user/nolog/sms/sendEmailCode", "email", email);
        JsonElement data = post(null, "/user/v2/nolog/userLogin/login", "type", "9", "username", email,
                "code", HostApp.backend().lastCode(email));
        return new Account(JsonParser.parseString(AESUtil.decrypt(data.getAsString())).getAsJsonObject());
    }

    /** Stores this account as the app's signed-in user and logs it in to IM, as the splash screen does. */
    Account useInApp() {
        JsonElement data = post(this, "/user/v2/nolog/userLogin/autoLogin");
        UserUtils.saveUserBaseInfo(new Gson().fromJson(AESUtil.decrypt(data.getAsString()), UserBean.class));
        UserTokenBean tokens = new UserTokenBean();
        tokens.setToken(token);
        tokens.setYxtoken(yxtoken);
        UserUtils.saveUserTokenInfo(tokens);
        ImServer.login(new LoginInfo(id, yxtoken));
        return this;
    }

    /** Creates this account's room; answers its room id and IM chat-room id. */
    String[] createRoom(String name) {
        JsonObject j = JsonParser.parseString(AESUtil.decrypt(call("/room/v2/info/createRoom", "roomName", name).getAsString()))
                .getAsJsonObject();
        return new String[]{j.get("roomId").getAsString(), j.get("yunxinId").getAsString()};
    }

    /** Calls the backend as this account; answers the data, failing on any code but 200. */
    JsonElement call(String path, String... kv) {
        return post(this, path, kv);
    }

    /** Calls the backend as this account; answers the whole reply (code, msg, data). */
    JsonObject reply(String path, String... kv) {
        return request(this, path, kv);
    }

    private static JsonElement post(Account as, String path, String... kv) {
        JsonObject answer = request(as, path, kv);
        if (answer.get("code").getAsInt() != 200) {
            throw new AssertionError(path + " answered " + answer);
        }
        return answer.get("data");
    }

    private static JsonObject request(Account as, String path, String... kv) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(HostApp.backend().baseUrl() + path.substring(1)).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (as != null) {
                c.setRequestProperty("USERID", as.id);
                c.setRequestProperty("TOKEN", as.token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(bytes);
            }
            return JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
