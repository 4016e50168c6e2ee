/*
 * Collects the profile contracts. One ProfilePresenter declares void requests for dress-up items,
 * user info, fan and black lists, phone verification and rebinding, gift walls and account
 * cancellation. Many small IView-based interfaces each receive typed results. Several views
 * declare the same onAttention or onAreaCode signature, so one class can serve more than one of
 * them.
 */
package com.selnotor.live.mine.contact;

import com.selnotor.live.stub.entity.AttireTypeBean;
import com.selnotor.live.stub.entity.BackGiftInfoBean;
import com.selnotor.live.stub.entity.BlackUserData;
import com.selnotor.live.stub.entity.CountryCodeBean;
import com.selnotor.live.stub.entity.DressUpListBean;
import com.selnotor.live.stub.entity.FollowRoomBean;
import com.selnotor.live.stub.entity.MyGiftWallBean;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.entity.socket.InterestBean;
import com.selnotor.live.stub.entity.socket.InterestVoiceListBean;
import com.selnotor.live.stub.entity.socket.MyInterestBean;
import com.selnotor.live.stub.mvp.IView;

import java.util.List;

public class ProfileContact {

    public interface ProfilePresenter {

        void getDressSubclassMyPack();
        /**
         * Takes a boolean type, and IDressUpView.onDressSubclassMY declares a boolean type next to
         * its list, so the same flag can accompany the result.
         */
        void getDressSubclassMy(String userId,boolean type);

        void userInfo(String userId,int type);

        /**
         * isBlackUser is an int rather than a boolean, alongside type and page; the interface
         * fixes no values or page base for any of them.
         */
        void getFansOrBlackUser(int isBlackUser,int type,int page);

        void getAttireType();

        void setattireUp(int propId,String type,String id);

        void sendCode();

        void verifyOldPhone(String code);

        void sendSMS(String areaCode, String phone);

        void bindNewPhone(String code, String phone,String areaCode);
        void attentionMember(String type, String memberId);
        void blackout(String type, String memberId);

        void toCancellation(int accountId, String code, String location, String areaCode);

        void getMyGiftWallList(String userId,int isSend);

        void distributeAdd(String logUrl, String code, String id,String type);
        void getCountryCode();
        public void defriend(String type, String  friendId);

        void setVerifyCode(String name, String code);

        /**
         * Takes a String type and an int uid, while IProfileView.onSaveDistribute takes a String
         * code plus the int uid, so the uid can be handed back with the result.
         */
        void saveDistribute(String type, int uid);
    }


    public interface IProfileMineView extends IView {

        void onUserInfo(UserBean data);

    }

    /**
     * Implementers must also supply onUserInfo and onSaveDistribute inherited from IProfileView,
     * on top of onBlack and onAttention.
     */
    public interface IBlackView extends IProfileView {

        void onBlack(boolean data);

        void onAttention(String data);
    }

    public interface IProfileView extends IView {


        void onUserInfo(UserBean data);

        void onSaveDistribute(String code,int uid);

    }

    public interface IFollowersView extends IView {

        void onAttention(String data);

        void onFollowFans(BlackUserData data);
    }
    public interface IVisitorsView extends IView {

        void onAttention(String data);
    }

    public interface IFollowersRoomView extends IView {

        void onFollowRoom(FollowRoomBean data);
    }

    public interface IBlackUserView extends IView {

        void onBlackUserData(BlackUserData data);
    }

    public interface ICancellationView extends IView {

        void onSendSMS(Object data);

        void onAreaCode(List<CountryCodeBean> data);

        void onCancellation(int data);
    }


    /**
     * The three callbacks other than onAreaCode take a plain Object, so the interface fixes no
     * result shape and implementers must cast or ignore it.
     */
    public interface IVerifyOldView extends IView {

        void onAreaCode(List<CountryCodeBean> data);

        void getVCode(Object data);
        void verifyOldPhone(Object data);

        void bindNewPhone(Object data);
    }


    public interface IDressUpView extends IView {

        void onAttireType(List<AttireTypeBean> data);

        void onAttireUp(String type,String id,String icon);

        void onDressSubclassMY(List<DressUpListBean> data,boolean type);

        void onMyGiftWall(MyGiftWallBean data);

        void onDressSubclassMyPack(List<BackGiftInfoBean> data);
    }


    public interface InterestView extends IView {
        void onInterestList(List<InterestBean> data);
        void onDistributeAdd(Object data);
    }


    public interface InterestAuthView extends IView {
        void getInterestList(List<InterestBean> data);
        void getMyInterestList(List<MyInterestBean> data);
    }

    public interface InterestResultView extends IView {
        void getInterestResult(String data);
    }

    public interface InterestVoiceListView extends IView {
        void getIntersetVoiceList(InterestVoiceListBean data);
    }

    public interface IaddIntersetVoiceView extends IView {
        void addInterest(String data);
    }
}
