/*
 * Shows a rating prompt with a title, body text and a button. Tapping the button fetches the
 * rating record from the server and opens AnchorEvaluateDialog with it.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.custom.RatingCustomAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.valletro.fq.core.utils.JsonConverter;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.stub.dialog.AnchorEvaluateDialog;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.support.bean.AnchorEvaluateBean;

public class MsgViewHolderRating extends MsgViewHolderBase{

    private TextView text;
    private TextView rating_content;
    private RelativeLayout go_rating;

    public MsgViewHolderRating(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_receive_rating;
    }

    @Override
    public void inflateContentView() {
        text = findViewById(R.id.tv_txt);
        rating_content = findViewById(R.id.rating_content);
        go_rating = findViewById(R.id.go_rating);
    }

    @Override
    public void bindContentView() {

        try {

            RatingCustomAttachment attachment;

            // Uses the parsed attachment if the message has one, otherwise parses the raw string;
            // a null result returns without changing the views.
            if (message.getAttachment() != null){
                attachment = (RatingCustomAttachment) message.getAttachment();
            }else {
                attachment = JsonConverter.fromJson(message.getAttachStr(), RatingCustomAttachment.class);

                if (attachment==null){
                    return;
                }
            }

            text.setText(attachment.getTitle());
            rating_content.setText(attachment.getContent());
            // The request runs on each tap, not at bind time. On success the dialog gets both the
            // record id and the fetched grade info; on error the message is only shown as a toast.
            go_rating.setOnClickListener(view -> {
                HttpHelper.getRetrofitApi().getRatingInfo(attachment.getRecordId())
                    .subscribe(new NewSubscriberCallBack<AnchorEvaluateBean.GradeInfo>() {
                        @Override
                        protected void onSuccess(AnchorEvaluateBean.GradeInfo gradeInfo) {
                            new AnchorEvaluateDialog(context,attachment.getRecordId(),gradeInfo).show();
                        }

                        @Override
                        protected void onError(int code, String error) {
                            ToastUtils.showToast(error);
                        }
                    });
            });

        } catch (Exception e) {
            // Any exception clears both texts and removes the listener, so no earlier record can
            // be opened from this view.
            text.setText(null);
            rating_content.setText(null);
            go_rating.setOnClickListener(null);
        }
    }
}
