/*
 * Pages the party room tabs. setNewData stores the tab list, and getItem creates a RoomFragment
 * for a position on first request. Each fragment gets that tab's id and the shared IPartyView
 * listener. Created fragments are cached in a SparseArray by position.
 */
package com.valletro.fq.voice.adapter;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valletro.fq.voice.contact.HomeContact;
import com.valletro.fq.voice.fragment.RoomFragment;
import com.selnotor.live.stub.entity.PartyTabBean;

import java.util.List;

public class HomePartyFragmentAdapter extends FragmentPagerAdapter {

    SparseArray<RoomFragment> fragments = new SparseArray<>();
    List<PartyTabBean> titles;
    private HomeContact.IPartyView listener;

    public HomePartyFragmentAdapter(@NonNull FragmentManager fm, HomeContact.IPartyView listener) {
        super(fm);
        this.listener = listener;
    }

    public void setNewData(List<PartyTabBean> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RoomFragment getItem(int position) {
        // The first call for a position creates and caches its fragment; later calls return the
        // same instance.
        RoomFragment fragment = fragments.get(position);
        if (fragment == null) {
            if(titles == null||position>=titles.size()){
                return null;
            }
            fragment = RoomFragment.newInstance(titles.get(position).id, listener);
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).name;
    }


    /**
     * Tab ids are compared as strings, so numeric id 12 matches "12". Returns the first match's
     * position, or 0 when none match.
     */
    public int getIndexOfKaiHei(String id) {
        for (PartyTabBean role : titles) {
            if (TextUtils.equals(String.valueOf(role.id), id)) {
                return titles.indexOf(role);
            }
        }
        return 0;
    }


    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }
}
