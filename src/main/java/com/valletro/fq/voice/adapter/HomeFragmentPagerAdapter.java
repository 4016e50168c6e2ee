/*
 * Pages the home tabs. setNewData stores the tab list and builds one fragment per recognised tab
 * id, then notifies the pager. Titles and the page count come from the tab list, and getIndex maps
 * a tab id to its position. setNewData must run before getIndex or getPageTitle are used.
 */
package com.valletro.fq.voice.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valletro.fq.voice.fragment.GeBoFragment;
import com.valletro.fq.voice.fragment.HomeRecommendFragment;
import com.valletro.fq.voice.fragment.KaiHeiFragment;
import com.valletro.fq.voice.fragment.OnlineFragment;
import com.valletro.fq.voice.fragment.PromotionsFragment;
import com.selnotor.live.stub.entity.HomeTabBean;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragmentList = new ArrayList<>();
    List<HomeTabBean> titles;

    public HomeFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    /**
     * The fragment list is cleared and rebuilt on each call, so fragments come from the tabs in
     * their given order. A tab whose id matches none of the five known ids adds no page.
     */
    public void setNewData(List<HomeTabBean> titles) {
        this.titles = titles;
        fragmentList.clear();
        for (HomeTabBean tabBean : titles) {
            if ("1".equals(tabBean.getId())) {
                fragmentList.add(HomeRecommendFragment.newInstance());
            } else if ("2".equals(tabBean.getId())) {
                fragmentList.add(KaiHeiFragment.newInstance());
            } else if ("3".equals(tabBean.getId())) {
                fragmentList.add(GeBoFragment.newInstance());
            } else if ("5".equals(tabBean.getId())) {
                fragmentList.add(PromotionsFragment.newInstance());
            } else if ("6".equals(tabBean.getId())) {//在线
                fragmentList.add(OnlineFragment.newInstance());
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }


    /**
     * Returns the position of the first tab whose id equals the given id, or 0 when none match.
     * For tabs with ids "1", "3", "6", id "3" gives 1.
     */
    public int getIndex(String id) {
        for (HomeTabBean role : titles) {
            if (TextUtils.equals(role.getId(), id)) {
                return titles.indexOf(role);
            }
        }
        return 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).getName();
    }

    @Override
    public int getCount() {
        // Reports 0 until setNewData has supplied a list.
        return titles == null ? 0 : titles.size();
    }
}
