/*
 * Fragment pager adapter whose page count and titles come from lists set through setNewData, with
 * fragments cached by position when first requested.
 */
package com.selnotor.live.stub.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Filled by getItem and never cleared, so after a position's first request it keeps returning
     * that fragment even if setNewData supplies a new list.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();
    private List<Fragment> mData;
    private List<String> mTitles;

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setNewData(List<Fragment> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
    public void setNewData(List<Fragment> data,List<String> titles) {
        this.mData = data;
        this.mTitles=titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            // Throws if setNewData has not been called, because mData is still null, but getCount
            // reports 0 in that state.
            fragment = mData.get(position);
            fragments.put(position, fragment);
        }
        return fragment;
    }


    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns a null title when titles are missing or fewer than the pages: with 3 titles and
        // 4 pages, page 3 has no title.
        return mTitles!=null&&position<mTitles.size()?mTitles.get(position):null;
    }
}
