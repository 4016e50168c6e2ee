/*
 * Fills the header of a search screen with two sections from a HomeSearchBean: past search terms
 * as removable chips and a three-column grid of followed rooms. The constructor finds the views
 * and wires the room grid once, and each setDetailData call then shows or hides each section
 * depending on whether its list is empty. Actions on the history are not handled here but posted
 * to the default EventBus as ClickEvent objects carrying a numeric code and, for a single term,
 * its text. Tapping a room passes its room_id to the RoomJoinController.
 */
package com.valletro.fq.voice.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.valletro.fq.core.utils.CollectionUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.HomeSearchAdapter;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.entity.HomeSearchBean;
import com.selnotor.live.stub.utils.EasyClickListener;
import com.selnotor.live.stub.utils.eventbus.ClickEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SearchHeader implements EasyClickListener {
    private Context mContext;
    private View mHeaderVie;

    private View history_record;
    private View delete_record;
    private RecyclerView flow_tag;

    private ConstraintLayout attention_room;
    private RecyclerView attention_rv;
    private HomeSearchAdapter mAttentionAdapter;

    private TextView room_more;

    private RoomJoinController mRoomJump;

    /**
     * initView runs at once, so headerVie must already contain every looked-up id, or findViewById
     * returns null and the later calls fail.
     */
    public SearchHeader(Context context, View headerVie, RoomJoinController roomJump) {
        mContext = context;
        mHeaderVie = headerVie;
        mRoomJump = roomJump;
        initView();
    }

    private void initView() {
        history_record = mHeaderVie.findViewById(R.id.history_record);
        delete_record = mHeaderVie.findViewById(R.id.delete_record);
        flow_tag = mHeaderVie.findViewById(R.id.search_flow_tag);
        // Only an event with code 2050 is posted; the list on screen is left for the event's
        // receiver to update.
        delete_record.setOnClickListener(v -> {
            // Clear the whole search history
            ClickEvent event=new ClickEvent();
            event.setClick(2050);
            EventBus.getDefault().post(event);
        });

        attention_room = mHeaderVie.findViewById(R.id.attention_room);
        attention_rv = mHeaderVie.findViewById(R.id.attention_rv);
        mAttentionAdapter = new HomeSearchAdapter(mContext);

        attention_rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Rooms are laid out three per row, scrolling vertically.
        attention_rv.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        attention_rv.setAdapter(mAttentionAdapter);


        // i is the adapter position, so the tapped room's room_id and this header's context go to
        // the controller.
        mAttentionAdapter.setOnItemClickListener((view, i) -> {
            HomeSearchBean.FollowroomBean item = mAttentionAdapter.getItem(i);
            String room_id = item.room_id;
            mRoomJump.startJump(room_id,mContext);
        });
    }

    /**
     * data must not be null. Each call with a non-empty searchlog builds a new chip adapter over
     * that list, replacing the one from any earlier call.
     */
    public void setDetailData(HomeSearchBean data) {

        if (!CollectionUtils.isEmpty(data.searchlog)) {

            history_record.setVisibility(View.VISIBLE);
            flow_tag.setLayoutManager(new FlexboxLayoutManager(mContext));
            BaseQuickAdapter<String, BaseViewHolder> tagAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.search_history_tag_tv, data.searchlog) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    TextView tv = helper.getView(R.id.tv);
                    tv.setText(item);
                    helper.getView(R.id.del).setOnClickListener(v -> {
                        List<String> data = getData();
                        // The check skips a term that is no longer in the adapter's list, so a
                        // repeated tap on the same chip posts no second delete event.
                        if (data.contains(item)) {
                            // Delete a single search history entry
                            removeAt(helper.getLayoutPosition());
                            // The local chip is already gone; the event with code 2055 carries the
                            // term so its receiver can drop it from the stored history.
                            ClickEvent event = new ClickEvent();
                            event.setDataS(item);
                            event.setClick(2055);
                            EventBus.getDefault().post(event);
                        }

                    });
                    //搜索

                    tv.setOnClickListener(v -> {
                        // Tapping a chip posts code 2049 with the term's text.
                        ClickEvent event=new ClickEvent();
                        event.setClick(2049);
                        event.setDataS(item);
                        EventBus.getDefault().post(event);

                    });
                    helper.setText(R.id.tv, item);
                }
            };
            flow_tag.setAdapter(tagAdapter);

        } else {
            history_record.setVisibility(View.GONE);
        }
        // When followroom is empty the adapter keeps its earlier rooms; they are only hidden, not
        // cleared.
        if (!CollectionUtils.isEmpty(data.followroom)) {
            attention_room.setVisibility(View.VISIBLE);
            mAttentionAdapter.setNewData(data.followroom);
        } else {
            attention_room.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEasyClick(String... viewParam) {

    }
}
