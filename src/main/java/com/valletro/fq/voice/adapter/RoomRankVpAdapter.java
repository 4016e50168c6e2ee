/*
 * Supplies two fixed pages, each a RankFragment built for the same room id with type 0 or 1, plus
 * their titles from app string resources. Both fragments are created in the constructor and
 * getItem returns them from the list, so position 0 pairs with rank_talent and position 1 with
 * rank_activity.
 */
package com.valletro.fq.voice.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valletro.fq.core.utils.AppUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.fragment.RankFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜的两页：0 魅力榜（RECEIVE），1 贡献榜（SEND）。roomId 为 "0" 时是全站榜。
 * getItem 每次返回同一个 RankFragment 实例。
 */
public class RoomRankVpAdapter extends FragmentPagerAdapter {
    private final List<Fragment> list = new ArrayList<>();
    private final String[] titles;

    public RoomRankVpAdapter(FragmentManager fm, String roomId) {
        super(fm);
        list.add(RankFragment.newInstance(0, roomId));
        list.add(RankFragment.newInstance(1, roomId));
        titles = new String[]{AppUtils.getApp().getString(R.string.rank_talent),
                AppUtils.getApp().getString(R.string.rank_activity)};
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 exist; any other index throws from the list.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
