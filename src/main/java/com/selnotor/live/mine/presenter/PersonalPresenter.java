/*
 * Submits real-name identity data, checks an ID number, and reads or changes guild membership,
 * each through a network call registered with addSubscription. Most error callbacks replace the
 * server's error code with a fixed value: 1 for the real-name submission, and 2 for the identity
 * query, union state, join-or-cancel and guild detail requests. getRule is the only request that
 * forwards the server's code. On the identity view, the fixed codes therefore tell which of its
 * two requests failed.
 */
package com.selnotor.live.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.selnotor.live.mine.contact.PersonalContracts;
import com.selnotor.live.stub.entity.AuthenticAtionBean;
import com.selnotor.live.stub.entity.GuildDetailBean;
import com.selnotor.live.stub.entity.UnionStatusBean;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;

/**
 * Serves two views: identity responses go to mPersonalLevelView, and guild or union responses go
 * to mJoinUnionView. Each callback is skipped once onDestroy has cleared its view.
 */
public class PersonalPresenter extends BasePresenter implements PersonalContracts.Presenter {

    private PersonalContracts.PresentIdentityAuthView mPersonalLevelView;
    private PersonalContracts.JoinUnionView mJoinUnionView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Both views are cleared before the base teardown, so callbacks that arrive later skip
        // their view.
        mPersonalLevelView = null;
        mJoinUnionView = null;
        super.onDestroy(owner);
    }






    @Override
    public void realuser(String real_name, String id_no) {
        addSubscription(HttpHelper.getRetrofitApi().realuser(real_name, id_no).subscribe(new NewSubscriberCallBack<AuthenticAtionBean>() {
            @Override
            protected void onSuccess(AuthenticAtionBean authenticAtionBean) {

                if(mPersonalLevelView!=null){
                    // The typed result is passed to the identity view as received.
                    mPersonalLevelView.realuserOk(authenticAtionBean);
                }
            }

            @Override
            protected void onError(int errorCode, String msg) {
                if(mPersonalLevelView!=null){
                    // The server error code is dropped and replaced by 1, which marks a failed
                    // real-name submission for the identity view.
                    mPersonalLevelView.onError(1,msg);
                }
            }
        }));
    }

    @Override
    public void queryIdentity(String id_no) {
        addSubscription(HttpHelper.getRetrofitApi().queryIdentity(id_no).subscribe(new NewSubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o) {
                if(mPersonalLevelView!=null){
                    // The raw result object is forwarded untyped; interpreting it is left to the
                    // view.
                    mPersonalLevelView.queryIdentitySuc(o);
                }
            }
            @Override
            protected void onError(int errorCode, String msg) {
                if(mPersonalLevelView!=null){
                    // Replaced by 2, so the identity view can tell a failed lookup from a failed
                    // submission.
                    mPersonalLevelView.onError(2,msg);
                }
            }
        }));

    }

    @Override
    public void getUnionState() {
        addSubscription(HttpHelper.getRetrofitApi().getUnionState().subscribe(new NewSubscriberCallBack<UnionStatusBean>() {
            @Override
            protected void onSuccess(UnionStatusBean unionStatusBeans) {
                if(mJoinUnionView!=null){
                    mJoinUnionView.onUnionState( unionStatusBeans);
                }
            }

            @Override
            protected void onError(int errorCode, String msg) {
                if(mJoinUnionView!=null){
                    // Fixed code 2 here as well, so on the union view a failed state,
                    // join-or-cancel or guild-detail request cannot be told apart by code.
                    mJoinUnionView.onError(2,msg);
                }
            }
        }));

    }

    @Override
    public void getRule() {
        addSubscription(HttpHelper.getRetrofitApi().getRule().subscribe(new NewSubscriberCallBack<String>() {
            @Override
            protected void onSuccess(String s) {
                if(mJoinUnionView!=null){
                    // The rule text string goes to the union view unchanged.
                    mJoinUnionView.onRuleDesc(s);
                }
            }

            @Override
            protected void onError(int errorCode, String msg) {
                if(mJoinUnionView!=null){
                    // The only error path here that forwards the server's own error code.
                    mJoinUnionView.onError(errorCode,msg);
                }
            }
        }));


    }

    /**
     *加入或取消公会
     */
    @Override
    public void getUnionAddOrCancel(String invitation_code, int role, int identity_role_id) {
        // All three arguments go to one endpoint; the string result is passed to the view
        // unchanged, and any failure is reported with code 2.
        addSubscription(HttpHelper.getRetrofitApi().getUnionAddOrCancel(invitation_code,role,identity_role_id).subscribe(new NewSubscriberCallBack<String>() {
            @Override
            protected void onSuccess(String s) {
                if(mJoinUnionView!=null){
                    mJoinUnionView.onUnionAddOrCancel(s);
                }
            }

            @Override
            protected void onError(int errorCode, String msg) {
                if(mJoinUnionView!=null){
                    mJoinUnionView.onError(2,msg);
                }
            }
        }));



    }
    /**
     * 获取公会信息
     */
    @Override
    public void getGuildDetail(String guild_id) {
        // The guild detail arrives as a typed bean and is handed to the union view without further
        // processing.
        addSubscription(HttpHelper.getRetrofitApi().getGuildDetail(guild_id).subscribe(new NewSubscriberCallBack<GuildDetailBean>() {
            @Override
            protected void onSuccess(GuildDetailBean guildDetailBean) {
                if(mJoinUnionView!=null){
                    mJoinUnionView.onGuildDetail(guildDetailBean);
                }
            }

            @Override
            protected void onError(int errorCode, String msg) {
                if(mJoinUnionView!=null){
                    mJoinUnionView.onError(2,msg);
                }
            }
        }));

    }
}
