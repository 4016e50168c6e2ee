/*
 * Shows gifts as a horizontally paged grid. setData splits the list into pages of eight,
 * GiftVpAdapter builds one four-column RecyclerView per page and caches it by page index, and each
 * page's GiftRvAdapter draws the items and their selected state. The pager adapter holds one
 * selected gift for all pages, and clicks on any page go through onRvItemClick, which marks the
 * clicked item, clears the other pages and then tells the listener. The type chooses item colours,
 * the mark turns on a count badge, and a gift preselected before setData is selected shortly after
 * the pages are rebuilt.
 */
package com.selnotor.live.stub.view.present;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.CollectionUtils;
import com.valletro.fq.core.utils.GlideUtils;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.databinding.ItemRoomGiftStBinding;
import com.selnotor.live.stub.entity.GiftItemBean;
import com.selnotor.live.stub.view.refreshlayout.BaseBindingAdapter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GiftView extends ViewPager {
    private GiftVpAdapter mVpAdapter;

    /**
     * The type is passed to every page adapter, where 1 and 0 choose the item colour schemes.
     */
    public GiftView(Context context,int type) {
        this(context, null,type);
    }

    public GiftView(Context context, AttributeSet attrs,int type) {
        super(context, attrs);
        init(type,context);
    }

    private void init(int type,Context context) {
        setOverScrollMode(OVER_SCROLL_NEVER);
        mVpAdapter = new GiftVpAdapter(type,context);
        // Up to ten pages on either side of the current one stay instantiated rather than being
        // destroyed when off screen.
        setOffscreenPageLimit(10);
        setAdapter(mVpAdapter);
    }

    /**
     * Replaces all pages with the given list, and a null list gives zero pages. The chunks are
     * subList views of the caller's list, not copies.
     */
    public void setData(List<GiftItemBean> list, String mark) {
        // Split the gifts into pages of 8
        List<List<GiftItemBean>> si = new CopyOnWriteArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); ) {
                // With 19 gifts this makes pages [0,8), [8,16) and [16,19). The else branch takes
                // whatever remains and advances by its size, which ends the loop.
                if (i + 8 <= list.size()) {
                    List<GiftItemBean> subList = list.subList(i, i + 8);
                    si.add(subList);
                    i += 8;
                } else {
                    List<GiftItemBean> subList = list.subList(i, list.size());
                    si.add(subList);
                    i += subList.size();
                }
            }
        }

        mVpAdapter.setNewData(si, mark);
        // Preselection is applied on every setData call while the field is set, because nothing
        // here clears it.
        if (preselectionGift == null) return;
        // Gifts are matched by id, not by reference.
        final int index = CollectionUtils.indexOf(list, it -> it.getId().equals(preselectionGift.getId()));
        if (index >= 0) {
            // Maps the flat index to a page and a slot. For example, index 13 gives page 1, slot
            // 5.
            int vpIdx = (int) Math.floor(index / 8f);
            int rvIdx = index % 8;
            // Runs 50 ms later on the view's queue instead of straight after setNewData, so the
            // pager can first create the new pages whose adapters onRvItemClick reads from views.
            postDelayed(() -> {
                setCurrentItem(vpIdx);
                mVpAdapter.onRvItemClick(vpIdx, rvIdx);
            }, 50);
        }
    }

    private GiftItemBean preselectionGift;

    /**
     * It must be set before setData to affect that data.
     */
    public void setPreselectionGift(GiftItemBean preselectionGift) {
        this.preselectionGift = preselectionGift;
    }

    public void setOnSelectedListener(OnSelectedListener<GiftItemBean> listener) {
        mVpAdapter.setOnSelectedListener(listener);
    }

    /**
     * Returns the gift last chosen through onRvItemClick, or the first gift of page 0 when that
     * page was first built. The result may be null.
     */
    public GiftItemBean getSelected() {
        return mVpAdapter.getSelectBean();
    }

    /**
     * Redraws the selected gift's cell, looking it up by equals in the current page's data. The
     * current page must already be cached in views.
     */
    public void updateItem() {
        GiftRvAdapter adapter = (GiftRvAdapter) mVpAdapter.views.get(getCurrentItem()).getAdapter();
        GiftItemBean selected = getSelected();
        adapter.notifyItemChanged(adapter.getData().indexOf(selected));
    }

    /**
     * Subtracts num from the selected gift's count, so a selection must exist. It searches every
     * cached page for the one whose data contains the gift and falls back to the current page.
     * With a count of 3 and num 1 the count becomes 2 and the cell is redrawn. With a count of 1
     * and num 1 the item is removed unless its type is 2, and slot 0 of the current page is then
     * selected.
     */
    public void updatePackageNum(int num) {
        GiftItemBean selected = getSelected();
        RecyclerView rv = mVpAdapter.views.get(getCurrentItem());
        for (int i = 0; i < mVpAdapter.views.size(); i++) {
            RecyclerView page = mVpAdapter.views.valueAt(i);
            if (page.getAdapter() != null && ((GiftRvAdapter) page.getAdapter()).getData().contains(selected)) rv = page;
        }
        GiftRvAdapter adapter = (GiftRvAdapter) rv.getAdapter();
        if (selected.getCount() - num > 0) {
            selected.setCount(selected.getCount() - num);
            adapter.notifyItemChanged(adapter.getData().indexOf(selected));
        } else {
            if (selected.getType() != 2) {
                adapter.remove(adapter.getData().indexOf(selected));
                mVpAdapter.onRvItemClick(getCurrentItem(), 0);
            }
        }
    }

    /**
     * Owns the page chunks, the page RecyclerViews cached by page index, and the one selected gift
     * shared across pages.
     */
    private static class GiftVpAdapter extends PagerAdapter {
        private OnSelectedListener<GiftItemBean> mListener;
        private GiftItemBean mSelectBean;
        private String mark;
        private int type;

        private Context mContext;


        public GiftVpAdapter(int type , Context context){
            this.type=type;
            this.mContext = context;
        }

        private List<List<GiftItemBean>> mDatas;
        /**
         * Pages are built once and reused. destroyItem only detaches them, so entries outlive a
         * page leaving the screen.
         */
        private SparseArray<RecyclerView> views = new SparseArray<>();

        @Override
        public int getCount() {
            return mDatas == null ? 0 : mDatas.size();
        }

        /**
         * Because getItemPosition returns POSITION_NONE, this makes the pager instantiate every
         * page again, and reused pages receive their new chunk in instantiateItem.
         */
        public void setNewData(List<List<GiftItemBean>> mDatas, String mark) {
            this.mDatas = mDatas;
            this.mark = mark;
            notifyDataSetChanged();
        }

        public void setOnSelectedListener(OnSelectedListener<GiftItemBean> listener) {
            mListener = listener;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RecyclerView rv = null;
            if (position < views.size()) rv = views.get(position);
            if (rv == null) {
                rv = new RecyclerView(container.getContext());
                rv.setLayoutManager(new GridLayoutManager(container.getContext(), 4));
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -2);
                rv.setLayoutParams(params);
                rv.setPadding(AutoSizeUtils.dp2px(mContext, 5),0, AutoSizeUtils.dp2px(mContext, 5),0);
                rv.setNestedScrollingEnabled(false);
                rv.setHasFixedSize(true);
                rv.setOverScrollMode(OVER_SCROLL_NEVER);
                // A zero change duration keeps the selection redraws done through
                // notifyItemChanged from cross-fading.
                if (rv.getItemAnimator() != null) rv.getItemAnimator().setChangeDuration(0);
                views.put(position, rv);

                final GiftRvAdapter adapter = new GiftRvAdapter(container.getContext(), mark,type);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View v, int itemPosition) {
                        // Clicks go through the pager adapter so that only one gift stays selected
                        // across all pages.
                        onRvItemClick(position, itemPosition);
                    }
                });
                rv.setAdapter(adapter);
                adapter.setList(mDatas.get(position));
                // The first gift becomes the default selection only when page 0 is first built. An
                // empty first page leaves mSelectBean as it was but still marks slot 0.
                if(position==0){
                    List<GiftItemBean> gifts = mDatas.get(0);
                    if (!gifts.isEmpty()) mSelectBean = gifts.get(0);
                    adapter.setSelectPos(0);
                }
            }
            // Runs for both new and reused pages, so a reused page shows the current chunk.
            final GiftRvAdapter adapter = (GiftRvAdapter) rv.getAdapter();
            adapter.setList(mDatas.get(position));
            container.addView(rv);

            return rv;
        }

        /**
         * Marks slot rvIdx on page vpIdx, sets -1 on every other page, then reports mSelectBean to
         * the listener. An empty target page reports null.
         */
        public void onRvItemClick(int vpIdx, int rvIdx) {
            // Select the item on the clicked page and clear the selection on all other pages
            for (int i = 0; i < views.size(); i++) {
                RecyclerView recyclerView = views.get(i);
                final GiftRvAdapter adapter = (GiftRvAdapter) recyclerView.getAdapter();
                if (adapter == null) continue;
                if (vpIdx == i) {
                    adapter.setSelectPos(rvIdx);
                    if (adapter.getItemCount() != 0) {
                        mSelectBean = adapter.getItem(rvIdx);
                    } else {
                        mSelectBean = null;
                    }
                } else {
                    adapter.setSelectPos(-1);
                }
            }
            if (mListener != null) mListener.onSelected(mSelectBean);
        }

        /**
         * vpIdx -1 matches no page, so every page is cleared and the listener receives null.
         */
        public void releaseSelected() {
            mSelectBean = null;
            onRvItemClick(-1, -1);
        }

        public GiftItemBean getSelectBean() {
            return mSelectBean;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every notifyDataSetChanged rebuilds all pages instead of keeping the existing ones.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is its RecyclerView itself, as returned by instantiateItem.
            return (view == object);
        }
    }


    /**
     * Draws one page of gifts and tracks the selected slot in mSelectPos. It mirrors that slot in
     * each item's selected flag, which covert reads.
     */
    private static class GiftRvAdapter extends BaseBindingAdapter<GiftItemBean, ItemRoomGiftStBinding> {

        private String mMark;
        private int type;




        public GiftRvAdapter(Context mContext, String mark, int type) {
            super(R.layout.item_room_gift_st);
            mMark = mark;
            this.type=type;
        }

        /**
         * -1 means no slot on this page is selected.
         */
        private int mSelectPos = -1;

        /**
         * Moves the selected flag from the old slot to pos. When both are in range, every cell
         * between them is refreshed, so going from slot 2 to slot 6 notifies 5 items starting at
         * 2. -1 only clears the old slot and leaves mSelectPos unchanged.
         */
        public void setSelectPos(int pos) {
            if (pos == -1) {
                if (mSelectPos < getItemCount()) {
                    if (mSelectPos >= 0) {
                        getItem(mSelectPos).setSelected(false);
                        notifyItemChanged(mSelectPos);
                    }
                }
            } else {
                if (mSelectPos < getItemCount()) {
                    if (mSelectPos >= 0)
                        getItem(mSelectPos).setSelected(false);
                    if (pos >= 0)
                        getItem(pos).setSelected(true);

                    if (mSelectPos < pos) {
                        notifyItemRangeChanged(mSelectPos, pos - mSelectPos + 1);
                    } else {
                        notifyItemRangeChanged(pos, mSelectPos - pos + 1);
                    }
                }else if (pos < getItemCount()) {
                    if (pos >= 0)
                        getItem(pos).setSelected(true);
                    notifyItemChanged(pos);

                }
                mSelectPos = pos;
            }
        }

        @Override
        protected void covert(BaseViewHolder helper, ItemRoomGiftStBinding binding, GiftItemBean item) {
            GlideUtils.loadImage(binding.giftIv, item.getStaticResource());
            binding.giftNameTv.setText(item.getName());
            if (type==1){
                binding.giftNameTv.setTextColor(Color.parseColor("#000000"));
                binding.giftPriceTv.setTextColor(Color.parseColor("#919391"));
                binding.getRoot().setBackgroundResource(R.drawable.gift_private_item_bg);
            }
            if (type==0){
                binding.giftNameTv.setTextColor(Color.WHITE);
            }

            binding.giftPriceTv.setText(String.valueOf(item.getPrice()));
            helper.getAdapterPosition();
            binding.getRoot().setSelected(item.isSelected());
            if (mMark.equals("PACKAGE")) {
                binding.packageNum.setVisibility(View.VISIBLE);
                binding.packageNum.setText(String.format("x%s", item.getCount()));
            } else {
                binding.packageNum.setVisibility(View.GONE);
            }
            if (item.isSelected()) {
                ScaleAnimation animation = new ScaleAnimation(0.6f, 1f, 0.6f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

                animation.setDuration(500);
                animation.setFillAfter(false);
                animation.setRepeatCount(0);

                binding.giftIv.startAnimation(animation);
            } else {
                // An unselected cell has its image scale reset to normal.
                binding.giftIv.setScaleX(1);
                binding.giftIv.setScaleY(1);
            }
        }


    }
}
