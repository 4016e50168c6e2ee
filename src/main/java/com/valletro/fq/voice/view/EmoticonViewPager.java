/*
 * Pager of emoji grids. setData filters the list, cuts it into pages of 18 and hands them to the
 * inner EmojiVpAdapter, which builds a six-column RecyclerView per page backed by an
 * EmojiRvAdapter. The on-mic and ban flags live on the outer view and are written by
 * EmojiVpAdapter.setNewData. The ban flag disables grid items and blocks clicks from reaching the
 * listener set through setIsOnMicro. Item clicks travel from EmojiRvAdapter through onRvItemClick
 * to that listener.
 */
package com.valletro.fq.voice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.ItemEmojiBinding;
import com.valletro.fq.voice.dialog.EmojiDialog;
import com.selnotor.live.stub.adapter.BaseBindingAdapter;
import com.selnotor.live.stub.adapter.BindingViewHolder;
import com.selnotor.live.stub.entity.EmoticonBean;

import java.util.ArrayList;
import java.util.List;

public class EmoticonViewPager extends ViewPager {

    private boolean mIsOnMicro;
    private boolean mIsBanEmoji;
    private EmojiVpAdapter mVpAdapter;

    public EmoticonViewPager( Context context) {
        this(context, null);
    }

    public EmoticonViewPager( Context context,  AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        mVpAdapter = new EmojiVpAdapter();
        setAdapter(mVpAdapter);
    }

    /**
     * When not on mic, items whose type is 2 or whose mic value is 2 are left out; when on mic,
     * every item is kept.
     */
    public void setData(boolean isOnMicro, boolean banEmoji,  List<EmoticonBean> list) {
        List<EmoticonBean> results = new ArrayList<>();
        if (isOnMicro) {
            results.addAll(list);
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() != 2 && list.get(i).getMic() != 2) {
                    results.add(list.get(i));
                }
            }
        }

        // split into pages of 18
        List<List<EmoticonBean>> datas = new ArrayList<>();
        // Pages are subList views of results: 40 items give pages of 18, 18 and 4, and an empty
        // list gives no pages. With six columns, a full page fills three rows.
        for (int i = 0; i < results.size(); ) {
            List<EmoticonBean> items;
            if (i + 18 <= results.size()) {
                items = results.subList(i, i + 18);
                datas.add(items);
                i = i + 18;
            } else {
                items = results.subList(i, results.size());
                datas.add(items);
                i = i + items.size();
            }
        }

        mVpAdapter.setNewData(datas, isOnMicro, banEmoji);
    }

    /**
     * Passes the emoji click listener to the pager adapter. It is read at click time, so it can be
     * set before or after setData.
     */
    public void setIsOnMicro(EmojiDialog.OnEmojioCheckedListener listener) {
        mVpAdapter.setOnEmojioCheckedListener(listener);
    }

    public class EmojiVpAdapter extends PagerAdapter {

        private List<List<EmoticonBean>> mDatas = new ArrayList<>();
        /**
         * RecyclerViews kept by page index, so pages rebuilt after notifyDataSetChanged reuse
         * their grid and adapter.
         */
        private SparseArray<RecyclerView> views = new SparseArray<>();
        private EmojiDialog.OnEmojioCheckedListener mEmojiListener;

        @Override
        public int getCount() {
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public boolean isViewFromObject( View view,  Object o) {
            return view == o;
        }

        public void setNewData( List<List<EmoticonBean>> datas, boolean isOnMicro, boolean isBanEmoji) {
            this.mDatas.clear();
            this.mDatas.addAll(datas);
            mIsOnMicro = isOnMicro;
            mIsBanEmoji = isBanEmoji;
            notifyDataSetChanged();
        }

        public void setOnEmojioCheckedListener(EmojiDialog.OnEmojioCheckedListener listener) {
            this.mEmojiListener = listener;
        }

        @Override
        public Object instantiateItem( ViewGroup container,  int position) {
            RecyclerView rv = null;
            // A cached grid is looked up only when position is below the number of cached entries;
            // otherwise a new grid is built and stored.
            if (position < views.size()) {
                rv = views.get(position, null);
            }

            if (rv == null) {
                rv = new RecyclerView(container.getContext());
                rv.setLayoutManager(new GridLayoutManager(container.getContext(), 6));
                rv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                rv.setNestedScrollingEnabled(false);
                rv.setHasFixedSize(true);
                rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
                if (rv.getItemAnimator() != null) {
                    rv.getItemAnimator().setChangeDuration(0);
                }
                views.put(position, rv);
                EmojiRvAdapter adapter = new EmojiRvAdapter(container.getContext());
                // pos is the position within this page's adapter, so the item comes from that
                // page's data.
                adapter.setOnItemClickListener((view, pos) -> {
                    EmoticonBean item = adapter.getItem(pos);
                    onRvItemClick(item);
                });

                rv.setAdapter(adapter);
            }

            EmojiRvAdapter adapter = (EmojiRvAdapter) rv.getAdapter();
            // Runs for cached and new grids alike, so a reused grid always shows the current data
            // for its page.
            adapter.setNewData(mDatas.get(position));
            container.addView(rv);
            return rv;
        }

        private void onRvItemClick(EmoticonBean item) {
            if (mEmojiListener != null && !mIsBanEmoji) {
                mEmojiListener.onEmojiChecked(item);
            }
        }

        @Override
        public void destroyItem( ViewGroup container,  int position,  Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition( Object object) {
            // Returning POSITION_NONE makes the ViewPager destroy and re-instantiate every page on
            // notifyDataSetChanged, and that is how new data gets bound into the cached grids.
            return POSITION_NONE;
        }
    }

    public class EmojiRvAdapter extends BaseBindingAdapter<EmoticonBean, ItemEmojiBinding> {

        public EmojiRvAdapter( Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_emoji;
        }

        @Override
        protected void bind( BindingViewHolder<ItemEmojiBinding> holder, EmoticonBean item) {
            String image = item.getImage();
            // The case-insensitive .gif check picks the animated loader; a null image goes to
            // loadImage.
            if (image != null && image.toLowerCase().endsWith(".gif")) {
                GlideUtils.loadGif(holder.binding.emojiIv, image, 0, 0);
            } else {
                GlideUtils.loadImage(holder.binding.emojiIv, image);
            }
            holder.binding.emojiName.setText(item.getName());
            // Disabled items ignore taps while emoji are banned, and onRvItemClick checks the same
            // flag.
            holder.itemView.setEnabled(!mIsBanEmoji);
        }
    }
}
