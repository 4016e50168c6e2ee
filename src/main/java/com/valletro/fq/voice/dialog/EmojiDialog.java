/*
 * Shows emoticon groups as pages of a ViewPager, with a horizontal row of tab buttons that stays
 * in step with the visible page. setEmojiData does the setup: it builds the pager adapter and
 * binds the indicator, marks the current group as selected, wires the tab list and then fills each
 * page with its group's emoticons. setOnEmojioCheckedListener must be called before setEmojiData,
 * because the listener is handed to the pages only while they are filled. Page views are created
 * once per position and cached in the adapter, so the pages filled here are the same objects the
 * pager later attaches.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.EmojiButAdapter;
import com.valletro.fq.voice.databinding.DialogEmojiBinding;
import com.valletro.fq.voice.view.EmoticonViewPager;
import com.selnotor.live.stub.entity.EmoticonBean;
import com.selnotor.live.stub.entity.EmoticonListBean;

import java.util.List;

public class EmojiDialog extends BaseDialog<DialogEmojiBinding> {

    private OnEmojioCheckedListener itemClickListener;
    private PresentAdapter mPresentAdapter;
    private EmojiButAdapter mEmojiButAdapter;
    /**
     * Index of the group whose tab is currently marked selected, so the next page or tab change
     * knows which flag to clear.
     */
    private int mLastPosition;
    /**
     * Both flags are forwarded to every page in setOrdinaryExpressionData, so they must be
     * assigned before that call runs.
     */
    private boolean mIsOnMicro;
    private boolean mIsSending;

    public EmojiDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_emoji;
    }

    @Override
    protected float getDimAmount() {
        return 0;
    }


    /**
     * 初始化表情信息View
     *
     * @param emoticonLists
     */
    private void initViewPager(List<EmoticonListBean> emoticonLists) {

        // The adapter keeps this same list, so the page count equals emoticonLists.size() and page
        // i shows group i.
        mPresentAdapter = new PresentAdapter(mContext, emoticonLists);

        // On a swipe, moves the indicator to the new page's view and moves the selection flag from
        // mLastPosition to the new position, then refreshes the tab row.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mBinding.indicator.setViewPager(mPresentAdapter.getItem(position));
                mEmojiButAdapter.getData().get(mLastPosition).setSelect(false);
                mEmojiButAdapter.getData().get(position).setSelect(true);
                mEmojiButAdapter.notifyDataSetChanged();
                mBinding.viewPager.setCurrentItem(position);
                mLastPosition = position;
            }
        });
        mBinding.viewPager.setAdapter(mPresentAdapter);
        // getItem(0) creates and caches the first page view if needed, so the indicator and the
        // pager share the same instance.
        mBinding.indicator.setViewPager(mPresentAdapter.getItem(0));

    }


    /**
     * 设置表情数据
     *
     * @param emoticonLists
     * @param isOnMicro     是否是上麦状态
     * @param isSending     是否是连发状态
     */
    public void setEmojiData(List<EmoticonListBean> emoticonLists, boolean isOnMicro, boolean isSending) {
        initViewPager(emoticonLists);

        mIsOnMicro = isOnMicro;
        mIsSending = isSending;
        // Starts the selection on whatever page the pager currently shows.
        mLastPosition = mBinding.viewPager.getCurrentItem();
        // The tab adapter is built on this same list, so setting the flag here marks the matching
        // tab.
        emoticonLists.get(mBinding.viewPager.getCurrentItem()).setSelect(true);
        mEmojiButAdapter = new EmojiButAdapter(R.layout.item_emoji_but, emoticonLists);
        mBinding.rvEmojiBut.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mBinding.rvEmojiBut.setAdapter(mEmojiButAdapter);
        mEmojiButAdapter.addChildClickViewIds(R.id.iv_but);
        mEmojiButAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.iv_but) {
                    // Clears the flag at the pager's current page. When the page then changes,
                    // onPageSelected also runs and repeats the flag update for the new position.
                    mEmojiButAdapter.getData().get(mBinding.viewPager.getCurrentItem()).setSelect(false);
                    mEmojiButAdapter.getData().get(position).setSelect(true);
                    mEmojiButAdapter.notifyDataSetChanged();
                    mBinding.viewPager.setCurrentItem(position);
                    mLastPosition = position;
                }
            }
        });
        // Fills the pages only after the flags above are set, since they are read inside.
        setOrdinaryExpressionData(emoticonLists);
    }

    /**
     * 设置点击事件
     *
     * @param listener
     */
    public void setOnEmojioCheckedListener(OnEmojioCheckedListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 初始化表情数据
     *
     * @param data
     */
    public void setOrdinaryExpressionData(List<EmoticonListBean> data) {
        // Null or empty data leaves every page unfilled.
        if (data != null && data.size() > 0) {
            for (int i = 0; i < mPresentAdapter.getCount(); i++) {
                EmoticonViewPager viewPage = mPresentAdapter.getItem(i);
                // Index i is used for both the adapter and data, which holds because the adapter
                // wraps the same list; groups with a null list are skipped.
                if (viewPage != null && data.get(i) != null && data.get(i).getList() != null) {
                    viewPage.setData(mIsOnMicro, mIsSending, data.get(i).getList());
                    // The checked listener is passed to the page here, so a listener set after
                    // this call does not reach pages that are already filled.
                    viewPage.setIsOnMicro(itemClickListener);
                    mPresentAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 表情分页 Adapter
     */
    private static class PresentAdapter extends PagerAdapter {


        // 保存所有的View
        private SparseArray<EmoticonViewPager> views;
        private Context mContext;
        private List<EmoticonListBean> data;

        public PresentAdapter(Context context, List<EmoticonListBean> data) {
            mContext = context;
            views = new SparseArray<>();
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        /**
         * 给定的位置创建View
         *
         * @param position View要出现的位置
         * @return View
         */
        public EmoticonViewPager getItem(int position) {
            // Returns the cached view for a position, or creates one and caches it under that
            // position.
            EmoticonViewPager view = null;
            // 如果我们吧view放入一个SparseArray中，那么我们下次访问它时会快点
            if (position < views.size()) {
                view = views.get(position);
            }
            if (view == null) {
                view = new EmoticonViewPager(mContext);
                views.put(position, view);
            }

            return view;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Attaches the cached view. destroyItem only detaches it, so a page keeps its content
            // when the pager re-adds it.
            EmoticonViewPager view = getItem(position);

            // 将新创建的View添加到容器
            container.addView(view);

            return view;
        }

        /**
         * 从容器中销毁给定的位置的View
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                                @NonNull Object object) {
            container.removeView((View) object);
        }

        public CharSequence getPageTitle(int position) {

            return data.get(position).getName();
        }

        /**
         * 每次增加或减少分页时，必须重载此方法
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged treat every page as changed, so the pager
            // re-instantiates them from the cache.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page object returned by instantiateItem is the view itself.
            return view == object;
        }
    }

    /**
     * 表情点击回调接口
     */
    public interface OnEmojioCheckedListener {

        /**
         * Receives the emoticon a page reports as chosen.
         */
        void onEmojiChecked(EmoticonBean bean);
    }
}
