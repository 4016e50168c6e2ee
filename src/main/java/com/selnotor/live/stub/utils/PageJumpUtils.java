/*
 * Central navigation helpers. In-app pages open through ArouterUtils route paths with string, int
 * and boolean extras, and external pages open in a system view intent with a token added to the
 * URL. Banner and promotion clicks are dispatched by numeric type codes, each mapped to a web
 * page, room join, profile, web dialog, listener callback or home-tab jump. Home-tab jumps are not
 * started directly but posted as sticky ClickEvents on EventBus, and promotion type 8 posts a
 * PromotionsBean for a subscriber to show.
 */
package com.selnotor.live.stub.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.valletro.fq.core.app.ActivityCache;
import com.valletro.fq.core.utils.LogUtils;
import com.selnotor.live.stub.controller.ChatRoomMessageObserver;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.entity.BannerBean;
import com.selnotor.live.stub.support.OnClickBannerListener;
import com.selnotor.live.stub.support.WebViewUtils;
import com.selnotor.live.stub.support.bean.PromotionsBean;
import com.selnotor.live.stub.support.dialog.WebAdvDialog;
import com.selnotor.live.stub.utils.eventbus.ClickEvent;

import org.greenrobot.eventbus.EventBus;

public class PageJumpUtils {

    /**
     * Banner type code handed to the listener, like types 4 and 5.
     */
    public static final int CHAT_PAGE = 14;

    /**
     * 跳转到H5页面
     *
     * @param url
     */
    public static void jumpToWeb(String url) {
        // Passes an empty title.
        jumpToWeb("", url);
    }

    /**
     * Title comes first here but url comes first in the three-argument overload, so the arguments
     * are swapped on the way through.
     */
    public static void jumpToWeb(String title, String url) {
        jumpToWeb(url, title, false);
    }

    public static void jumpToWebForRihtButton(String url, String title, boolean showRight){
        jumpToWeb(url, title, showRight);
    }
    public static void jumpToWeb(String url, String title, boolean showRight) {
        // An empty or null url does nothing; the title and right-button flag reach the web page as
        // extras.
        if (!TextUtils.isEmpty(url)) {
            ArouterUtils.build("/mine/web")
                    .withString("title", title)
                    .withString("url", url)
                    .withBoolean("show_right_btn", showRight)
                    .navigation();
        }
    }

    public static void jumpToSystemWeb(Context mContext, String url) {
        Intent intent;
        try {
            intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // The URL gets a token added by WebViewUtils before being opened. No package is set,
            // so any handler of the link can open it, and only ActivityNotFoundException is
            // caught.
            intent.setData(Uri.parse(WebViewUtils.addTokenToUrl(url)));
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            LogUtils.e(ex.getMessage());
        }
    }

    /**
     * 跳转到支付H5页面
     *
     * @param url
     */
    public static void jumpToH5PayActivity(String url, String title) {
        if (!TextUtils.isEmpty(url)) {
            // The title argument is sent under the key channel.
            ArouterUtils.build("/mine/h5pay")
                    .withString("url", url)
                    .withString("channel", title)
                    .navigation();

        }
    }

    /**
     * 跳转到个人主页
     *
     * @param uid
     */
    public static void jumpToProfile(String uid) {
        ArouterUtils.build("/mine/profile")
                .withString("uid", uid)
                .navigation();
    }

    public static void jumpToProfile(String uid, int followStatus) {
        ArouterUtils.build("/mine/profile")
                .withString("uid", uid)
                .withInt("type", followStatus)
                .navigation();
    }

    /**
     * 跳转到充值页面
     *
     * @param context
     */
    public static void jumpToRecharge(Context context) {
        // Unlike the other routes, this one navigates from the given context.
        ArouterUtils.build("/mine/recharge").navigation(context);

    }

    /**
     * 跳转实名认证
     */
    public static void jumpToAuth(int from) {
        ArouterUtils.build("/mine/auth")
                .withInt("type", from)
                .navigation();
    }

    /**
     * banner跳转
     *
     * @param bannerBean
     */
    public static void startBannerTargetPage(Context context, BannerBean bannerBean, OnClickBannerListener listener) {
        if (null == bannerBean)
            return;

        // Types not listed do nothing. Types 4, 5 and 14 need a listener and are ignored without
        // one, and most other types skip an empty jump content.
        switch (bannerBean.getType()) {
            case 1://跳转储值
                if (!TextUtils.isEmpty(bannerBean.getJumpContent())) {
                    // The banner name becomes the page title.
                    jumpToWeb(bannerBean.getName(), bannerBean.getJumpContent());
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(bannerBean.getJumpContent())) {
                    jumpHome(1796, bannerBean.getJumpContent());
                }
                break;
            case 3://跳转第三方直播间
                if (!TextUtils.isEmpty(bannerBean.getJumpContent())) {
                    RoomJoinController.getInstance().startJump(bannerBean.getJumpContent(), context);
                }
                break;
            case 6:
                if (!TextUtils.isEmpty(bannerBean.getJumpContent())) {
                    jumpToSystemWeb(context, bannerBean.getJumpContent());
                }
                break;
            case 5://跳转其他socket控制 调试直播间
                if (listener != null) {
                    listener.onClick(bannerBean.getType());
                }
                break;
            case CHAT_PAGE://隔壁主题房
                if (listener != null) {
                    listener.onClick(bannerBean.getType());
                }
                break;
            case 7://跳转礼物页
                // Unlike the other cases, this one posts even when the jump content is empty.
                jumpHome(1797, bannerBean.getJumpContent());
                break;
            case 4://跳转游戏room
                if (listener != null) {
                    listener.onClick(bannerBean.getType());
                }
                break;
            case 10://跳房间列表
                // The room list jump carries no data, so an empty string is sent.
                jumpHome(1798, "");
                break;
            case 11://个人主页
                if (!TextUtils.isEmpty(bannerBean.getJumpContent()))
                    jumpToProfile(bannerBean.getJumpContent());
                break;
            case 12://跳转web页面
                if (!TextUtils.isEmpty(bannerBean.getJumpContent())) {
                    // Opens the content as a URL inside a WebAdvDialog rather than a full page.
                    showWebAdvDialog(context, bannerBean.getJumpContent());
                }
                break;
        }
    }


    /**
     * 大图弹窗跳转
     *
     * @param bannerBean
     */
    public static void startWholeDialogTargetPage(Context context, PromotionsBean bannerBean, Dialog dialog) {

        // The dialog is dismissed before the null check, so it closes even when there is nothing
        // to open.
        if (dialog != null)
            dialog.dismiss();

        if (null == bannerBean)
            return;
        // Promotion codes differ from banner codes: here 1 is the gift page, 2 is recharge and 3
        // is the room list.
        switch (bannerBean.getJumpType()) {
            case 3://跳转大厅页
                jumpHome(1798, "");
                break;
            case 5://跳转第三方直播间
                if (!TextUtils.isEmpty(bannerBean.getJumpContent())) {
                    // After 300 ms the room join uses whatever activity is on top at that moment
                    // rather than the passed context, and is skipped if there is none. The Handler
                    // binds to the calling thread's Looper, so this must be called on a thread
                    // that has one.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Activity topActivity = ActivityCache.getInstance().getTopActivity();
                            if (topActivity != null)
                                RoomJoinController.getInstance().startJump(bannerBean.getJumpContent(), topActivity);
                        }
                    }, 300);
                }
                break;
            case 7://跳转充值页
                if (!TextUtils.isEmpty(bannerBean.getJumpContent())) {
                    jumpToSystemWeb(context, bannerBean.getJumpContent());
                }
                break;
            case 4://跳转用户主页
                if (!TextUtils.isEmpty(bannerBean.getJumpContent()))
                    jumpToProfile(bannerBean.getJumpContent());
                break;
            case 6://跳留言板
                if (!TextUtils.isEmpty(bannerBean.getJumpContent()))
                    jumpToWeb(bannerBean.getJumpContent());
                break;
            case 8://跳转蛋
                if (!TextUtils.isEmpty(bannerBean.getJumpContent())) {
                    // A fresh bean with popType 2 and the same content is posted as a normal,
                    // non-sticky event for a subscriber to handle.
                    PromotionsBean promotionsBean = new PromotionsBean();
                    promotionsBean.setPopType(2);
                    promotionsBean.setJumpContent(bannerBean.getJumpContent());
                    EventBus.getDefault().post(promotionsBean);
                }
                break;
            case 1://跳转礼物页
                if (!TextUtils.isEmpty(bannerBean.getJumpContent()))
                    jumpHome(1797, bannerBean.getJumpContent());
                break;
            case 2://跳转储值
                if (!TextUtils.isEmpty(bannerBean.getJumpContent()))
                    jumpHome(1796, bannerBean.getJumpContent());
                break;
        }
    }


    public static void showWebAdvDialog(Context context, String url) {
        ChatRoomMessageObserver chatRoomMessageObserver = ChatRoomMessageObserver.getInstance();
        // A null or empty room id is sent as an empty value.
        String roomID = TextUtils.isEmpty(chatRoomMessageObserver.roomId) ? "" : chatRoomMessageObserver.roomId;
        String isOnMic = chatRoomMessageObserver.isOnMicro(UserUtils.getUserBaseInfo().getUid()) ? "1" : "0";
        // Parameters are appended with & when the URL already has a query and with ? otherwise, so
        // page?a=1 becomes page?a=1&roomId=12&isOnMic=1 and page becomes page?roomId=12&isOnMic=1.
        url = url + (url.contains("?") ? "&" : "?") + "roomId=" + roomID + "&isOnMic=" + isOnMic;
        WebAdvDialog webAdvDialog = new WebAdvDialog(context, null);
        webAdvDialog.show(url, "1");
    }

    /**
     * 跳转首页
     *
     * @param type 1796:跳转储值 | 1797:跳转礼物页 | 1798:跳转房间列表
     */
    public static void jumpHome(int type, String dat) {
        ClickEvent event = new ClickEvent();
        event.setClick(type);
        event.setDataS(dat);
        // Sticky posting keeps the latest ClickEvent, so a home screen that subscribes later still
        // receives it; each post replaces the previous one.
        EventBus.getDefault().postSticky(event);
    }

}
