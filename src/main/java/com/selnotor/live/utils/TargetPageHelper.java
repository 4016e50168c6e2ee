/*
 * Opens the page a promotion or banner points to; null beans do nothing. When a RoomActivity is
 * cached and the jump type allows it, the room is first minimised through RoomMiniController, with
 * the jump passed as its callback. Banner jumps that report CHAT_PAGE also open a NIM P2P session
 * with the banner's jump content.
 */
package com.selnotor.live.utils;

import android.app.Dialog;
import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.valletro.fq.core.app.ActivityCache;
import com.valletro.fq.voice.activity.RoomActivity;
import com.selnotor.live.stub.controller.ChatRoomMessageObserver;
import com.selnotor.live.stub.controller.RoomMiniController;
import com.selnotor.live.stub.entity.BannerBean;
import com.selnotor.live.stub.support.bean.PromotionsBean;
import com.selnotor.live.stub.utils.PageJumpUtils;

public class TargetPageHelper {
    public static void startTargetPageAndShowRoomMini(Context ctx, PromotionsBean bean, Dialog dialog) {
        if (bean == null) {
            return;
        }
        if (ActivityCache.getInstance().containsActivity(RoomActivity.class) && showRoomMini(bean.getJumpType())) {
            RoomMiniController.getInstance().mini(ActivityCache.getInstance().getActivity(RoomActivity.class), ChatRoomMessageObserver.getInstance().mRoomBean, () -> PageJumpUtils.startWholeDialogTargetPage(ctx, bean, dialog));
        } else {
            PageJumpUtils.startWholeDialogTargetPage(ctx, bean, dialog);
        }
    }

    public static void startTargetPage(Context ctx, BannerBean bean) {
        if (bean == null) {
            return;
        }
        if (ActivityCache.getInstance().containsActivity(RoomActivity.class) && showBannerRoomMini(bean.getType())) {
            RoomMiniController.getInstance().mini(ActivityCache.getInstance().getActivity(RoomActivity.class), ChatRoomMessageObserver.getInstance().mRoomBean, () -> PageJumpUtils.startBannerTargetPage(ctx, bean, jumType -> {
                if (jumType == PageJumpUtils.CHAT_PAGE) {
                    NimUIKit.startP2PSession(ctx, bean.getJumpContent());
                }
            }));
        } else {
            PageJumpUtils.startBannerTargetPage(ctx, bean, jumType -> {
                if (jumType == PageJumpUtils.CHAT_PAGE) {
                    NimUIKit.startP2PSession(ctx, bean.getJumpContent());
                }
            });
        }
    }

    /**
     * Banner types 3, 4, 5, 6 and 12 skip minimising; for example, type 4 returns false, so
     * startTargetPage jumps directly even with a room open.
     */
    private static boolean showBannerRoomMini(int type) {
        return !(type == 3 || type == 4 || type == 5 || type == 6 || type == 12);
    }

    /**
     * Promotion jump types 5, 7 and 8 skip minimising; any other value, such as 1, returns true.
     */
    private static boolean showRoomMini(int type) {
        return !(type == 5 || type == 7 || type == 8);
    }
}
