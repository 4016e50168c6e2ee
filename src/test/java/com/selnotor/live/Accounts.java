package com.selnotor.live;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.utils.AESUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * For tests that start where an earlier session left off: signs an account up at the backend
 * stand-in over plain HTTP (e-mail code login) and stores it as the app stores a logged-in user.
 */
public final class Accounts {

    private Accounts() {
    }

    public static String freshEmail() {
        return "u" + UUID.randomUUID().toString().substring(0, 8) + "@test.example";
    }

    /** A new account for email (e-mail code login); the login's user, as the backend answers it. */
    public static JsonObject signUp(String email) {
        data(null, null, "/user/nolog/sms/sendEmailCode", "email", email);
        String user = data(null, null, "/user/v2/nolog/userLogin/login", "type", "9", "perfix", "", "username", email,
                "code", HostApp.backend().lastCode(email), "pwd", "", "thirdId", "").getAsString();
        return JsonParser.parseString(AESUtil.decrypt(user)).getAsJsonObject();
    }

    /** A new account, stored in the app as after a login; the backend's UserBean is returned. */
    public static UserBean storedUser(boolean profileDone) {
        UserBean user = new Gson().fromJson(signUp(freshEmail()), UserBean.class);
        if (profileDone) {
            user = new Gson().fromJson(data(user.getUid(), user.getToken(), "/user/userinfo/perfectUserInfo",
                    "birthday", "2000-01-01", "sex", "1", "avatar", "", "nickname", "Tester"), UserBean.class);
        }
        SignedIn.save(user);
        return user;
    }

    /** A new account (e-mail login) given a password as the forgotten-password page sets one; its e-mail. */
    public static String passwordAccount(String password) {
        String email = freshEmail();
        signUp(email);
        data(null, null, "/user/nolog/sms/sendEmailCode", "email", email);
        data(null, null, "/user/nolog/userLogin/forgetPassword", "mobile", email, "code", HostApp.backend().lastCode(email),
                "pwd", java.util.Base64.getEncoder().encodeToString(password.getBytes(StandardCharsets.UTF_8)));
        return email;
    }

    /** A form POST to the backend, as the user uid with token (none if null); answers the data, failing on any code but 200. */
    public static com.google.gson.JsonElement data(String uid, String token, String path, String... kv) {
        JsonObject answer = post(uid, token, path, kv);
        if (answer.get("code").getAsInt() != 200) {
            throw new AssertionError(path + " answered " + answer);
        }
        return answer.get("data");
    }

    /** A form POST to the backend, as the user uid with token (none if null); answers the whole reply (code, msg, data). */
    public static JsonObject post(String uid, String token, String path, String... kv) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(HostApp.backend().baseUrl() + path.substring(1)).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (uid != null) {
                c.setRequestProperty("USERID", uid);
                c.setRequestProperty("TOKEN", token);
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
