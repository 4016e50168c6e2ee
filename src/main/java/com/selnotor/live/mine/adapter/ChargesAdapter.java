/*
 * Drives the recharge option list in one of two modes. In the first it shows plain ladder configs.
 * In the second it shows Google Play Billing ProductDetails, whose labels and ids are looked up in
 * ladder configs keyed by googleProductId. One selected position is kept, and each getter reads
 * the item at that position in whichever mode was last set. The getters return "0" when the
 * position is past the end or the item does not fit the mode.
 */
package com.selnotor.live.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.ProductDetails;
import com.valletro.fq.core.utils.GlideUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.databinding.ItemChargesBinding;
import com.selnotor.live.stub.adapter.BaseBindingAdapter;
import com.selnotor.live.stub.adapter.BindingViewHolder;
import com.selnotor.live.stub.entity.LadderConfigList;
import com.selnotor.live.stub.utils.ResourceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//充值 适配器
public class ChargesAdapter extends BaseBindingAdapter<Object, ItemChargesBinding> {

    /**
     * Starts at 0, so the first item is selected. The setters that load new data do not reset it.
     */
    private int mSelectPos = 0;                         // 被选中的充值项位置
    private boolean isGooglePayMode = false;            // 是否为谷歌支付模式
    private List<ProductDetails> googleProductList;     // Google Play商品列表
    /**
     * Null until setGoogleProductList first runs, then rebuilt on each call. Only Google-mode code
     * reads it.
     */
    private Map<String, LadderConfigList> ladderConfigMap; // 用商品ID映射阶梯配置信息，用于补充显示信息

    public ChargesAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_charges;
    }

    @Override
    protected void bind(BindingViewHolder<ItemChargesBinding> holder, Object item) {
        // The item's type picks the binder, not just the mode flag. A ProductDetails is bound as a
        // product only in Google mode, while a LadderConfigList is bound as a ladder in either
        // mode.
        if (isGooglePayMode && item instanceof ProductDetails) {
            // 处理Google Play商品
            bindGoogleProduct(holder, (ProductDetails) item);
        } else if (item instanceof LadderConfigList) {
            // 处理阶梯配置
            bindLadderConfig(holder, (LadderConfigList) item);
        }

        // 设置选中状态
        holder.binding.chargeLayout.setSelected(mSelectPos == holder.getLayoutPosition());
    }

    private void bindGoogleProduct(BindingViewHolder<ItemChargesBinding> holder, ProductDetails productDetail) {
        // Only the one-time purchase offer is read. Without one, the price and label are left as
        // they were and only the tag is hidden.
        ProductDetails.OneTimePurchaseOfferDetails offerDetails = productDetail.getOneTimePurchaseOfferDetails();
        if (offerDetails != null) {
            // 显示商品价格
            holder.binding.chongzhiTv.setText(offerDetails.getFormattedPrice());
            
            // 尝试从ladderConfigMap中获取对应的beanTotal
            LadderConfigList ladderConfig = ladderConfigMap != null ? 
                ladderConfigMap.get(productDetail.getProductId()) : null;
            
            // The label prefers the linked ladder config's bean total, and falls back to the
            // product's store name when no config shares its product id.
            if (ladderConfig != null) {
                holder.binding.mdTv.setText(String.valueOf(ladderConfig.getBeanTotal()));
            } else {
                holder.binding.mdTv.setText(productDetail.getName());
            }
        }
        
        // 隐藏角标
        holder.binding.rechargeTag.setVisibility(View.GONE);
    }

    private void bindLadderConfig(BindingViewHolder<ItemChargesBinding> holder, LadderConfigList item) {
        // 显示钻石数量
        holder.binding.mdTv.setText(String.valueOf(item.getBeanTotal()));

        // 处理角标图片显示
        if (!TextUtils.isEmpty(item.getFirstPayCornerImage())) {
            holder.binding.rechargeTag.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(holder.binding.rechargeTag, item.getFirstPayCornerImage());
        } else {
            holder.binding.rechargeTag.setVisibility(View.GONE);
        }

        // 显示阶梯价格
        final String symbol = item.getCurrencySymbol();
        // The currency symbol goes directly before the amount with no space, and a null or empty
        // symbol becomes "". For example, symbol $ with ladder money 9.99 shows $9.99.
        holder.binding.chongzhiTv.setText(ResourceHelper.format("%s%s",
                new Object[]{TextUtils.isEmpty(symbol) ? "" : symbol, item.getLadderMoney()}));
    }


    /**
     * 设置Google商品列表
     */
    public void setGoogleProductList(List<ProductDetails> googleProductList, List<LadderConfigList> ladderConfigList) {
        this.isGooglePayMode = true;
        this.googleProductList = googleProductList;
        
        // 构建商品ID映射到阶梯配置的映射表
        this.ladderConfigMap = new HashMap<>();
        if (ladderConfigList != null) {
            for (LadderConfigList config : ladderConfigList) {
                // Configs with an empty googleProductId are skipped. If two configs share an id,
                // the later one in the list replaces the earlier one.
                if (!TextUtils.isEmpty(config.getGoogleProductId())) {
                    // 使用googleProductId作为映射关系
                    ladderConfigMap.put(config.getGoogleProductId(), config);
                }
            }
        }
        
        // 设置数据
        setNewData(new ArrayList<>(googleProductList));
    }

    /**
     * 设置阶梯配置列表
     */
    public void setLadderConfigList(List<LadderConfigList> ladderConfigList) {
        this.isGooglePayMode = false;
        // Both setters copy the caller's list into a new ArrayList, so later changes to the
        // caller's list do not reach the adapter.
        setNewData(new ArrayList<>(ladderConfigList));
    }

    //修改项
    public void setSelectPos(int selectPos) {
        // Redraws the whole list only when the position actually changes, so both the old and the
        // new row update their selected state.
        if (this.mSelectPos != selectPos) {
            this.mSelectPos = selectPos;
            notifyDataSetChanged();
        }
    }

    //得到充值amount
    public String getChargeAmount() {
        if (mSelectPos < getItemCount()) {
            Object item = getItem(mSelectPos);
            if (isGooglePayMode && item instanceof ProductDetails) {
                // Google商品需要从OneTimePurchaseOfferDetails获取价格
                ProductDetails detail = (ProductDetails) item;
                ProductDetails.OneTimePurchaseOfferDetails offerDetails = detail.getOneTimePurchaseOfferDetails();
                // Converts micros to a decimal string: 4990000 micros gives "4.99", and a missing
                // one-time offer gives "0".
                return offerDetails != null ? offerDetails.getPriceAmountMicros() / 1000000.0 + "" : "0";
            } else if (item instanceof LadderConfigList) {
                return ((LadderConfigList) item).getLadderMoney();
            }
        }
        return "0";
    }

    //得到充值Id
    public String getChargeId() {
        if (mSelectPos < getItemCount()) {
            Object item = getItem(mSelectPos);
            if (isGooglePayMode && item instanceof ProductDetails) {
                // Google商品的充值Id是对应阶梯配置的id
                LadderConfigList config = ladderConfigMap.get(((ProductDetails) item).getProductId());
                return config != null ? config.getid() + "" : "0";
            } else if (item instanceof LadderConfigList) {
                return ((LadderConfigList) item).getid()+"";
            }
        }
        return "0";
    }

    //得到钻石数量，谷歌支付模式下为商品ID
    public String getDiamond() {

        if (mSelectPos < getItemCount()) {
            Object item = getItem(mSelectPos);
            if (isGooglePayMode && item instanceof ProductDetails) {
                ProductDetails detail = (ProductDetails) item;
                // In Google mode this returns the store product id, not a bean count.
                return detail.getProductId();
            }  else if (item instanceof LadderConfigList) {
                return String.valueOf(((LadderConfigList) item).getBeanTotal());
            }
        }
        return "0";
    }

    /**
     * 获取当前选中的Google商品（仅在谷歌支付模式下有效）
     */
    public ProductDetails getSelectedGoogleProductId() {
        if (!isGooglePayMode || mSelectPos >= getItemCount()) {
            return null;
        }

        Object item = getItem(mSelectPos);
        if (item instanceof ProductDetails) {
            return (ProductDetails) item;
        }
        return null;
    }

    /**
     * 检查当前是否为谷歌支付模式
     */
    public boolean isGooglePayMode() {
        return isGooglePayMode;
    }
}
