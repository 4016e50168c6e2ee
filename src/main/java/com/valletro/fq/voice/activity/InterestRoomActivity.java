/*
 * Lists interest rooms by category. It fetches the category list from the server, then builds one
 * tab and one InterestRoomFragment per category. The tabs exist only after a successful response;
 * on failure the server message is shown as a toast and no tabs are built. The labelId extra picks
 * which category opens first, and the tab callbacks then track the selected index in currentTab.
 */
package com.valletro.fq.voice.activity;

import com.google.android.material.tabs.TabLayout;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.core.view.WhaleTrendsTabView;
import com.valletro.fq.voice.databinding.ActivityInterestRoomBinding;
import com.valletro.fq.voice.fragment.InterestRoomFragment;
import com.selnotor.live.stub.entity.WhaleTabBean;
import com.selnotor.live.stub.entity.socket.InterestBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 兴趣房
 */
public class InterestRoomActivity extends BaseActivity<ActivityInterestRoomBinding, BasePresenter>
    implements TabLayout.BaseOnTabSelectedListener, WhaleTrendsTabView.FragmentStateCallback{
    int currentTab;
    private int labelId;


    @Override
    protected void initView() {
        // This is 0 when the extra is absent, so unless some category has id 0 the first tab
        // opens.
        labelId = getIntent().getIntExtra("labelId", 0);
        mBinding.backImg.setOnClickListener(v -> finish());
        getInterestList();
    }

    @Override
    protected void setNativeLightStatusBar(boolean dark, boolean transparent) {
        // Ignores both arguments and always applies the same transparent status-bar setting.
        setTransForImage(false, true);
    }

    //获取兴趣房的列表
    private void getInterestList(){
        HttpHelper.getRetrofitApi().getInterestType()
                .subscribe(new NewSubscriberCallBack<List<InterestBean>>() {
                    @Override
                    protected void onSuccess(List<InterestBean> bean) {
                        // Tabs and fragments are created only here, after the request succeeds.
                        initTabLayout(bean);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
    }

    private void initTabLayout(List<InterestBean> bean) {
        List fragments = new ArrayList<>();
        List<WhaleTabBean> tabBeans = new ArrayList<>();
        // Tab order follows list order. currentTab ends at the last index whose id equals labelId:
        // for ids 5, 8 and 12 with labelId 8, currentTab becomes 1. With no match it keeps its
        // previous value, which is 0 on first load.
        for (int i = 0; i < bean.size(); i++) {
            fragments.add(InterestRoomFragment.newInstance(bean.get(i).getId()));
            WhaleTabBean whaleBean = new WhaleTabBean();
            whaleBean.setGroupName(bean.get(i).getLabel());
            tabBeans.add(whaleBean);
            if (bean.get(i).getId() == labelId){
                currentTab = i;
            }
        }
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, tabBeans, fragments, getSupportFragmentManager());
        mBinding.tabLayout.initSlidingTabStrip();
        mBinding.tabLayout.addOnTabSelectedListener(this);
        mBinding.tabLayout.setFragmentStateCallback(this);
        mBinding.viewPager.setCurrentItem(currentTab);

        mBinding.tabLayout.invalidateSlidingTabStrip( currentTab);
        mBinding.tabLayout.initTabTextSelector(currentTab);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mBinding.tabLayout.setTabViewSelected(tab, true);
        // Invalidates with the old currentTab before storing the new position.
        mBinding.tabLayout.invalidateSlidingTabStrip(currentTab);
        currentTab = tab.getPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        mBinding.tabLayout.setTabViewSelected(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onFragmentStateChanged(int state, Object extra) {

    }
}
