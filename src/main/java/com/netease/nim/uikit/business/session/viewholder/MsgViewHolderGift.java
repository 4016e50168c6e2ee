/*
 * Shows a gift message as a card with the gift image, name and count. Received gifts add a diamond
 * amount line and sent gifts add an experience amount line, each with its own title, background,
 * icon and text color.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.custom.GiftCustomAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.valletro.fq.core.utils.JsonConverter;

public class MsgViewHolderGift extends MsgViewHolderBase {

  private ImageView giftImageView;
  private RelativeLayout giftRoot;
  private TextView gift_info;
  private FrameLayout item_bg;
  private TextView title;

  private RelativeLayout price_layout;
  private TextView price_tv;
  private ImageView price_icon;

  public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
    super(adapter);
  }

  @Override
  public int getContentResId() {
    return R.layout.item_receive_gift;
  }

  @Override
  public void inflateContentView() {
    giftRoot = findViewById(R.id.gift_root);
    giftImageView = findViewById(R.id.iv_gift);
    price_layout = findViewById(R.id.price_layout);
    price_tv = findViewById(R.id.price_tv);
    price_icon = findViewById(R.id.price_icon);
    gift_info = findViewById(R.id.gift_info);
    item_bg = findViewById(R.id.message_item_content);
    title = findViewById(R.id.title);
  }

  @Override
  public void bindContentView() {

    // The content container is made transparent so the card is drawn without the container's usual
    // background.
    item_bg.setBackgroundResource(R.color.transparent);

    // The parsed attachment is used first and raw JSON second. A failed parse returns after only
    // the background change above.
    GiftCustomAttachment attachment;
    if (message.getAttachment() != null){
      attachment = (GiftCustomAttachment) message.getAttachment();
    }else {
      attachment = JsonConverter.fromJson(message.getAttachStr(), GiftCustomAttachment.class);
      if (attachment == null) {
        return;
      }
    }



    // Received messages format R.string.gift_diamond_plus with getDiamond(); sent messages format
    // R.string.gift_exp_plus with getExp().
    if (isReceivedMessage()){
      //収到
      title.setText(R.string.gift_received);
      price_layout.setBackgroundResource(R.drawable.private_gift_item_bg);
      price_icon.setImageResource(R.mipmap.private_gift_dimond);
      price_tv.setTextColor(0xFF9649FD);
      price_tv.setText(context.getString(R.string.gift_diamond_plus,attachment.getDiamond()));
    }else {
      //送出
      title.setText(R.string.gift_sent);
      price_layout.setBackgroundResource(R.drawable.private_gift_item_yellow_bg);
      price_icon.setImageResource(R.mipmap.private_gift_exp);
      price_tv.setTextColor(0xFFD67218);
      price_tv.setText(context.getString(R.string.gift_exp_plus,attachment.getExp()));
    }

    // Loads the gift image without disk caching and shows R.drawable.ic_image if loading fails.
    Glide.with(context)
        .load(attachment.getGiftImage())
        .apply(new RequestOptions().error(R.drawable.ic_image)
            .diskCacheStrategy(DiskCacheStrategy.NONE))
        .into(giftImageView);
    // Joins the name and count with " x"; for example, a name of Rose and a count of 3 give "Rose
    // x3".
    gift_info.setText(attachment.getGiftName()+" x"+attachment.getNum());
  }
}
