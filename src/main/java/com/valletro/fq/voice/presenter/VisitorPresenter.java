/*
 * Loads the visitor list one page of 20 at a time through HttpHelper's Retrofit API and registers
 * the call with addSubscription. The page or the error goes to the visitor view only if that field
 * is set. onDestroy nulls the view before the base teardown, so replies arriving afterwards are
 * dropped.
 */
package com.valletro.fq.voice.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.voice.contact.VisitorContract;
import com.selnotor.live.stub.entity.BaseListDataBean;
import com.selnotor.live.stub.entity.VisitorBean;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;

public class VisitorPresenter extends BasePresenter implements VisitorContract.VisitorPresenter {
    private VisitorContract.IVisitorView mVisitorView;

    @Override
    public void getVisitorUsers(int page) {
        // page goes to the endpoint unchanged, with the page size fixed at 20.
        addSubscription(HttpHelper.getRetrofitApi().getVisitorUser(page,20)
                .subscribe(new NewSubscriberCallBack<BaseListDataBean<VisitorBean>>() {
                    @Override
                    protected void onSuccess(BaseListDataBean<VisitorBean> bean) {
                        if (mVisitorView != null){
                            mVisitorView.visitorUsers(bean);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mVisitorView != null){
                            mVisitorView.onError(code, msg);
                        }
                    }
                }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        mVisitorView = null;
        super.onDestroy(owner);
    }
}
