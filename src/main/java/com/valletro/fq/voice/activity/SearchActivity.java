/*
 * Runs the search screen: an inflated header filled from the presenter's show-list data, plus
 * member and room result lists filled from search results. initView builds the header, both lists
 * and the input box in that order, then asks HomePresenter for the show list. The view callbacks
 * onHomeSearch, onHomeSearchContent and onSearchDel feed the header and lists, and click events
 * from the event bus can delete entries, reload the list or run a search for given text. The
 * RoomJoinController singleton is shared by the header and both lists for room jumps and is
 * destroyed in onDestroy.
 */
package com.valletro.fq.voice.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.core.utils.KeyboardUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.core.utils.UiUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.MemberSearchAdapter;
import com.valletro.fq.voice.adapter.RoomSearchAdapter;
import com.valletro.fq.voice.contact.HomeContact;
import com.valletro.fq.voice.databinding.ActivitySearchBinding;
import com.valletro.fq.voice.presenter.HomePresenter;
import com.valletro.fq.voice.view.SearchHeader;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.entity.HomeSearchBean;
import com.selnotor.live.stub.entity.HomeSearchContentBean;
import com.selnotor.live.stub.event.BindEventBus;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.utils.ViewBindUtils;
import com.selnotor.live.stub.utils.eventbus.ClickEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class SearchActivity extends BaseActivity<ActivitySearchBinding, HomePresenter> implements HomeContact.IHomeSearchView {

    private MemberSearchAdapter mMemberAdapter;
    private RoomSearchAdapter mRoomAdapter;
    SearchHeader searchHeader;
    /**
     * Assigned from RoomJoinController.getInstance() in initView; the same instance is passed into
     * SearchHeader, so it must exist before initHeaderView runs.
     */
    RoomJoinController mRoomJump;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void setNativeLightStatusBar(boolean fontIconDark, boolean useDeepSystemBar) {
        // Ignores both parameters and always applies the same status bar setup through
        // setTransForImage(false, true).
        setTransForImage(false, true);
    }

    @Override
    protected void initView() {
        // Must come first because initHeaderView and the list click handlers use mRoomJump.
        mRoomJump = RoomJoinController.getInstance();
        initHeaderView();
        initSearchRv();
        initSearchEdit();
        // Loads the header data on open; each later search, deletion or code 2056 event repeats
        // this call to refresh it.
        mPresenter.getSearchShowList();
    }

    @Override
    protected HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.cancelTv, v -> finish());
        // Both "more" links pass the box's current text, even if it is empty or has changed since
        // the last search.
        subscribeClick(mBinding.peopleMore, v -> startActivity(SearchMoreMemberActivity.newIntent(mContext, mBinding.searchEdit.getText().toString())));
        subscribeClick(mBinding.roomMore, v -> startActivity(SearchMoreRoomActivity.newIntent(mContext, mBinding.searchEdit.getText().toString())));
    }

    private void initHeaderView() {
        // Inflated with no parent, so the header root's own layout parameters are not applied
        // until addView attaches it.
        View headView = getLayoutInflater().inflate(R.layout.activity_search_recom, null, false);
        searchHeader = new SearchHeader(this, headView, mRoomJump);
        mBinding.searchRecommend.addView(headView);
    }

    private void initSearchRv() {
        mRoomAdapter = new RoomSearchAdapter();
        mRoomAdapter.setOnItemClickListener((adapter, view, position) -> {
            String roomId = mRoomAdapter.getItem(position).id;
            // Jump source 1 is set before every room jump on this screen, including the member
            // head click below.
            mRoomJump.setJumpSource(1);
            mRoomJump.startJump(roomId, mContext);
        });
        mBinding.roomRv.setNestedScrollingEnabled(false);
        mBinding.roomRv.setHasFixedSize(true);
        mBinding.roomRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.roomRv.setAdapter(mRoomAdapter);

        mMemberAdapter = new MemberSearchAdapter();
        mMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Appending "" turns the item id into the String that jumpToProfile takes.
            PageJumpUtils.jumpToProfile(mMemberAdapter.getItem(position).id + "");
        });
        // type 1: jump to the room, type 2: open the profile
        mMemberAdapter.setOnClickHeadImgListener((type, mId) -> {
            // Any type other than 1 or 2 is ignored.
            switch (type) {
                case 1:
                    mRoomJump.setJumpSource(1);
                    mRoomJump.startJump(mId, mContext);
                    break;
                case 2:
                    PageJumpUtils.jumpToProfile(mId);
                    break;
            }
        });
        mBinding.peopleRv.setNestedScrollingEnabled(false);
        mBinding.peopleRv.setHasFixedSize(true);
        mBinding.peopleRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.peopleRv.setAdapter(mMemberAdapter);
    }

    private void initSearchEdit() {
        mBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed. Any other action returns false so the
            // default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchContent = mBinding.searchEdit.getText().toString();
                // Empty text does not search, but the keyboard is still hidden and the action is
                // still consumed.
                if (!TextUtils.isEmpty(searchContent)) {
                    search(searchContent);
                }
                KeyboardUtils.hideSoftInput(this);
                return true;
            }
            return false;
        });
        mBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box shows the recommendations and hides the results. Typing hides
                // the recommendations but leaves the results hidden until a search runs.
                boolean isEmpty = TextUtils.isEmpty(s.toString());
                ViewBindUtils.setVisible(mBinding.searchRecommend, isEmpty);
                if (isEmpty) {
                    ViewBindUtils.setVisible(mBinding.scrollView, false);
                }
            }
        });
    }

    private void search(String key) {
        // Results are shown only for a non-empty key. Event 2049 with empty data ends here with
        // them hidden, and the request is still sent.
        ViewBindUtils.setVisible(mBinding.scrollView, !TextUtils.isEmpty(key));
        mPresenter.getSearchContent(key);
    }

    @Override
    protected void onDestroy() {
        // Destroys the shared controller before the base class tears down the activity.
        mRoomJump.destroy();
        super.onDestroy();
    }

    @Override
    public void onHomeSearch(HomeSearchBean bean) {
        searchHeader.setDetailData(bean);
    }

    @Override
    public void onHomeSearchContent(HomeSearchContentBean bean) {
        // When both lists are missing or empty, only a toast is shown and the previous results
        // stay on screen.
        if (bean != null) {
            // Example: member_list with 3 items and room_list null passes this check. The people
            // section is shown, the room section is hidden, and the room adapter gets null.
            if ((null == bean.member_list || bean.member_list.isEmpty()) && (null == bean.room_list || bean.room_list.isEmpty())) {
                ToastUtils.showToast(getString(R.string.toast_user_or_room_not_exist));
                return;
            }

            ViewBindUtils.setVisible(mBinding.peopleLayout, null != bean.member_list && !bean.member_list.isEmpty());
            ViewBindUtils.setVisible(mBinding.roomLayout, null != bean.room_list && !bean.room_list.isEmpty());
            mMemberAdapter.setNewData(bean.member_list);
            mRoomAdapter.setNewData(bean.room_list);
            // Refreshes the header data only after a search that returned something.
            mPresenter.getSearchShowList();

        }
    }

    @Override
    public void onSearchDel() {
        mPresenter.getSearchShowList();
    }

    /**
     * Delivered on the main thread because every branch touches views or starts presenter calls
     * from the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent event) {
        switch (event.getClick()) {
            case 2055:
                String id = event.getDataS();
                // Code 2055 deletes the entry whose id is carried in the event's string data.
                mPresenter.getSearchDel(id);
                break;
            case 2050:
                // Code 2050 calls the same delete request but ignores the event's data.
                mPresenter.getSearchDel("");
                break;
            case 2056:
                mPresenter.getSearchShowList();
                break;
            case 2049:
                // Code 2049 runs a search for the event's text as if it had been typed.
                boolean isEmpty = TextUtils.isEmpty(event.getDataS());
                ViewBindUtils.setVisible(mBinding.scrollView, !isEmpty);
                ViewBindUtils.setVisible(mBinding.searchRecommend, isEmpty);
                // Clearing fires afterTextChanged, which shows the recommendations again. A later
                // non-empty setText hides them, and search then shows the results, so the final
                // state matches the text.
                mBinding.searchEdit.getText().clear();
                UiUtils.hideKeyboard(mBinding.searchEdit);
                if (!isEmpty) {
                    mBinding.searchEdit.setText(event.getDataS());
                    try {
                        // Puts the cursor after the inserted text. Any exception here is swallowed
                        // so the search below still runs.
                        mBinding.searchEdit.setSelection(event.getDataS().length());
                    }catch (Exception e){

                    }
                }
                search(event.getDataS());
                break;
            default:
                break;
        }
    }
}
