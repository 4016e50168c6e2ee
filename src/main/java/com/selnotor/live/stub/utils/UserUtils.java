/*
 * Keeps the signed-in user's profile and token in two static fields backed by KVUtils storage
 * under SPConstant keys. The getters load lazily from storage while a field is null, and the save
 * methods write to storage first and then to the field. clearUser wipes both storage and fields,
 * while releaseUser drops only the in-memory copies, so the next read reloads them. The other
 * accessors derive strings, the uid match and feature flags from the cached profile, returning "",
 * 0 or false when no profile or token is available.
 */
package com.selnotor.live.stub.utils;

import android.text.TextUtils;

import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.entity.UserTokenBean;

public class UserUtils {

    //定义持用的变量
    private static UserBean currentUserBaseInfo;
    /**
     * Both fields are written only inside synchronized static methods; the unsynchronized
     * accessors reach them through the synchronized getters.
     */
    private static UserTokenBean currentUserTokenInfo;

    /**
     * 获取用户基础信息,
     * 优先取静态变量
     * @return null时，未找到有效的用户信息
     */
    public static synchronized UserBean getUserBaseInfo(){
        // If the lookup yields null, the field stays null and every later call asks storage again.
        if(currentUserBaseInfo == null){
            //赋值
            currentUserBaseInfo = KVUtils.getObject(SPConstant.USER_BASE_INFO_KEY, UserBean.class);
        }
        return currentUserBaseInfo;
    }

    /**
     * 获取用户Token信息
     * 优先取静态变量
     * @return null时，未找到有效的Token信息
     */
    public static synchronized UserTokenBean getUserTokenInfo(){
        if(currentUserTokenInfo == null) {
            currentUserTokenInfo = KVUtils.getObject(SPConstant.USER_TOKEN_INFO_KEY, UserTokenBean.class);
        }
        return currentUserTokenInfo;
    }

    /**
     * 保存用户基础信息
     * @param mUserBaseInfo 用户基础信息，为null时不保存
     */
    public static synchronized void saveUserBaseInfo(UserBean mUserBaseInfo){
        // A null argument is ignored, so saving cannot clear stored data; clearUser does that.
        if(mUserBaseInfo != null){
            //save sp
            KVUtils.put(SPConstant.USER_BASE_INFO_KEY,mUserBaseInfo);
            //同时保存在静态变量中
            currentUserBaseInfo = mUserBaseInfo;
        }
    }

    /**
     * 保存用户Token信息
     * @param userTokenInfo Token信息，为null时不保存
     */
    public static synchronized void saveUserTokenInfo(UserTokenBean userTokenInfo){
        if(userTokenInfo != null) {
            //save sp
            KVUtils.put(SPConstant.USER_TOKEN_INFO_KEY,userTokenInfo);
            //同时保存在静态变量中
            currentUserTokenInfo = userTokenInfo;
        }
    }

    /**
     * 获取 token,如果没有，则返回空字符串
     * @return  ""表示无效Token
     */
    public static String getToken(){
        UserTokenBean userTokenBean = getUserTokenInfo();
        // A stored token that is empty also yields "".
        if(userTokenBean != null && !TextUtils.isEmpty(userTokenBean.getToken()))
            return userTokenBean.getToken();
        return "";
    }

    /**
     * 获取用户uid,如果没有，则返回空字符串
     * @return  ""表示无效uid
     */
    public static String getUserId(){
        UserBean userBean = getUserBaseInfo();
        if(userBean != null && !TextUtils.isEmpty(userBean.getUid()))
            return userBean.getUid();
        return "";
    }

    /**
     * 获取用户 avatar,如果没有，则返回空字符串
     * @return  ""表示无效
     */
    public static String getAvatar(){
        UserBean userBean = getUserBaseInfo();
        if(userBean != null && !TextUtils.isEmpty(userBean.getAvatar()))
            return userBean.getAvatar();
        return "";
    }

    /**
     * 获取用户昵称,如果没有，则返回空字符串
     * @return  ""表示无效
     */
    public static String getNickname(){
        UserBean userBean = getUserBaseInfo();
        if(userBean != null && !TextUtils.isEmpty(userBean.getNickname()))
            return userBean.getNickname();
        return "";
    }

    public static int getSex(){
        UserBean userBean = getUserBaseInfo();
        if(userBean!=null){
            return userBean.getSex();
        }
        return 0;
    }

    /**
     * 判断用户是否是自己
     * @param uid 要判断的用户uid
     * @return uid与当前用户一致时为true
     */
    public static boolean isCurrentUser( String uid){
        // An empty or null uid returns false even when the stored uid is also empty.
        if(getUserBaseInfo() == null || TextUtils.isEmpty(uid)){
            return false;
        }else{
            return uid.equals(getUserBaseInfo().getUid());
        }
    }

    /**
     * 是否折叠
     */
    public static boolean isFoldStatus(){
        // Folding needs both the level threshold and fold status 1, whereas isCanShowFoldFunc
        // checks only the threshold, so the function can be shown while folding is off.
        return getUserBaseInfo() != null
                && getUserBaseInfo().getLevel() >= getUserBaseInfo().getIsNeedFoldLevel()
                && getUserBaseInfo().getFoldStatus() == 1;
    }

    /**
     * 获取是否忽略未读
     */
    public static boolean isIgnoreUnreadStatus(){
        // Depends only on the level compared with the ignore threshold; no status flag is checked.
        return getUserBaseInfo() != null
                && getUserBaseInfo().getLevel() >= getUserBaseInfo().getIsNeedIgnoreLevel();
    }


    /**
     * 是否显示折叠功能
     */
    public static boolean isCanShowFoldFunc(){
        return  getUserBaseInfo() != null &&  getUserBaseInfo().getLevel() >= getUserBaseInfo().getIsNeedFoldLevel();
    }


    /**
     * 是否显示发单功能
     */
    public static boolean isCanShowSendOrderFunc(){
        return  getUserBaseInfo() != null && getUserBaseInfo().getSendOrderStatusShow() == 1;
    }

    /**
     * 清除本地缓存的用户信息
     */
    public static synchronized  void clearUser(){
        // Storage is removed before the fields are nulled, so a getter called afterwards finds
        // nothing to reload.
        KVUtils.remove(SPConstant.USER_BASE_INFO_KEY);
        KVUtils.remove(SPConstant.USER_TOKEN_INFO_KEY);
        currentUserBaseInfo = null;
        currentUserTokenInfo = null;
    }

    /**
     * 释放静态内存中的用户数据
     */
    public static synchronized void releaseUser(){
        // Storage is left intact, so the next getter call reloads the same user.
        currentUserBaseInfo = null;
        currentUserTokenInfo = null;
    }

}
