/*
 * Holds the route path strings that ARouter navigation uses to open pages, grouped by module
 * prefix such as /main, /mine, /message, /voice, /search and /login. The values are passed as the
 * path argument to ArouterUtils.navigation or ArouterUtils.build, and ARouter opens whatever page
 * is registered under exactly the same string.
 */
package com.selnotor.live.stub.utils;

/**
 * As fields of an interface, all of these are implicitly public static final compile-time
 * constants, so callers that use them must be rebuilt after a value changes. A value also has to
 * stay identical to the path the target page is registered under, or navigation finds no route.
 * Several paths, such as the room theme, create, all-mic, forbidden and manager entries, end with
 * a trailing slash while the rest do not, so a path must be copied exactly rather than rebuilt by
 * hand.
 */
public interface ArouterConst {

    /**
     * 主页
     */
    String PAGE_MAIN = "/main/main";
    /**
     * 登录页面
     */
    String PAGE_LOGIN = "/main/login";
    /**
     * 更新页面
     */
    String PAGE_UPDATE = "/mine/update";
    /**
     * 绑定手机号
     */
    String PAGE_MINE_BINDPHONE = "/login/bind_phone";
    /**
     * 粉丝
     */
    String PAGE_MINE_FAN = "/mine/followfan";

    /**
     * 个人资料页面
     */
    String PAGE_PROFILE = "/mine/profile";

    /**
     * 认证页面
     */
    String PAGE_AUTH = "/mine/auth";

    /**
     * 设置通知提醒
     */
    String PAGE_SET_NOTIFY = "/mine/set/notify";
    /**
     * 语音签名
     */
    String PAGE_VOICE_SIGNATURE = "/mine/voicesignature";
    /**
     * web页面
     */
    String PAGE_WEB = "/mine/web";
    /**
     * 账号与安全
     */
    String PAGE_ACCOUNT_SAFE = "/mine/accountSafe";
    /**
     * 设置备注名页面
     */
    String PAGE_ALIAS = "/message/alias";
    /**
     * 折叠消息页面
     */
    String PAGE_SAY_FOLDMSG = "/message/fold_msg";
    /**
     * 关注排行榜页面
     */
    String PAGE_FOLLOWER_RANK = "/mine/follower_rank";
    /**
     * 兴趣爱好页面
     */
    String PAGE_INTEREST = "/mine/InterestActivityST";
    /**
     * 接单规则
     */
    String PAGE_ROOM_SENDORDER = "/mine/roomsendorder";
    /**
     * 关注用户页面
     */
    String PAGE_FOLLOWER_CENTER = "/mine/follower_center";
    /**
     * Google登录
     */
    String PAGE_GOOGLE_LOGIN = "/main/googlelogin";
    /**
     * 密码登录
     */
    String PAGE_PASSWORD_LOGIN = "/main/passwordlogin";
    /**
     * 习惯
     */
    String PAGE_HABIT = "/mine/habit";
    /**
     * 邮箱登录
     */
    String PAGE_EMAIL_LOGIN = "/main/emaillogin";

    /**
     * 关于我们
     */
    String PAGE_ABOUT_US = "/mine/aboutUs";

    /**
     * 充值
     */
    String PAGE_RECHARGE = "/mine/recharge";

    /**
     * 访客页面
     */
    String PAGE_VISITOR = "/voice/visitor";

    /**
     * whatsapp登录
     */
    String PAGE_WHATSAPP_LOGIN = "/main/whatsapplogin";
    /**
     * 房间页面
     */
    String PAGE_ROOM = "/voice/room";

    /**
     * 房间搜索页面
     */
    String PAGE_ROOM_SEARCH = "/search/roomsearch";

    /**
     * 房间主题页面
     */
    String PAGE_ROOM_THEME = "/voice/roomtheme/";

    /**
     * 房间创建页面
     */
    String PAGE_ROOM_CREATE = "/voice/RoomCreate/";
    /**
     * 全麦礼物页面
     */
    String PAGE_ROOM_ALL_MIC = "/voice/allMicGift/";
    /**
     * 房间禁言管理页面
     */
    String PAGE_ROOM_FORBIDDEN = "/voice/roomforbidden/";
    /**
     * 房间管理页面
     */
    String PAGE_ROOM_MANAGER = "/voice/roommanager/";
    /**
     * h5支付
     */
    String PAGE_H5_PAY = "/mine/h5pay";
    /**
     * 举报列表
     */
    String PAGE_REPORT = "/voice/report";

}
