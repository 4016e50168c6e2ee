/*
 * Sends an open-or-close setting with a type to the server and, after success, mirrors the new
 * value into the stored user info for types 5 and 6 before telling the view.
 */
package com.selnotor.live.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.selnotor.live.mine.contact.NobleRightContract;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.UserUtils;

public class NobleRightPresenterImpl extends BasePresenter implements NobleRightContract.Presenter {
    private NobleRightContract.INobleRightView nobleRightView;
    @Override
    public void onDestroy(LifecycleOwner owner) {
        nobleRightView = null;
        super.onDestroy(owner);
    }



    @Override
    public void setNobleRight(final String openOrColse, final int type) {
        // The local copy changes only after the server accepts the request, and only while the
        // view is attached.
        addSubscription(HttpHelper.getRetrofitApi().saveDistribute(openOrColse,type).subscribe(new NewSubscriberCallBack<String>() {
            @Override
            protected void onSuccess(String string) {
                if (nobleRightView != null) {
                    UserBean bean= UserUtils.getUserBaseInfo();
                    // For type 5 or 6, openOrColse must be a decimal integer string: "1" with type
                    // 5 stores rank anonymous status 1, and a non-numeric value makes
                    // Integer.parseInt throw NumberFormatException. Other types only notify the
                    // view.
                    if(type==5){
                        bean.setRoomRankAnonymousStatus(Integer.parseInt(openOrColse));
                        UserUtils.saveUserBaseInfo(bean);
                    }else if(type==6){
                        bean.setRoomOnlineAnonymousStatus(Integer.parseInt(openOrColse));
                        UserUtils.saveUserBaseInfo(bean);
                    }
                    nobleRightView.onNobleRightSuc(string);
                }
            }

            @Override
            protected void onError(int errorCode, String msg) {
                if (nobleRightView != null) {
                    nobleRightView.onError(errorCode, msg);
                }
            }

        }));
    }
}
