/*
 * Describes the app's backend HTTP API as a Retrofit service interface, covering login and
 * verification codes, user profiles, home lists, search, voice rooms and their mic seats, gifts,
 * payments, music and the multi-mic wave records. Retrofit turns each abstract method into one
 * request: @GET methods put their arguments in the query string, @FormUrlEncoded @POST methods put
 * them in a form body, and @FieldMap methods take a caller-built map instead. Every method returns
 * an rx.Observable of ResponseModel wrapping the decoded payload, so callers subscribe to run the
 * call and read the result from the wrapper. No state is kept here and no call depends on the
 * order of any other call.
 */
package com.selnotor.live.stub.network.service;

import com.selnotor.live.stub.entity.AccompanyInfoList;
import com.selnotor.live.stub.entity.AllMicBean;
import com.selnotor.live.stub.entity.AllMicGiftBean;
import com.selnotor.live.stub.entity.AllMicOperationBean;
import com.selnotor.live.stub.entity.AttireTypeBean;
import com.selnotor.live.stub.entity.AuthenticAtionBean;
import com.selnotor.live.stub.entity.BackGiftInfoBean;
import com.selnotor.live.stub.entity.BackgroundImageList;
import com.selnotor.live.stub.entity.BannerBean;
import com.selnotor.live.stub.entity.BaseListDataBean;
import com.selnotor.live.stub.entity.BlackUserData;
import com.selnotor.live.stub.entity.CountryCodeBean;
import com.selnotor.live.stub.entity.DressUpListBean;
import com.selnotor.live.stub.entity.EmoticonListBean;
import com.selnotor.live.stub.entity.FollowRoomBean;
import com.selnotor.live.stub.entity.GiftPanelBean;
import com.selnotor.live.stub.entity.GuildDetailBean;
import com.selnotor.live.stub.entity.HeartPartBean;
import com.selnotor.live.stub.entity.HomePageBean;
import com.selnotor.live.stub.entity.HomeRoomItemBean;
import com.selnotor.live.stub.entity.HomeRoomListBean;
import com.selnotor.live.stub.entity.HomeSearchBean;
import com.selnotor.live.stub.entity.HomeSearchContentBean;
import com.selnotor.live.stub.entity.HomeTabBean;
import com.selnotor.live.stub.entity.KaiHeiTopBean;
import com.selnotor.live.stub.entity.MusicAllBean;
import com.selnotor.live.stub.entity.MyGiftWallBean;
import com.selnotor.live.stub.entity.PartyTabBean;
import com.selnotor.live.stub.entity.PayDoPayBean;
import com.selnotor.live.stub.entity.RechargeDialogBean;
import com.selnotor.live.stub.entity.RecommendPromotionBean;
import com.selnotor.live.stub.entity.RoomCreateCheckBean;
import com.selnotor.live.stub.entity.RoomMsgCheckBean;
import com.selnotor.live.stub.entity.RoomOnlineUser;
import com.selnotor.live.stub.entity.SignatureBean;
import com.selnotor.live.stub.entity.UnionStatusBean;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.entity.UserListBean;
import com.selnotor.live.stub.entity.VisitorBean;
import com.selnotor.live.stub.entity.room.MicroBean;
import com.selnotor.live.stub.entity.room.RoomDataModel;
import com.selnotor.live.stub.entity.room.RoomMicroBean;
import com.selnotor.live.stub.entity.room.RoomPermissionBean;
import com.selnotor.live.stub.entity.room.RoomRankBean;
import com.selnotor.live.stub.entity.room.RoomUserBean;
import com.selnotor.live.stub.entity.room.UserCardBean;
import com.selnotor.live.stub.entity.socket.InterestBean;
import com.selnotor.live.stub.entity.socket.InterestResultBean;
import com.selnotor.live.stub.entity.socket.InterestVoiceListBean;
import com.selnotor.live.stub.entity.socket.MyInterestBean;
import com.selnotor.live.stub.mvp.ResponseModel;
import com.selnotor.live.stub.support.bean.AnchorEvaluateBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface RetrofitApi {

    //新登陆接口
    @POST("/user/v2/nolog/userLogin/login")
    @FormUrlEncoded
    Observable<ResponseModel<String>> login(@Field("type") int type, @Field("perfix") String perfix, @Field("username") String username, @Field("code") String code, @Field("pwd") String pws, @Field("thirdId") String thirdId);

    //自动登录
    @POST("/user/v2/nolog/userLogin/autoLogin")
    Observable<ResponseModel<String>> autologin();

    //获取短信验证码
    @POST("/user/others/sendCode")
    Observable<ResponseModel<Object>> sendCode();

    //绑定推送Uid
    @POST("/room/push/bindUser")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> uploadPushToken(@Field("token") String pushToken);

    //获取发钻数量
    @GET("/assets/v2/assets/state")
    Observable<ResponseModel<String>> initExchange();

    //获取tab数据--新接口
    @GET("/misc/tab/list")
    Observable<ResponseModel<List<HomeTabBean>>> getHomeTabList(@Query("position") String position);

    //获取首页房间列表--新接口
    @GET("/room/list/getRoomListByTabId")
    Observable<ResponseModel<BaseListDataBean<HomeRoomItemBean>>> getHomeRoomList(@Query("tabId") int tabId, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //获取首页活动--新接口
    @GET("/activity/info/getList")
    Observable<ResponseModel<HomeRoomListBean>> getHomeActiveList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //登出
    @POST("/user/nolog/userLogin/logout")
    Observable<ResponseModel<Object>> logout();

    //查询用户信息
    @POST("/user/userinfo/get")
    @FormUrlEncoded
    Observable<ResponseModel<UserBean>> userInfo(@Field("toUserId") String touserId, @Field("type") int type);

    //更新之前的手机号旧的Code核对
    @POST("/user/userinfo/checkSmsCode")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> verifyOldPhone(@Field("code") String code);

    //给邮箱发送验证码
    @POST("/user/nolog/sms/sendEmailCode")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> sendEmailCode(@Field("email") String email);

    //绑定新手机号
    @POST("/user/userinfo/updateNewMobile")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> bindNewPhone(@Field("perfix") String perfix, @Field("mobile") String mobile, @Field("code") String code);

    //完善个人信息
    @POST("/user/userinfo/perfectUserInfo")
    @FormUrlEncoded
    Observable<ResponseModel<UserBean>> perfectuserinfo(@Field("birthday") String birthday, @Field("sex") int sex, @Field("avatar") String avatar, @Field("nickname") String nickname, @Field("simulator") Boolean simulator);

    //上传相册
    @POST("/user/userinfo/setalbum")
    @FormUrlEncoded
    Observable<ResponseModel<List<UserBean.Album>>> uploadAlbum(@Field("album") String url);

    //删除相册
    @POST("/user/userinfo/delalbum")
    @FormUrlEncoded
    Observable<ResponseModel<List<UserBean.Album>>> deleteAlbum(@Field("photoid") int id);

    //搜索
    @POST("/misc/search/search")
    @FormUrlEncoded
    Observable<ResponseModel<HomeSearchContentBean>> getSearchContent(@Field("searchString") String searchString);

    //搜索记录显示
    @POST("/misc/search/searchlog")
    Observable<ResponseModel<HomeSearchBean>> getSearchShowList();

    //搜索记录删除
    @POST("/misc/search/searchdel")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> getSearchDel(@Field("searchString") String searchString);

    //搜索更多
    @POST("/misc/search/searchmore")
    @FormUrlEncoded
    Observable<ResponseModel<HomeSearchContentBean>> getmoremsg(@Field("searchString") String searchString, @Field("currentPage") int currentPage, @Field("type") int type);

    //房间图片上传
    @POST("/room/background/upload")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> roomBgUpload(@Field("roomId") String roomId, @Field("imageUrl") String imageUrl);

    //房间图片展示
    @GET("/room/background/getList")
    Observable<ResponseModel<List<BackgroundImageList>>> getRoomBgList(@Query("roomId") String roomId);

    //房间图片删除
    @POST("/room/background/delete")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> deleteRoomBg(@Field("imageId") String imageId);

    //房间图片使用中或者设置默认背景
    @GET("/room/background/operate")
    Observable<ResponseModel<Object>> usedRoomBg(@Query("roomId") String roomId, @Query("imageId") String imageId);

    //获取国家区号列表
    @GET("/user/nolog/sms/getCountryCode")
    Observable<ResponseModel<List<CountryCodeBean>>> getCountryCode();

    //表情List
    @GET("/misc/emoticon/list")
    Observable<ResponseModel<List<EmoticonListBean>>> getEmoticon();

    //忘记密码
    @POST("/user/nolog/userLogin/forgetPassword")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> forgotPwd(@Field("perfix") String perfix,
                                                @Field("mobile") String mobile,
                                                @Field("code") String code,
                                                @Field("pwd") String pwd);

    //添加移除黑名单
    @POST("/user/relationship/addOrRemoveBlack")
    @FormUrlEncoded
    Observable<ResponseModel<String>> addOrdelFriend(@Field("toUserId") String touserId, @Field("action") String action);

    //关注用户
    @POST("/user/relationship/addOrRemoveRelation")
    @FormUrlEncoded
    Observable<ResponseModel<String>> attention_member(@Field("toUserId") String touserId, @Field("action") String action);

    //关注房间
    @POST("/user/relationship/addOrRemoveFollow")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> attentionroom(@Field("roomId") String roomId, @Field("action") int action);

    /**
     * Sends a GET with no parameters to the room list service, and the payload decodes to a single
     * Integer. A boxed Integer is used, so a missing payload arrives as null rather than 0 and
     * callers must check before unboxing.
     */
    @GET("/room/list/getQuickOpening")
    Observable<ResponseModel<Integer>> getQuickOpening();

    //分销
    @POST("/user/others/messageSwitch")
    @FormUrlEncoded
    Observable<ResponseModel<String>> saveDistribute(@Field("status") String status, @Field("type") int index);

    //请求登陆与注册的验证码
    @POST("/user/nolog/sms/sendCode")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> sendSMSNew(@Field("mobile") String mobile, @Field("perfix") String perfix);

    /**
     * Unlike sendSMSNew, which posts both mobile and perfix to the sibling sms route, this sends
     * only the mobile field. Any country prefix therefore has to be part of the mobile string the
     * caller passes. If mobile is null, Retrofit leaves the key out and the form body goes out
     * empty.
     */
    @POST("/user/nolog/sms/sendWhatsAppCode")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> sendWhatsAppCode(@Field("mobile")String mobile);

    //工会
    @GET("/user/guild/guildDetail")
    Observable<ResponseModel<GuildDetailBean>> getGuildDetail(@Query("guildId") String guildId);

    //工会搭讪，签约等状态
    @GET("/user/guild/guildSignStatus")
    Observable<ResponseModel<UnionStatusBean>> getUnionState();

    //签约工会与取消签约工会
    @POST("/user/guild/guildSign")
    @FormUrlEncoded
    Observable<ResponseModel<String>> getUnionAddOrCancel(@Field("guildId") String guildId, @Field("status") int status, @Field("logId") int logId);


    /**
     * Uses a parameterless GET on the guild service, and the whole payload is read as a plain
     * String. Any structure the text has is left for the caller to interpret.
     */
    @GET("/user/guild/guildIntro")
    Observable<ResponseModel<String>> getRule();

    /**
     * Posts a single nickname field to a route under /user/nolog/userLogin, the same prefix used
     * by forgotPwd, sendSMSNew and getCountryCode. The payload type is Object, so callers judge
     * the check by the outcome of the ResponseModel wrapper rather than by decoded data.
     */
    @POST("/user/nolog/userLogin/checkNickname")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> checkNickname(@Field("nickname") String nickname);

    /**
     * Shares the /user/userinfo/edit route with updateUserInfo but posts only the sex field. One
     * endpoint can therefore serve both single-field and multi-field edits. Both methods decode
     * the reply as an updated UserBean.
     */
    @POST("/user/userinfo/edit")
    @FormUrlEncoded
    Observable<ResponseModel<UserBean>> updateUserSex(@Field("sex") int sex);

    @POST("/user/userinfo/edit")
    @FormUrlEncoded
    Observable<ResponseModel<UserBean>> updateUserInfo(@Field("nickname") String nikeName,
                                                       @Field("avatar") String avatar,
                                                       @Field("intro") String intro,
                                                       @Field("birthday") String birthday,
                                                       @Field("city") String city);

    /**
     * Uses a GET with a single integer type query parameter, and the payload comes back as a raw
     * String. Any structure inside it is parsed by the caller, not by this interface.
     */
    @GET("/user/common/getMinioststoken")
    Observable<ResponseModel<String>> getOssConfig(@Query("type") int type);

    /**
     * Posts the old and new password as two separate form fields, so comparing or validating them
     * is left to the caller and the server. The reply payload is decoded as a String.
     */
    @POST("/user/userinfo/setPassword")
    @FormUrlEncoded
    Observable<ResponseModel<String>> onPassword(@Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd);

    /**
     * Unlike most write operations in this interface, this pay call is a GET, so all five
     * arguments end up in the URL query string. For example, channel 2 with id "9" becomes
     * ...appPay?channel=2&orderDesc=...&payPlate=...&rmb=...&id=9, and any argument passed as null
     * is dropped from the URL. The reply decodes into PayDoPayBean.
     */
    @GET("/assets/pay/appPay")
    Observable<ResponseModel<PayDoPayBean>> doPay(@Query("channel") int channel, @Query("orderDesc") String orderDesc, @Query("payPlate") String payPlate, @Query("rmb") String rmb, @Query("id") String id);

    /**
     * Sends a parameterless GET to the room settings service, and the token arrives as a plain
     * String payload. Nothing about the current room is sent, so any room scoping has to happen on
     * the server or in the caller.
     */
    @GET("/room/setting/getAgoralIOToken")
    Observable<ResponseModel<String>> getAgoralIOToken();


    /**
     * 在线心跳
     **/
    @POST("/user/common/heartbeat")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> setOnlineHeartBeat(@Field("userId") String userId, @Field("roomId") String roomId);

    @POST("/room/mic/clearCardiacValue")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> setHeartValueRemoveJava(@Field("roomId") String roomId, @Field("micIndexList") List<Integer> micIndexList);

    //麦位心动值明细
    @POST("/room/micInfo/portionsMicInfo")
    @FormUrlEncoded
    Observable<ResponseModel<BaseListDataBean<HeartPartBean>>> portionsMicInfo(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("roomId") String roomId, @Field("micIndex") int micIndex);

    //清除麦位部分心动值
    @POST("/room/micInfo/del/portionsMicInfo")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> clearPartHeart(@Field("userId") String userId, @Field("roomId") String roomId, @Field("micIndex") int micIndex);

    /**
     * Pages with currentPage and pageSize as GET query parameters. getOnlineUsers, getRecommend
     * and getKaiHeiUser send the same pair as POST form fields, so the binding style depends on
     * each endpoint and must be copied exactly when adding similar calls.
     */
    @GET("/user/relationship/getFollowRoomList")
    Observable<ResponseModel<FollowRoomBean>> getFollowRoom(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /*推广码*/
    @GET("/misc/floaticon/get")
    Observable<ResponseModel<RecommendPromotionBean>> getRecommendPromotion();

    /*访客*/
    @GET("/user/userinfo/guestList")
    Observable<ResponseModel<BaseListDataBean<VisitorBean>>> getVisitorUser(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /*黑名单*/
    @GET("/user/relationship/getRelationshipList")
    Observable<ResponseModel<BlackUserData>> getBlackUserList(@Query("type") int type, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //在线用户
    @POST("/user/index/Online")
    @FormUrlEncoded
    Observable<ResponseModel<BaseListDataBean<UserListBean>>> getOnlineUsers(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * Posts the paging pair as form fields and decodes into HomePageBean rather than the generic
     * BaseListDataBean used by the neighbouring online and Kaihei user lists. Paging metadata is
     * therefore read from that bean's own shape.
     */
    @POST("/user/index/Commend")
    @FormUrlEncoded
    Observable<ResponseModel<HomePageBean>> getRecommend(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    @POST("/user/index/KaiheiTop")
    Observable<ResponseModel<KaiHeiTopBean>> getKaiHeiTop();

    /**
     * Adds interestId to the same currentPage and pageSize form pair used by getOnlineUsers. The
     * result uses the same BaseListDataBean<UserListBean> type, so both lists can be handled by
     * one adapter type.
     */
    @POST("/user/index/Kaihei")
    @FormUrlEncoded
    Observable<ResponseModel<BaseListDataBean<UserListBean>>> getKaiHeiUser(@Field("interestId") int interestId, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    //派对
    @GET("/room/list/getPersonalList")
    Observable<ResponseModel<BaseListDataBean<HomeRoomItemBean>>> getGeBoRoomList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root, unlike most routes here. Each map entry becomes one form field, with the
     * value converted to a string. Retrofit rejects a null map, a null key or a null value with
     * IllegalArgumentException, so callers must leave absent entries out instead of mapping them
     * to null.
     */
    @POST("room/v2/info/joinRoom")
    @FormUrlEncoded
    Observable<ResponseModel<String>> joinRoom(@FieldMap Map<String, Object> body);

    /**
     * Built like joinRoom: the relative path is resolved against the base URL's path, and a
     * caller-built FieldMap becomes the form body. Null keys or values make Retrofit throw, and
     * the reply payload is a raw String for the caller to interpret.
     */
    @POST("room/v2/info/createRoom")
    @FormUrlEncoded
    Observable<ResponseModel<String>> createroom(@FieldMap Map<String, Object> map);

    //游戏完善信息
    @GET("/user/userLabel/getOneLabel")
    Observable<ResponseModel<InterestResultBean>> getInterestResult(@Query("labelId") int labelId);
    //获取兴趣类型
    @GET("/user/userLabel/getLabel")
    Observable<ResponseModel<List<InterestBean>>> getInterestType();
    //审核结果或申请认证语音列表
    @GET("/user/userLabel/editAuditLabel")
    Observable<ResponseModel<InterestVoiceListBean>> getInterestVoiceList(@Query("labelId") int labelId);
    //获取已认证游戏或语音信息
    @GET("/user/userLabel/getOtherAuditedLabel")
    Observable<ResponseModel<List<MyInterestBean>>> getMyInterestType(@Query("userId") String userId);
    //填写语音
    @GET("/user/userLabel/submitAuditLabel")
    Observable<ResponseModel<String>> addInterestVoice(@Query("labelId") int labelId, @Query("labelName") String labelName, @Query("soundCard") String soundCard, @Query("songUrl") String songUrl, @Query("during") long during);
    //填写游戏
    @GET("/user/userLabel/submitAuditLabel")
    Observable<ResponseModel<String>> addInterestGame(@Query("labelId") int labelId, @Query("labelName") String labelName, @Query("gameArea") String gameArea, @Query("gameLevel") String gameLevel, @Query("levelUrl") String levelUrl, @Query("interestVoiceUrl") String interestVoiceUrl, @Query("during") long during);


    //房间载入信息
    @GET("room/info/getRoomInfo")
    Observable<ResponseModel<RoomDataModel>> getRoomData(@Query("roomId") String roomId, @Query("refresh") int refresh);

    //动态头像框
    @GET("/assets/prop/propList")
    Observable<ResponseModel<List<DressUpListBean>>> getDressSubclassMY(@Query("propType") String propType);

    //用户在房间内的信息
    @GET("/room/user/getRoomUserCard")
    Observable<ResponseModel<UserCardBean>> getRoomUserInfo(@Query("roomId") String roomId, @Query("queryUserId") String userId);

    //投诉
    @GET("/user/others/reportItem")
    Observable<ResponseModel<List<String>>> getReports(@Query("type") int type);

    //举报用户
    @POST("/user/others/reportUser")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> reportUser(@Field("reportUserId") String reportUserId, @Field("type") int type, @Field("content") String content);

    //房间内麦下用户列表
    @GET("/room/user/getRoomUnderMicUserList")
    Observable<ResponseModel<BaseListDataBean<RoomOnlineUser>>> getRoomUnderMicUserList(@Query("roomId") String roomId, @Query("currentPage") int page, @Query("pageSize") int size);

    //房间内管理员设置
    @POST("/room/user/addManager")
    @FormUrlEncoded
    Observable<ResponseModel<RoomUserBean>> addRoomManager(@Field("roomId") String roomId, @Field("managerId") String managerId);

    //房间内管理员锁麦
    @POST("room/setting/roomMicLockSwitch")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> micLock(@Field("roomId") String roomId, @Field("micIndex") int micIndex,@Field("status") int status);

    //房间内管理员禁麦
    @POST("room/setting/roomMicDisableSwitch")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> forbidMicro(@Field("roomId") String roomId, @Field("micIndex") int micIndex,@Field("status") int status);


    //房间内取消管理员设置
    @POST("/room/user/removeManager")
    @FormUrlEncoded
    Observable<ResponseModel<RoomUserBean>> delRoomManager(@Field("roomId") String roomId, @Field("managerId") String managerId);

    //麦位信息
    @GET("room/info/getMicInfo")
    Observable<ResponseModel<RoomMicroBean>> getMicInfos(@Query("roomId") String roomId);

    //房间内黑名单列表
    @GET("room/black/getList")
    Observable<ResponseModel<List<RoomUserBean>>> forbidJoinList(@Query("roomId") String roomId, @Query("type") int type);

    //房间内搜索黑名单
    @GET("/room/black/search")
    Observable<ResponseModel<RoomUserBean>> getSearchBlackUser(@Query("roomId") String roomId, @Query("queryUserId") String userId);

    //房间内添加移除黑名单
    @POST("room/black/addOrRemove")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> addOrRemoveBlackList(@Field("roomId") String roomId, @Field("operatedUserId") String operatedUserId, @Field("type") int type, @Field("action") int action, @Field("expireTime") long expireTime);

    //修改房间设置
    @POST("room/info/updateRoom")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> updateRoom(@FieldMap Map<String, Object> body);

    //房间配置
    @GET("room/info/roomConfig")
    Observable<ResponseModel<RoomCreateCheckBean>> getRoomConfig(@Query("roomId") String roomId);

    //退出房间
    @POST("room/info/leaveRoom")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> quitRoom(@Field("roomId") String roomId);


    //邀请上麦
    @POST("room/mic/operatorUpperLowerMic")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> inviteMic(@Field("roomId") String roomId, @Field("micIndex") int micIndex, @Field("operatedUserId") String userId, @Field("action") int action);

    //设置开关房
    @POST("room/setting/roomSwitch")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> closeOpenRoom(@Field("roomId") String roomId, @Field("status") int status);

    //设置房间密码
    @POST("room/setting/roomLockSwitch")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> roomLockStatus(@Field("roomId") String roomId, @Field("status") int status, @Field("password") String password);

    //屏蔽公屏
    @POST("room/setting/screenSwitch")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> openCloseScreenMsg(@Field("roomId") String roomId, @Field("status") int status);


    //房间贡献榜
    @GET("/room/user/getRoomRank")
    Observable<ResponseModel<RoomRankBean>> getRankList(@Query("roomId") String roomId, @Query("rankType") String rankType, @Query("dayType") String dayType);

    //房间内搜索管理员
    @POST("/room/user/search")
    @FormUrlEncoded
    Observable<ResponseModel<RoomUserBean>> searchRoomManager(@Field("roomId") String roomId, @Field("queryUserId") String userId);

    //房间内在坐用户
    @GET("/room/user/getOnlineUserList")
    Observable<ResponseModel<List<RoomUserBean>>> getRoomOnlineUser(@Query("roomId") String roomId);

    //房间内管理员列表
    @GET("/room/user/getManagerList")
    Observable<ResponseModel<List<RoomUserBean>>> getRoomManagerList(@Query("roomId") String roomId);

    //房间内权限列表
    @GET("/room/user/getPermissionList")
    Observable<ResponseModel<RoomPermissionBean>> getPermissionList(@Query("roomId") String roomId);


    //管理语音签名
    @POST("/user/voice/signature/manage")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> signature(@Field("signatureUrl") String signatureUrl, @Field("signatureLen") String signatureLen, @Field("optType") int opType);

    //获取语音签名
    @POST("/user/voice/signature/info")
    Observable<ResponseModel<SignatureBean>> getSignature();

    //身份认证
    @POST("/user/certify/initCertify")
    @FormUrlEncoded
    Observable<ResponseModel<AuthenticAtionBean>> realuser(@Field("realName") String name, @Field("idNum") String num);

    //身份证核对
    @POST("/user/certify/queryCertify")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> queryIdentity(@Field("certifyId") String certifyId);

    //房间页魅力榜单
    @GET("/room/app/rank/getList")
    Observable<ResponseModel<RoomRankBean>> getTotalRankList(@Query("rankType") String rankType, @Query("dayType") String dayType);

    //充值奖励弹框
    @GET("/assets/pay/getPayRewardDetail")
    Observable<ResponseModel<RechargeDialogBean>> getRechargeData(@Query("bannerType") int bannerType);

    //展示banner
    @GET("/misc/banner/new/list")
    Observable<ResponseModel<List<BannerBean>>> getBannerList(@Query("position") String position);

    //动态头像框
    @GET("/assets/prop/typeList")
    Observable<ResponseModel<List<AttireTypeBean>>> getAttireType();

    //操作头像框
    @POST("/assets/prop/operateProp")
    @FormUrlEncoded
    Observable<ResponseModel<String>> setattire(@Field("bagId") int bagId, @Field("action") String action);

    //主播确认订单
    @POST("/cp/douyin/anchor/confirm")
    @FormUrlEncoded
    Observable<ResponseModel<String>> gotoOrder(@Field("orderNo") String orderNo, @Field("type") int type);

    //主播协议
    @GET("/user/others/anchor/agreement")
    Observable<ResponseModel<Object>> anchorAgreement();

    //检查私聊消息接口
    @POST("/misc/v2/message/checkMessage")
    @FormUrlEncoded
    Observable<ResponseModel<String>> checkMessage(@Field("type") String type, @Field("fromuid") String fromuid, @Field("touid") String touid, @Field("imageUrl") String imageUrl, @Field("speechUrl") String speechUrl, @Field("textContent") String textContent);

    //验证房间内是否违规
    @POST("/room/info/checkRoomMsg")
    @FormUrlEncoded
    Observable<ResponseModel<RoomMsgCheckBean>> checkRoomMsg(@Field("roomId") String roomId, @Field("emoticonId") int emoticonId, @Field("content") String content, @Field("type") int type, @Field("userIds") String userIds);

    //用户注销接口
    @POST("/user/others/cancelUser")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> canceluser(@Field("type") int type, @Field("verifymobile") String verifymobile, @Field("verify") String verify, @Field("perfix") String perfix);

    //背包礼物列表
    @GET("/assets/prop/giftList")
    Observable<ResponseModel<List<BackGiftInfoBean>>> getNewMePacksUser();

    //私聊限制解除
    @POST("/misc/message/getFoldStatus")
    @FormUrlEncoded
    Observable<ResponseModel<String>> getFoldStatus(@Field("fromUserId") int fromUserId, @Field("toUserId") int toUserId);

    //在信箱列表中的消息红点显示
    @GET("/misc/message/getInFoldMessageUserList")
    Observable<ResponseModel<List<String>>> getInFoldMessageUserList();

    /**
     * Counterpart of getInFoldMessageUserList, but sent as a POST with no parameters and therefore
     * an empty body, while the in-fold list uses GET. Both decode the payload as a list of
     * strings.
     */
    @POST("/misc/message/getOutFoldMessageUserList")
    Observable<ResponseModel<List<String>>> getOutFoldMessageUserList();

    //im追发消息接口
    @POST("/user/follower/sendInvitation")
    @FormUrlEncoded
    Observable<ResponseModel<String>> sendInvitation(@Field("toUserId") String toUserId);

    //语音直播间排序接口
    @GET("/room/list/getTabList")
    Observable<ResponseModel<List<PartyTabBean>>> getTabList();

    //礼物墙
    @GET("/user/giftWall/list")
    Observable<ResponseModel<MyGiftWallBean>> getMyGiftList(@Query("toUserId") String toUserId, @Query("types") int types);

    //charge
    @GET("/assets/v2/pay/getPayInfo")
    Observable<ResponseModel<String>> getChargeList(@Query("payPlat") String payPlat);

    //主播评价信息
    @POST("/user/appraise/check")
    @FormUrlEncoded
    Observable<ResponseModel<AnchorEvaluateBean.GradeInfo>> getRatingInfo(@Field("recordId") String recordId);

    //提交主播评价
    @POST("/user/appraise/confirm")
    @FormUrlEncoded
    Observable<ResponseModel<String>> sendAnchorEvaluate(@Field("recordId") String recordId, @Field("appraiseScore") String appraiseScore, @Field("userId") String userId);

    //礼物面板
    @GET("/item/gift/getPanelGiftList")
    Observable<ResponseModel<GiftPanelBean>> getGifts(@Query("type") String type, @Query("roomId") String roomId);

    @FormUrlEncoded
    @POST("/assets/gift/send")
    Observable<ResponseModel<String>> sendGift(@Field("roomId") String roomId, @Field("giftId") String giftId, @Field("toUid") List<String> toUid, @Field("mark") String mark, @Field("mic") List<Integer> mic, @Field("num") String num);

    //设置房间抢麦倒计时
    @FormUrlEncoded
    @POST("/room/mic/openCountDown")
    Observable<ResponseModel<Object>> micCountDown(@Field("roomId") String roomId, @Field("times") int time, @Field("micIndex") int micIndex);

    //关闭房间抢麦倒计时
    @FormUrlEncoded
    @POST("/room/mic/closeCountDown")
    Observable<ResponseModel<Object>> stopMicCountDown(@Field("roomId") String roomId, @Field("micIndex") int micIndex);

    //音乐库
    @FormUrlEncoded
    @POST("/misc/search/getAllMusicByPage")
    Observable<ResponseModel<MusicAllBean>> getMusicList(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    //搜索音乐库
    @FormUrlEncoded
    @POST("/misc/search/searchMusicByPage")
    Observable<ResponseModel<MusicAllBean>> getMusicListSearch(@Field("searchString") String searchString, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    //收藏音乐库
    @FormUrlEncoded
    @POST("/user/music/addOrRemoveMusic")
    Observable<ResponseModel<MusicAllBean>> addOrRemoveMusic(@Field("musicId") String musicId, @Field("action") int action);

    //获取关注的音乐库
    @GET("/user/music/myList")
    Observable<ResponseModel<MusicAllBean>> getMyMusicList(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //上下麦
    @FormUrlEncoded
    @POST("room/mic/upperLowerMic")
    Observable<ResponseModel<MicroBean>> upMic(@Field("roomId") String roomId, @Field("micIndex") int micIndex, @Field("action") int action);

    //兑换
    @GET("/assets/pay/exchange")
    Observable<ResponseModel<Object>> exchange(@Query("diamond") String diamond);

    /**
     * Posts four string fields: roomId, typeId, gender and remark. A null argument drops that key
     * from the body instead of sending an empty value, and the payload is decoded as Object.
     */
    @FormUrlEncoded
    @POST("/user/distribute/distributeAdd")
    Observable<ResponseModel<Object>> distributeAdd(@Field("roomId") String roomId, @Field("typeId") String typeId, @Field("gender") String gender, @Field("remark") String remark);

    /**
     * Relative path, so unlike exchange, whose route begins with a slash from the host root, this
     * resolves under the base URL's path. No amount is sent; the route, together with the String
     * payload, is all that separates it from exchange, which posts a diamond count.
     */
    @GET("assets/pay/exchangeAll")
    Observable<ResponseModel<String>> getAllDiamond();

    /**
     * Posts the app's own orderNo together with purchase details from Google Play billing: item
     * id, purchase token, product id and Google order number. All five travel as separate form
     * fields, and a null in any of them silently drops that key rather than failing locally.
     */
    @FormUrlEncoded
    @POST("/assets/pay/verifyGooglePay")
    Observable<ResponseModel<Object>> verifyGooglePay(@Field("orderNo") String orderNo, @Field("googleItemId") String googleItemId, @Field("purchaseToken") String purchaseToken, @Field("productId") String productId, @Field("googleOrderNo") String googleOrderNo);

    //设置备注
    @FormUrlEncoded
    @POST("/user/others/alias/set")
    Observable<ResponseModel<Object>> setAlias(@Field("toUserId") String toUserId, @Field("alias") String alias);

    //意见反馈
    @FormUrlEncoded
    @POST("/user/others/setFeedback")
    Observable<ResponseModel<Object>> setFeedback(@Field("content") String content);

    //上一场下一场
    @GET("/assets/allMic/getTotalNum")
    Observable<ResponseModel<Map<String, Integer>>> getTotalNum(@Query("realDays") String realDays, @Query("roomId") String roomId);

    //本场/相对波
    @GET("/assets/allMic/getDateDetailList")
    Observable<ResponseModel<BaseListDataBean<AllMicBean>>> getDateDetailList(@Query("realDays") String realDays, @Query("roomId") String roomId, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //本场/相对波礼物弹窗
    @GET("/assets/allMic/getRecordDetailById")
    Observable<ResponseModel<AllMicGiftBean>> getAllMicGift(@Query("recordId") int recordId);

    //所有波数列表
    @GET("/assets/allMic/getOperateList")
    Observable<ResponseModel<BaseListDataBean<AllMicOperationBean>>> getOperateList(@Query("currentPage") int currentPage, @Query("roomId") String roomId, @Query("pageSize") int pageSize);

    //伴读数據
    @GET("/assets/allMic/queryUserNameById")
    Observable<ResponseModel<AccompanyInfoList>> queryUserNameById(@Query("queryUserId") String recordId, @Query("accompany") int accompany, @Query("roomId") String roomId);

    //轮唱主，赠送主 操作
    @FormUrlEncoded
    @POST("/assets/allMic/editOwner")
    Observable<ResponseModel<Object>> changeOwner(@Field("recordId") int recordId, @Field("ownerId") String ownerId);

    /**
     * Takes the same recordId and ownerId fields as changeOwner but posts to the addOwner route
     * instead of editOwner. The choice between adding and replacing an owner is therefore made by
     * which method the caller invokes, not by any flag in the request.
     */
    @FormUrlEncoded
    @POST("/assets/allMic/addOwner")
    Observable<ResponseModel<Object>> addAllMicOwner(@Field("recordId") int recordId, @Field("ownerId") String ownerId);

    //编辑操作
    @FormUrlEncoded
    @POST("/assets/allMic/editArtificialRecord")
    Observable<ResponseModel<Object>> editArtificialRecord(@Field("recordId") int recordId, @Field("roomId") String roomId, @Field("fromUserId") String fromUserId, @Field("ownerId") String ownerId, @Field("waveNum") String waveNum, @Field("dateTime") String dateTime);

    //删除波数
    @FormUrlEncoded
    @POST("/assets/allMic/delArtificialRecord")
    Observable<ResponseModel<Object>> deleteAllMic(@Field("recordId") int recordId);

    //增加波数
    @FormUrlEncoded
    @POST("/assets/allMic/addArtificialRecord")
    Observable<ResponseModel<Object>> addArtificialRecord(@Field("roomId") String roomId, @Field("fromUserId") String fromUserId, @Field("ownerId") String ownerId, @Field("waveNum") String waveNum, @Field("dateTime") String dateTime);
}
