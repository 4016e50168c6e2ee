package com.valletro.fq.voice;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.selnotor.live.Accounts;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.entity.UserTokenBean;
import com.selnotor.live.stub.utils.AESUtil;
import com.selnotor.live.stub.utils.UserUtils;

/**
 * An account of the backend and IM stand-ins, for tests: a new user who signs up with an e-mail code,
 * calls the backend with its own token and acts in the IM stand-in as its own account. The app's user
 * is one of these too, stored as the app stores a signed-in user ({@link #useInApp()}).
 */
public class Member {

    public final String id, token, yxtoken, nickname;

    private Member(JsonObject user) {
        id = user.get("userId").getAsString();
        token = user.get("token").getAsString();
        yxtoken = user.get("yxtoken").getAsString();
        nickname = user.get("nickname").getAsString();
    }

    public static Member signUp() {
        return new Member(Accounts.signUp(Accounts.freshEmail()));
    }

    /** Stores this account as the app's signed-in user and logs it in to IM after the IM set-up, as the splash screen does. */
    public Member useInApp() {
        JsonElement data = post(this, "/user/v2/nolog/userLogin/autoLogin");
        UserBean bean = new Gson().fromJson(AESUtil.decrypt(data.getAsString()), UserBean.class);
        UserUtils.saveUserBaseInfo(bean);
        UserTokenBean tokens = new UserTokenBean();
        tokens.setToken(token);
        tokens.setYxtoken(yxtoken);
        UserUtils.saveUserTokenInfo(tokens);
        com.selnotor.live.ui.NIMInitManager.getInstance().init(org.robolectric.RuntimeEnvironment.getApplication(), true);
        imLogin();
        return this;
    }

    /** Makes this account the IM stand-in's current one (its observers and sends act for it). */
    public void imLogin() {
        ImServer.login(new LoginInfo(id, yxtoken));
    }

    /** Creates this member's room; answers the room id and its IM chat-room id. */
    public String[] createRoom(String name) {
        JsonObject j = JsonParser.parseString(AESUtil.decrypt(post(this, "/room/v2/info/createRoom", "roomName", name).getAsString()))
                .getAsJsonObject();
        return new String[]{j.get("roomId").getAsString(), j.get("yunxinId").getAsString()};
    }

    /** Calls the backend as this member; answers the data, failing on any code but 200. */
    public JsonElement call(String path, String... kv) {
        return post(this, path, kv);
    }

    /** Calls the backend as this member; answers the whole reply (code, msg, data). */
    public JsonObject reply(String path, String... kv) {
        return request(this, path, kv);
    }

    static JsonElement post(Member as, String path, String... kv) {
        return as == null ? Accounts.data(null, null, path, kv) : Accounts.data(as.id, as.token, path, kv);
    }

    static JsonObject request(Member as, String path, String... kv) {
        return as == null ? Accounts.post(null, null, path, kv) : Accounts.post(as.id, as.token, path, kv);
    }
}
