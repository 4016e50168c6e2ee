/*
 * Groups the MVP contracts for the home area: several view interfaces, each extending IView and
 * receiving response beans for one section (recommend, rooms, online users, kai hei, promotions,
 * tabs, party, search), and one HomePresenter listing the request calls. HomePresenter does not
 * extend IView and all its methods return void, so any result has to reach the screen through the
 * view callbacks rather than a return value.
 */
package com.valletro.fq.voice.contact;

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
import com.selnotor.live.stub.mvp.IView;

import java.util.List;

/**
 * Only a namespace for the nested interfaces; it holds no state.
 */
public class HomeContact {

    public interface IHomeRecommendView extends IView {

        void onBanners(List<BannerBean> bannerBeans);

        void recommendPromotion(RecommendPromotionBean recommendPromotionBean);

        void getRecommend(HomePageBean homePageBean);
    }

    public interface IHomeGeBoView extends IView {

        void getGeBoRooms(BaseListDataBean<HomeRoomItemBean> baseListDataBean);
    }

    public interface IHomeOnlineView extends IView {

        void getOnlineUsers(BaseListDataBean<UserListBean> baseListDataBean);
    }

    public interface IHomeKaiHeiView extends IView {

        void kaiHeiTop(KaiHeiTopBean kaiHeiTopBean);

        void kaiHeiUsers(BaseListDataBean<UserListBean> baseListDataBean);

        /**
         * Takes a boxed Integer, so a null room id can be passed here, unlike the int parameters
         * elsewhere.
         */
        void getQuickOpening(Integer roomId);
    }


    public interface IHomePromotionsView extends IView {

        void getPromotions(List<BannerBean> list);
    }

    public interface IHomeView extends IView {

        void getHomeTabList(List<HomeTabBean> homeTabBean);

        /**
         * A tab-specific error callback in addition to the onError(int, String) that IView
         * supplies, which RoomPresenterImpl calls on its views.
         */
        void getHomeTabError(int code, String msg);
    }


    public interface HomePresenter {

        void getBanners(String position);

        void getRoomList(int roomType);

        void getRecommend(int recommendType);

        void getRecommendPromotion();

        void getHomeTabList(String roomLabelId);

        void getTabList();

        void getKaiHeiUsers(int page, int roomType);

        void kaiHeiTop();

        void getQuickOpening();

        void getSearchShowList();

        void getSearchContent(String searchWord);

        /**
         * IHomeSearchView.onSearchDel takes no argument, so the word passed here is not echoed
         * back to the view.
         */
        void getSearchDel(String searchWord);


    }


    public interface IPartyView extends IView {

        void getTabList(List<PartyTabBean> homeTabBean);

        void getTabError(int code, String msg);

        void onBanners(List<BannerBean> bannerBeans);

        void onFinishLoadData(boolean sussecc);
    }

    public interface IHomeSearchView extends IView {

        void onHomeSearch(HomeSearchBean homeSearchBean);

        void onHomeSearchContent(HomeSearchContentBean homeSearchContentBean);

        void onSearchDel();


    }

}
