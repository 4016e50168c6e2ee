/*
 * Fetches home-screen data over Retrofit and hands each result to the view interested in it. Each
 * request method builds one call from HttpHelper's API, subscribes with a NewSubscriberCallBack
 * and passes the subscription to the inherited addSubscription. Success and error handlers check
 * their view field for null before calling it, so a reply arriving after the field is cleared is
 * dropped. Paged calls always ask for 20 items per page.
 */
package com.valletro.fq.voice.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.voice.contact.HomeContact;
import com.selnotor.live.stub.entity.BannerBean;
import com.selnotor.live.stub.entity.BaseListDataBean;
import com.selnotor.live.stub.entity.HomePageBean;
import com.selnotor.live.stub.entity.HomeRoomItemBean;
import com.selnotor.live.stub.entity.HomeSearchBean;
import com.selnotor.live.stub.entity.HomeSearchContentBean;
import com.selnotor.live.stub.entity.HomeTabBean;
import com.selnotor.live.stub.entity.KaiHeiTopBean;
import com.selnotor.live.stub.entity.PartyTabBean;
import com.selnotor.live.stub.entity.RecommendPromotionBean;
import com.selnotor.live.stub.entity.UserListBean;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;

import java.util.List;

/**
 * Each view field is the target for one group of requests. When a field is null, the results of
 * that group are silently discarded.
 */
public class HomePresenter extends BasePresenter implements HomeContact.HomePresenter {
    private HomeContact.IHomeSearchView mSearchView;
    private HomeContact.IHomeView mHomeView;
    private HomeContact.IPartyView mIPartyView;
    private HomeContact.IHomePromotionsView mPromotionsView;
    private HomeContact.IHomeOnlineView mOnlineView;
    private HomeContact.IHomeGeBoView mGeBoView;
    private HomeContact.IHomeRecommendView mRecommendView;
    private HomeContact.IHomeKaiHeiView mKaiHeiView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        mSearchView = null;
        mIPartyView = null;
        mPromotionsView = null;
        mOnlineView = null;
        mGeBoView = null;
        mHomeView = null;
        super.onDestroy(owner);
    }

    @Override
    public void getBanners(String type) {
        addSubscription(HttpHelper.getRetrofitApi().getBannerList(type)
                .subscribe(new NewSubscriberCallBack<List<BannerBean>>() {
                    @Override
                    protected void onSuccess(List<BannerBean> bannerBeans) {
                        if (type.equals("INDEX")) {
                            if (mRecommendView != null){
                                mRecommendView.onBanners(bannerBeans);
                            }
                        }else if (type.equals("PARTY")) {
                            if (mIPartyView != null){
                                mIPartyView.onBanners(bannerBeans);
                            }
                        }else if (type.equals("ACTIVITY")) {
                            if (mPromotionsView != null){
                                mPromotionsView.getPromotions(bannerBeans);
                            }
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        if (mIPartyView != null){
                            mIPartyView.onError(code, message);
                        }
                        if (mPromotionsView != null){
                            mPromotionsView.onError(code, message);
                        }
                    }
                }));
    }

    @Override
    public void getSearchShowList() {
        addSubscription(HttpHelper.getRetrofitApi().getSearchShowList()
                .subscribe(new NewSubscriberCallBack<HomeSearchBean>() {
                    @Override
                    protected void onSuccess(HomeSearchBean bean) {
                        if (mSearchView != null){
                            mSearchView.onHomeSearch(bean);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mSearchView != null){
                            mSearchView.onError(code, msg);
                        }
                    }
                }));
    }

    @Override
    public void getSearchContent(String name) {
        addSubscription(HttpHelper.getRetrofitApi().getSearchContent(name)
                .subscribe(new NewSubscriberCallBack<HomeSearchContentBean>() {
                    @Override
                    protected void onSuccess(HomeSearchContentBean bean) {
                        if (mSearchView != null){
                            mSearchView.onHomeSearchContent(bean);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mSearchView != null){
                            mSearchView.onError(code, msg);
                        }
                    }
                }));
    }

    @Override
    public void getSearchDel(String id) {
        addSubscription(HttpHelper.getRetrofitApi().getSearchDel(id)
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        if (mSearchView != null){
                            mSearchView.onSearchDel();
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mSearchView != null){
                            mSearchView.onError(code, msg);
                        }
                    }
                }));
    }

    @Override
    public void getTabList() {
        addSubscription(HttpHelper.getRetrofitApi().getTabList()
                .subscribe(new NewSubscriberCallBack<List<PartyTabBean>>() {
                    @Override
                    protected void onSuccess(List<PartyTabBean> bean) {
                        if (mIPartyView != null){
                            mIPartyView.getTabList(bean);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mIPartyView != null){
                            mIPartyView.getTabError(code, msg);
                        }
                    }
                }));
    }

    @Override
    public void getRoomList(int page) {
        addSubscription(HttpHelper.getRetrofitApi().getGeBoRoomList(page, 20)
                .subscribe(new NewSubscriberCallBack<BaseListDataBean<HomeRoomItemBean>>() {
                    @Override
                    protected void onSuccess(BaseListDataBean<HomeRoomItemBean> bean) {
                        if (mGeBoView != null){
                            mGeBoView.getGeBoRooms(bean);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mGeBoView != null){
                            mGeBoView.onError(code, msg);
                        }
                    }
                }));
    }

    @Override
    public void getQuickOpening() {
        addSubscription(HttpHelper.getRetrofitApi().getQuickOpening()
                .subscribe(new NewSubscriberCallBack<Integer>() {
                    @Override
                    protected void onSuccess(Integer bean) {
                        if (mKaiHeiView != null){
                            mKaiHeiView.getQuickOpening(bean);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mKaiHeiView != null){
                            mKaiHeiView.onError(code, msg);
                        }
                    }
                }));
    }

    @Override
    public void getRecommend(int page) {
        addSubscription(HttpHelper.getRetrofitApi().getRecommend(page,20)
                .subscribe(new NewSubscriberCallBack<HomePageBean>() {
                    @Override
                    protected void onSuccess(HomePageBean bean) {
                        if (mRecommendView != null){
                            mRecommendView.getRecommend(bean);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mRecommendView != null){
                            mRecommendView.onError(code, msg);
                        }
                    }
                }));
    }

    public void getOnlineUsers(int page) {
        // Online users come back in the same BaseListDataBean wrapper as the KaiHei user list, 20
        // per page, and go to the online view.
        addSubscription(HttpHelper.getRetrofitApi().getOnlineUsers(page,20)
                .subscribe(new NewSubscriberCallBack<BaseListDataBean<UserListBean>>() {
                    @Override
                    protected void onSuccess(BaseListDataBean<UserListBean> bean) {
                        if (mOnlineView != null){
                            mOnlineView.getOnlineUsers(bean);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mOnlineView != null){
                            mOnlineView.onError(code, msg);
                        }
                    }
                }));
    }

    @Override
    public void kaiHeiTop() {
        addSubscription(HttpHelper.getRetrofitApi().getKaiHeiTop()
                .subscribe(new NewSubscriberCallBack<KaiHeiTopBean>() {
                    @Override
                    protected void onSuccess(KaiHeiTopBean bean) {
                        if (mKaiHeiView != null){
                            mKaiHeiView.kaiHeiTop(bean);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mKaiHeiView != null){
                            mKaiHeiView.onError(code, msg);
                        }
                    }
                }));
    }

    @Override
    public void getKaiHeiUsers(int page, int type) {
        addSubscription(HttpHelper.getRetrofitApi().getKaiHeiUser(page, type, 20)
                .subscribe(new NewSubscriberCallBack<BaseListDataBean<UserListBean>>() {
                    @Override
                    protected void onSuccess(BaseListDataBean<UserListBean> bean) {
                        if (mKaiHeiView != null){
                            mKaiHeiView.kaiHeiUsers(bean);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mKaiHeiView != null){
                            mKaiHeiView.onError(code, msg);
                        }
                    }
                }));
    }

    @Override
    public void getRecommendPromotion() {
        addSubscription(HttpHelper.getRetrofitApi().getRecommendPromotion()
                .subscribe(new NewSubscriberCallBack<RecommendPromotionBean>() {
                    @Override
                    protected void onSuccess(RecommendPromotionBean bean) {
                        if (mRecommendView != null){
                            mRecommendView.recommendPromotion(bean);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mRecommendView != null){
                            mRecommendView.onError(code, msg);
                        }
                    }
                }));
    }

    @Override
    public void getHomeTabList(String pid) {
        addSubscription(HttpHelper.getRetrofitApi().getHomeTabList(pid)
                .subscribe(new NewSubscriberCallBack<List<HomeTabBean>>() {
                    @Override
                    protected void onSuccess(List<HomeTabBean> bean) {
                        if (mHomeView != null){
                            mHomeView.getHomeTabList(bean);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mHomeView != null){
                            mHomeView.getHomeTabError(code, msg);
                        }
                    }
                }));
    }
}
