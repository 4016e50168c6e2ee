/*
 * Connects the profile, follow, blacklist, phone-change, dress-up, account-cancellation, interest
 * and upload-configuration screens to the server. Each public method starts one request through
 * getApi() or HttpHelper.getRetrofitApi(), passes the resulting subscription to addSubscription,
 * and sends the success or error outcome to view callbacks held in fields. One presenter can serve
 * several screens at once, so a reply goes to every view field tied to that request that is
 * currently non-null; views left null get nothing. onDestroy clears all view references before
 * delegating to the base class, so replies arriving later are dropped by the null checks.
 */
package com.selnotor.live.mine.presenter;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.valletro.fq.core.utils.LogUtils;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.contact.ProfileEditContact;
import com.selnotor.live.stub.entity.AttireTypeBean;
import com.selnotor.live.stub.entity.BackGiftInfoBean;
import com.selnotor.live.stub.entity.BlackUserData;
import com.selnotor.live.stub.entity.CountryCodeBean;
import com.selnotor.live.stub.entity.DressUpListBean;
import com.selnotor.live.stub.entity.FollowRoomBean;
import com.selnotor.live.stub.entity.MinioConfigBean;
import com.selnotor.live.stub.entity.MyGiftWallBean;
import com.selnotor.live.stub.entity.OSSConfigBean;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.entity.socket.InterestBean;
import com.selnotor.live.stub.entity.socket.InterestResultBean;
import com.selnotor.live.stub.entity.socket.InterestVoiceListBean;
import com.selnotor.live.stub.entity.socket.MyInterestBean;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.AESUtil;

import java.util.List;

/**
 * Holds no request state of its own beyond the view references below. Every reply handler reads
 * those fields when the reply arrives, not when the request was made, so a view attached or
 * cleared in between decides who is notified.
 */
public class ProfilePresenterImpl extends BasePresenter implements ProfileContact.ProfilePresenter {


    /**
     * Main profile screen; it shares userInfo replies with mIProfileMineView and is the only
     * receiver of saveDistribute outcomes.
     */
    private ProfileContact.IProfileView mView;

    /**
     * Gets follow, defriend and blackout outcomes, including errors from all three.
     */
    private ProfileContact.IBlackView mIBlackView;

    /**
     * Gets follow outcomes and the list produced by getFansOrBlackUser, which it shares with
     * mIBlackUserView.
     */
    private ProfileContact.IFollowersView mIFollowersView;
    /**
     * Only getFollowRoom reports here.
     */
    private ProfileContact.IFollowersRoomView mIFollowersRoomView;
    /**
     * Only attentionMember reports here, alongside the black and followers views.
     */
    private ProfileContact.IVisitorsView mIVisitorsView;
    //修改手机号
    private ProfileContact.IVerifyOldView mIVerifyOldView;
    /**
     * Single receiver for attire types, owned attire, backpack gifts, the gift wall and wear
     * results, so errors from any of those five requests arrive through the same onError.
     */
    private ProfileContact.IDressUpView mIDressUpView;
    /**
     * Only target of getOssConfig and getOssConfigVoice; while it is null those methods skip
     * decryption and parsing entirely.
     */
    private ProfileEditContact.IProfileEditView mEditView;
    /**
     * Gets the fan/black list from getFansOrBlackUser and errors from getFansOrBlackUser and
     * blackout, but no blackout success.
     */
    private ProfileContact.IBlackUserView mIBlackUserView;
    /**
     * Gets cancellation outcomes, SMS sending for cancellation and country codes, but not
     * country-code errors.
     */
    private ProfileContact.ICancellationView mICancellationView;
    /**
     * Secondary user-info receiver, notified after mView with the same UserBean.
     */
    private ProfileContact.IProfileMineView mIProfileMineView;


    /**
     * Gets the interest type list and the distributeAdd outcome.
     */
    private ProfileContact.InterestView mInterestView;
    /**
     * Gets both the user's own interests and the full interest type list, so a screen holding it
     * can compare the two.
     */
    private ProfileContact.InterestAuthView mInterestAuthView;

    /**
     * Only getInterestVoiceList reports here.
     */
    private ProfileContact.InterestVoiceListView mInterestVoiceListView;
    /**
     * Only getIntersetResult reports here, and only with the message text.
     */
    private ProfileContact.InterestResultView mInterestResultView;
    /**
     * Shared by addInterestVoice and addInterestGame; both report through the same addInterest
     * callback.
     */
    private ProfileContact.IaddIntersetVoiceView mAddInterestVoiceView;

    /**
     * Clears every view reference before the base-class teardown, so any request still running
     * finds null fields and neither delivers results nor errors to a destroyed screen.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        mInterestView = null;
        mInterestAuthView = null;
        mInterestResultView = null;
        mAddInterestVoiceView = null;
        mEditView = null;
        mInterestVoiceListView = null;
        mView = null;
        mIProfileMineView = null;
        mIBlackView = null;
        mIFollowersView = null;
        mIFollowersRoomView = null;
        mIVisitorsView = null;
        mIVerifyOldView = null;
        mIDressUpView = null;
        mIBlackUserView = null;
        mICancellationView = null;
        super.onDestroy(owner);
    }
    /**
     * Fetches a user profile; type is passed to the server unchanged. Both profile views may be
     * attached, and each gets the same bean or error.
     */
    @Override
    public void userInfo(String userId, int type) {
        addSubscription(getApi()
                .userInfo(userId, type)
                .subscribe(new NewSubscriberCallBack<UserBean>() {
                    @Override
                    protected void onSuccess(UserBean usb) {
                        if (mView!=null){
                            mView.onUserInfo(usb);
                        }
                        if (mIProfileMineView!=null){
                            mIProfileMineView.onUserInfo(usb);
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if (mView!=null){
                            mView.onError(code,err);
                        }
                        if (mIProfileMineView!=null){
                            mIProfileMineView.onError(code,err);
                        }
                    }
                }));
    }

    /**
     * Sends a follow request for followUserId; followed is not read from the reply but echoed
     * back, so the receiving list can update the matching row's follow state.
     */
    @Override//加关注
    public void attentionMember(String followUserId, String followed) {
        addSubscription(getApi()
                .attention_member(followUserId,followed)
                .subscribe(new NewSubscriberCallBack<String>(){

                    @Override
                    protected void onSuccess(String data) {
                        // The same success fans out to up to three views; any combination of them
                        // may be null.
                        if(mIBlackView!=null){
                            mIBlackView.onAttention(followed);
                        }
                        if (mIFollowersView!=null){
                            mIFollowersView.onAttention(followed);
                        }
                        if (mIVisitorsView!=null){
                            mIVisitorsView.onAttention(followed);
                        }

                    }

                    @Override
                    protected void onError(int code, String err) {
                        if(mIBlackView!=null){
                            mIBlackView.onError(code,err);
                        }
                        if (mIFollowersView!=null){
                            mIFollowersView.onError(code,err);
                        }
                        if (mIVisitorsView!=null){
                            mIVisitorsView.onError(code,err);
                        }
                    }
                }));
    }

    /**
     * Calls the same addOrdelFriend endpoint as blackout with the same two ids; the two methods
     * differ only in the flag passed to onBlack and in which views get errors.
     */
    @Override
    public void defriend(String userId, String secondId) {

        addSubscription(getApi()
                .addOrdelFriend(userId,secondId)
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (mIBlackView!=null){
                            // true marks the defriend path; blackout passes false through the same
                            // callback.
                            mIBlackView.onBlack(true);
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if (mIBlackView!=null){
                            mIBlackView.onError(code,err);
                        }
                    }
                }));
    }

    /**
     * Uses addOrdelFriend like defriend; on success only mIBlackView hears about it, while errors
     * also reach mIBlackUserView.
     */
    @Override
    public void blackout(String userId, String secondId) {
        addSubscription(getApi()
                .addOrdelFriend(userId,secondId)
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (mIBlackView!=null){
                            mIBlackView.onBlack(false);
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if (mIBlackView!=null){
                            mIBlackView.onError(code,err);
                        }
                        if (mIBlackUserView!=null){
                            mIBlackUserView.onError(code,err);
                        }
                    }
                }));

    }

    /**
     * Loads one page of followed rooms; page and size go to the server as given, and the whole
     * FollowRoomBean goes to the room list view.
     */
    public void getFollowRoom(int page, int size) {
        addSubscription(getApi()
                .getFollowRoom(page, size)
                .subscribe(new NewSubscriberCallBack<FollowRoomBean>() {
                    @Override
                    protected void onSuccess(FollowRoomBean bean) {
                        if (mIFollowersRoomView != null) {
                            mIFollowersRoomView.onFollowRoom(bean);
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if (mIFollowersRoomView != null) {
                            mIFollowersRoomView.onError(code, err);
                        }
                    }
                }));
    }

    /**
     * Sends mobile and code as the two arguments of sendSMSNew, the endpoint sendSMS calls with a
     * country code and phone; the reply goes to the phone-change view as a verification-code
     * result.
     */
    @Override
    public void setVerifyCode(String mobile, String code) {
        addSubscription(getApi()
                .sendSMSNew(mobile,code)
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (mIVerifyOldView!=null){
                            // getVCode is also the success callback of sendCode, so the view
                            // cannot tell which of the two requests produced the data.
                            mIVerifyOldView.getVCode(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if (mIVerifyOldView!=null){
                            mIVerifyOldView.onError(code,err);
                        }
                    }
                }));
    }

    /**
     * Takes no number; the server decides where the code goes, and the phone-change view gets the
     * reply as an untyped object.
     */
    @Override
    public void sendCode() {
        addSubscription(getApi()
                .sendCode()
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (mIVerifyOldView!=null){
                            mIVerifyOldView.getVCode(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if (mIVerifyOldView!=null){
                            mIVerifyOldView.onError(code,err);
                        }
                    }
                }));
    }

    /**
     * Step one of changing the phone number: checks the SMS code sent to the old number and
     * reports through verifyOldPhone, or onError on failure.
     */
    @Override
    public void verifyOldPhone(String smsCode) {
        addSubscription(getApi()
                .verifyOldPhone(smsCode)
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (mIVerifyOldView!=null){
                            mIVerifyOldView.verifyOldPhone(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if (mIVerifyOldView!=null){
                            mIVerifyOldView.onError(code,err);
                        }
                    }
                }));
    }

    /**
     * Final step of the phone change: binds newPhone with its SMS code and areaCode, reporting
     * through bindNewPhone on the same view.
     */
    @Override
    public void bindNewPhone(String newPhone, String SMSCode,String areaCode) {
        addSubscription(getApi()
                .bindNewPhone(newPhone,SMSCode,areaCode)
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (mIVerifyOldView!=null){
                            mIVerifyOldView.bindNewPhone(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if (mIVerifyOldView!=null){
                            mIVerifyOldView.onError(code,err);
                        }
                    }
                }));
    }

    // 我的装扮 list
    @Override
    public void getAttireType() {
        // Loads attire categories for the dress-up screen; the list is passed on as received.
        addSubscription(getApi()
                .getAttireType()
                .subscribe(new NewSubscriberCallBack<List<AttireTypeBean>>() {
                    @Override
                    protected void onSuccess(List<AttireTypeBean> bean) {
                        if (mIDressUpView!=null){
                            mIDressUpView.onAttireType(bean);
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if (mIDressUpView!=null){
                            mIDressUpView.onError(code,err);
                        }
                    }
                }));
    }

    /**
     * Only id goes to the server; isInner is held by the callback and returned with the list, so
     * the view knows which of its lists the reply belongs to.
     */
    @Override
    public void getDressSubclassMy(String id, boolean isInner) {
        addSubscription(getApi()
                .getDressSubclassMY(id)
                .subscribe(new NewSubscriberCallBack<List<DressUpListBean>>() {
                    @Override
                    protected void onSuccess(List<DressUpListBean> bean) {
                        if (mIDressUpView!=null){
                            mIDressUpView.onDressSubclassMY(bean,isInner);
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if (mIDressUpView!=null){
                            mIDressUpView.onError(code,err);
                        }
                    }
                }));
    }

    //获取礼物
    @Override
    public void getDressSubclassMyPack() {
        // Despite the name, calls getNewMePacksUser and returns backpack gift entries, reported
        // through onDressSubclassMyPack on the dress-up view.
        addSubscription(getApi()
                .getNewMePacksUser()
                .subscribe(new NewSubscriberCallBack<List<BackGiftInfoBean>>() {
                    @Override
                    protected void onSuccess(List<BackGiftInfoBean> bean) {
                        if (mIDressUpView!=null){
                            mIDressUpView.onDressSubclassMyPack(bean);
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if (mIDressUpView!=null){
                            mIDressUpView.onError(code,err);
                        }
                    }
                }));
    }

    //获取礼物墙 list
    @Override
    public void getMyGiftWallList(String receiverUserId, int page) {
        // Loads one page of gifts received by receiverUserId; the page number is not returned, so
        // the view must track which page it asked for.
        addSubscription(getApi()
                .getMyGiftList(receiverUserId,page)
                .subscribe(new NewSubscriberCallBack<MyGiftWallBean>() {
                    @Override
                    protected void onSuccess(MyGiftWallBean bean) {
                        if (mIDressUpView!=null){
                            mIDressUpView.onMyGiftWall(bean);
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if (mIDressUpView!=null){
                            mIDressUpView.onError(code,err);
                        }
                    }
                }));
    }

    /**
     * Only attireId and pid are sent; pid and channel come back with the server string, so the
     * view can mark which item in which channel is now worn.
     */
    @Override
    public void setattireUp(int attireId, String pid, String channel) {
        addSubscription(getApi()
                .setattire(attireId,pid)
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String bean) {
                        if (mIDressUpView!=null){
                            mIDressUpView.onAttireUp(bean,pid,channel);
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if (mIDressUpView!=null){
                            mIDressUpView.onError(code,err);
                        }
                    }
                }));
    }

    /**
     * One request feeds two views: the black-user view and the followers view both get the same
     * BlackUserData, and both get the same error.
     */
    @Override
    public void getFansOrBlackUser(int id, int currentPage, int maxPage) {
        addSubscription(getApi()
                .getBlackUserList(id,currentPage,maxPage)
                .subscribe(new NewSubscriberCallBack<BlackUserData>() {
                    @Override
                    protected void onSuccess(BlackUserData data) {
                        if (mIBlackUserView!=null){
                            mIBlackUserView.onBlackUserData(data);
                        }
                        if (mIFollowersView!=null){
                            mIFollowersView.onFollowFans(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if (mIBlackUserView!=null){
                            mIBlackUserView.onError(code,err);
                        }
                        if (mIFollowersView!=null){
                            mIFollowersView.onError(code,err);
                        }
                    }
                }));
    }

    /**
     * Submits account cancellation with type, country code, phone and SMS code. On success the
     * view gets the caller's type, not any server data.
     */
    @Override
    public void toCancellation(int type, String countryCode, String phone, String smsCode) {
        addSubscription(getApi()
                .canceluser(type,countryCode,phone,smsCode)
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (mICancellationView!=null){
                            mICancellationView.onCancellation(type);
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        // Error 102 goes through onCancellation with 102 as its value. With type
                        // 1: success calls onCancellation(1), error 102 calls onCancellation(102),
                        // and error 500 calls onError(500, err). The view therefore sees type
                        // values and 102 on the same channel.
                        if (mICancellationView!=null){
                            // 错误码 102 按注销结果回调
                            if(code==102){
                                mICancellationView.onCancellation(code);
                            }else
                                mICancellationView.onError(code,err);
                        }
                    }
                }));
    }

    /**
     * Sends the cancellation verification SMS with the arguments in country-code, phone order and
     * returns the raw reply to the cancellation view through onSendSMS.
     */
    @Override
    public void sendSMS(String countryCode, String phone) {

        addSubscription(getApi()
                .sendSMSNew(countryCode,phone)
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (mICancellationView!=null){
                            mICancellationView.onSendSMS(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if (mICancellationView!=null){
                            mICancellationView.onError(code,err);
                        }
                    }
                }));
    }

    @Override
    public void getCountryCode() {
        // Goes through HttpHelper.getRetrofitApi() directly instead of getApi(). Both the
        // phone-change and cancellation views get the same list.
        addSubscription(HttpHelper.getRetrofitApi().getCountryCode()
                .subscribe(new NewSubscriberCallBack<List<CountryCodeBean>>() {
                    @Override
                    protected void onSuccess(List<CountryCodeBean> bean) {
                        if (mIVerifyOldView!=null){
                            mIVerifyOldView.onAreaCode(bean);
                        }
                        if (mICancellationView!=null){
                            mICancellationView.onAreaCode(bean);
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        // Only the phone-change view is told about a failure; a cancellation
                        // screen waiting for codes gets no callback in this case.
                        if (mIVerifyOldView!=null){
                            mIVerifyOldView.onError(code,err);
                        }
                    }
                }));
    }

    /**
     * Saves a distribute choice for channel; distributeId is sent and also echoed back with the
     * server string, so the profile view can apply the id it sent.
     */
    @Override
    public void saveDistribute(String channel, int distributeId) {
        addSubscription(HttpHelper.getRetrofitApi().saveDistribute(channel,distributeId)
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String str) {
                        if (mView!=null){
                            mView.onSaveDistribute(str,distributeId);
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if (mView!=null){
                            mView.onError(code,err);
                        }
                    }
                }));
    }
    /**
     * 我的兴趣
     */
    public void getMyInterestType(String userId) {
        // Loads the interests of userId for the interest authorization screen only; the type list
        // comes from getInterestType.
        addSubscription(getApi().getMyInterestType(userId)
                .subscribe(new NewSubscriberCallBack<List<MyInterestBean>>() {

                    @Override
                    protected void onSuccess(List<MyInterestBean> data) {
                        if (mInterestAuthView != null) {
                            mInterestAuthView.getMyInterestList(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if (mInterestAuthView != null) {
                            mInterestAuthView.onError(code, err);
                        }
                    }
                }));
    }

    /**
     * 兴趣类型
     */
    public void getInterestType() {
        // Loads every interest type; both interest views get the same list and errors, so one
        // request can serve either screen.
        addSubscription(getApi().getInterestType()
                .subscribe(new NewSubscriberCallBack<List<InterestBean>>() {

                    @Override
                    protected void onSuccess(List<InterestBean> data) {
                        if (mInterestView != null) {
                            mInterestView.onInterestList(data);
                        }
                        if (mInterestAuthView != null) {
                            mInterestAuthView.getInterestList(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if (mInterestView != null) {
                            mInterestView.onError(code, err);
                        }
                        if (mInterestAuthView != null) {
                            mInterestAuthView.onError(code, err);
                        }
                    }
                }));
    }

    /**
     * Creates a distribute entry from the game name, voice id, audio URL and time; the server
     * reply is ignored.
     */
    @Override
    public void distributeAdd(String gameName, String voiceId, String audioUrl, String time) {
        addSubscription(getApi()
                .distributeAdd(gameName,voiceId,audioUrl,time)
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (mInterestView!=null){
                            // The view always gets this fixed string, whatever the server
                            // returned.
                            mInterestView.onDistributeAdd("已召唤");
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if (mInterestView!=null){
                            mInterestView.onError(code,err);
                        }
                    }
                }));
    }

    /**
     * Fetches the result for distributeId and forwards only the bean's message text, so other
     * fields of InterestResultBean never reach the view.
     */
    public void getIntersetResult(int distributeId) {
        addSubscription(getApi()
                .getInterestResult(distributeId)
                .subscribe(new NewSubscriberCallBack<InterestResultBean>() {
                    @Override
                    protected void onSuccess(InterestResultBean bean) {
                        if (mInterestResultView!=null){
                            mInterestResultView.getInterestResult(bean.getMsg());
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if (mInterestResultView!=null){
                            mInterestResultView.onError(code,err);
                        }
                    }
                }));
    }

    /**
     * Loads the voice list for distributeId and passes the whole bean to the list view.
     */
    public void getInterestVoiceList(int distributeId) {
        addSubscription(getApi()
                .getInterestVoiceList(distributeId)
                .subscribe(new NewSubscriberCallBack<InterestVoiceListBean>() {
                    @Override
                    protected void onSuccess(InterestVoiceListBean bean) {
                        if (mInterestVoiceListView!=null){
                            mInterestVoiceListView.getIntersetVoiceList(bean);
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if (mInterestVoiceListView!=null){
                            mInterestVoiceListView.onError(code,err);
                        }
                    }
                }));
    }

    /**
     * Gets the encrypted upload configuration by calling getOssConfig(0), turns it into storage
     * settings and returns them with the picture URIs the caller passed, so the edit screen can
     * start uploading those pictures. The pictures are not sent to the server.
     */
    public void getOssConfig(List<Uri> pictures) {
        addSubscription(HttpHelper.getRetrofitApi().getOssConfig(0)
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String string) {
                        if(mEditView!=null){
                            // Everything from decryption to the view callback is inside one try,
                            // so a failed decryption, bad JSON or an exception thrown by
                            // onOssConfig itself all become onError(-1, ...).
                            try {
                                // 解密返回的数据
                                String decryptedData = AESUtil.decrypt(string);
                                LogUtils.e("MinIO Config loaded");
                                // 解析MinIO配置
                                Gson gson = new Gson();
                                // Gson returns null when the decrypted text is empty or only
                                // whitespace, which the validity check below allows for.
                                MinioConfigBean minioData = gson.fromJson(decryptedData, MinioConfigBean.class);

                                // 创建OSSConfigBean对象
                                OSSConfigBean ossConfigBean = new OSSConfigBean();
                                // If parsing gives null or isValid() is false, the OSSConfigBean
                                // stays with its defaults and is still passed on together with the
                                // raw, possibly null, minioData, so the view must check before
                                // uploading.
                                if (minioData != null && minioData.isValid()) {
                                    ossConfigBean.endpoint = minioData.getEndpoint();
                                    ossConfigBean.bucketName = minioData.getBucketName();
                                }

                                // 将 MinIO 配置传递给回调
                                mEditView.onOssConfig(ossConfigBean, pictures, minioData);
                            } catch (Exception e) {
                                LogUtils.e("解析配置失败: " + e.getMessage());
                                e.printStackTrace();
                                // -1 marks a local decrypt or parse failure, as opposed to error
                                // codes coming from the server in onError.
                                mEditView.onError(-1, "获取上传配置失败");
                            }
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if(mEditView!=null){
                            mEditView.onError(code,err);
                        }
                    }
                }));
    }
    /**
     * Same fetch, decrypt and parse sequence as getOssConfig, with the same getOssConfig(0)
     * request, but with no picture list; the result goes to onOssConfigVoice so the edit screen
     * can tell a voice upload setup apart from a picture one.
     */
    public void getOssConfigVoice() {
        addSubscription(HttpHelper.getRetrofitApi().getOssConfig(0)
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String string) {
                        if(mEditView!=null){
                            try {
                                // 解密返回的数据
                                String decryptedData = AESUtil.decrypt(string);
                                LogUtils.e("MinIO Config Voice loaded");
                                // 解析MinIO配置
                                Gson gson = new Gson();
                                MinioConfigBean minioData = gson.fromJson(decryptedData, MinioConfigBean.class);

                                // 创建OSSConfigBean对象
                                OSSConfigBean ossConfigBean = new OSSConfigBean();
                                // An invalid or null MinioConfigBean leaves endpoint and
                                // bucketName unset, but the callback still runs.
                                if (minioData != null && minioData.isValid()) {
                                    ossConfigBean.endpoint = minioData.getEndpoint();
                                    ossConfigBean.bucketName = minioData.getBucketName();
                                }

                                // 将 MinIO 配置传递给回调
                                mEditView.onOssConfigVoice(ossConfigBean, minioData);
                            } catch (Exception e) {
                                LogUtils.e("解析配置失败: " + e.getMessage());
                                e.printStackTrace();
                                mEditView.onError(-1, "获取上传配置失败");
                            }
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if(mEditView!=null){
                            mEditView.onError(code,err);
                        }
                    }
                }));
    }

    /**
     * Records an uploaded voice clip for distributeId; all fields go to the server unchanged and
     * the server string goes to addInterest.
     */
    public void addInterestVoice(int distributeId, String audioUrl, String audioName, String gameName,long time) {
        addSubscription(HttpHelper.getRetrofitApi().addInterestVoice(distributeId,audioUrl,audioName,gameName,time)
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String string) {
                        if(mAddInterestVoiceView!=null){
                            mAddInterestVoiceView.addInterest(string);
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if(mAddInterestVoiceView!=null){
                            mAddInterestVoiceView.onError(code,err);
                        }
                    }
                }));
    }

    /**
     * Records a game interest with its three type levels, level, ext and time; success and error
     * use the same view and callback as addInterestVoice, so the view cannot tell which request a
     * reply came from.
     */
    public void addInterestGame(int thirdGameType, String gameId, String firstGameType, String secondGameType, String level, String ext,long time) {
        addSubscription(HttpHelper.getRetrofitApi().addInterestGame(thirdGameType,gameId,firstGameType,secondGameType,level,ext,time)
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String string) {
                        if(mAddInterestVoiceView!=null){
                            mAddInterestVoiceView.addInterest(string);
                        }
                    }

                    @Override
                    protected void onError(int code, String err) {
                        if(mAddInterestVoiceView!=null){
                            mAddInterestVoiceView.onError(code,err);
                        }
                    }
                }));
    }

}
