/*
 * Pages two fragments: a RecentContactsFragment given the int argument "type" set to 2, then a
 * VisitorFragment. The page count comes from the titles array while getItem reads the fixed
 * fragment list, so titles must hold at most two entries. setTitles only swaps the array and does
 * not notify the pager.
 */
package com.valletro.fq.voice.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.voice.fragment.VisitorFragment;

import java.util.ArrayList;
import java.util.List;

public class RoomRecentPagerAdapter extends FragmentPagerAdapter {
    String[] titles;
    /**
     * Filled once in the constructor; the order here is the page order.
     */
    List<Fragment> list = new ArrayList<>();

    public RoomRecentPagerAdapter(FragmentManager fm, String[] title) {
        super(fm);
        titles = title;
        RecentContactsFragment recentFragment = new RecentContactsFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        recentFragment.setArguments(bundle);
        list.add(recentFragment);
        list.add(VisitorFragment.newInstance());
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * A NullPointerException from the base finishUpdate is caught, printed and logged with a fixed
     * message, so the pager update finishes without rethrowing it.
     */
    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
            LogUtils.e("Attempt to invoke virtual method 'android.os.Handler android.app" +
                    ".FragmentHostCallback.getHandler()' on a null object reference");
        }
    }
}
