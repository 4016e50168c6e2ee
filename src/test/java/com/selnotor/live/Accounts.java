package com.selnotor.live;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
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
 * For tests that start where an earlier session left off: signs an account up at the backend
 * stand-in over plain HTTP (e-mail code login) and stores it as the app stores a logged-in user.
 */
public final class Accounts {

    private Accounts() {
    }

    public static String freshEmail() {
        return "u" + UUID.randomUUID().toString().substring(0, 8) + "@test.example";
    }

    /** A new account, stored in the app as after a login; the backend's UserBean is returned. */
    public static UserBean storedUser(boolean profileDone) throws Exception {
        String email = freshEmail();
        post("/user/nolog/sms/sendEmailCode", "email=" + enc(email), null);
        String code = HostApp.backend().lastCode(email);
        JsonObject answer = post("/user/v2/nolog/userLogin/login",
                "type=9&perfix=&username=" + enc(email) + "&code=" + code + "&pwd=&thirdId=", null);
        UserBean user = new Gson().fromJson(AESUtil.decrypt(answer.get("data").getAsString()), UserBean.class);
        if (profileDone) {
            JsonObject done = post("/user/userinfo/perfectUserInfo", "birthday=2000-01-01&sex=1&avatar=&nickname=Tester", user);
            user = new Gson().fromJson(done.get("data"), UserBean.class);
        }
        UserTokenBean token = new UserTokenBean();
        token.setToken(user.getToken());
        token.setYxtoken(user.getYxtoken());
        UserUtils.saveUserTokenInfo(token);
        UserUtils.saveUserBaseInfo(user);
        return user;
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    private static JsonObject post(String path, String form, UserBean as) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(HostApp.backend().baseUrl() + path.substring(1)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (as != null) {
            c.setRequestProperty("USERID", as.getUid());
            c.setRequestProperty("TOKEN", as.getToken());
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(body);
        }
        return new Gson().fromJson(body.toString("UTF-8"), JsonObject.class);
    }

    /** A new account (e-mail login) given a password as the forgotten-password page sets one; its e-mail. */
    public static String passwordAccount(String password) throws Exception {
        String email = freshEmail();
        post("/user/nolog/sms/sendEmailCode", "email=" + enc(email), null);
        post("/user/v2/nolog/userLogin/login", "type=9&perfix=&username=" + enc(email) + "&code="
                + HostApp.backend().lastCode(email) + "&pwd=&thirdId=", null);
        post("/user/nolog/sms/sendEmailCode", "email=" + enc(email), null);
        post("/user/nolog/userLogin/forgetPassword", "mobile=" + enc(email) + "&code=" + HostApp.backend().lastCode(email)
                + "&pwd=" + enc(java.util.Base64.getEncoder().encodeToString(password.getBytes(StandardCharsets.UTF_8))), null);
        return email;
    }
}
