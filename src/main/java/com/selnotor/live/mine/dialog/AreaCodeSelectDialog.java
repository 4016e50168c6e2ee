/*
 * Shows a wheel picker of calling codes and reports the chosen code when the user confirms. The
 * constructor turns each entry into a "code area" label, configures the wheel and starts the
 * current code at the first entry. Scrolling the wheel updates that code. The confirm button
 * passes it to the registered listener, if there is one, and then dismisses. Cancel only
 * dismisses.
 */
package com.selnotor.live.mine.dialog;

import android.content.Context;

import com.contrarywind.adapter.WheelAdapter;
import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.ResUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.databinding.DialogAreaCodeSelectStBinding;
import com.selnotor.live.stub.entity.CountryCodeBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AreaCodeSelectDialog extends BaseDialog<DialogAreaCodeSelectStBinding> {


   private List<CountryCodeBean> mData;                    //区号总数据
    /**
     * Code of the entry the wheel rests on. It starts as the first entry's code and is the value
     * confirm reports.
     */
    private String mCode;
    private AreaCodeSelectedListener mListener;

    public interface AreaCodeSelectedListener {
        void onAreaCodeSelected(String code);
    }

    public AreaCodeSelectDialog(Context context, List<CountryCodeBean> data) {
        super(context);
        this.mData = data;
        // mData must be assigned before this call because the wheel setup reads it. A null list
        // fails in the label loop, and an empty list fails when the first code is read.
        initAreaCodeWheel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_area_code_select_st;
    }

    @Override
    protected void initListener() {
        mBinding.cancelTv.setOnClickListener(v -> dismiss());
        mBinding.ensureTv.setOnClickListener(v -> {
            if (mListener != null) {
                // Reports the last scrolled-to code, or the first entry's code if the wheel never
                // moved.
                mListener.onAreaCodeSelected(mCode);
            }

            dismiss();
        });
    }

    /**
     * 设置监听区号选择
     */
    public void setAreaCodeSelectedListener(AreaCodeSelectedListener listener) {
        this.mListener = listener;
    }

    /**
     * 初始化地区拾取器
     */
    private void initAreaCodeWheel() {
        List<String> provinces = new ArrayList<>();
        for (CountryCodeBean data : mData) {
            // For example, code "+44" and area "UK" give the label "+44 UK". Labels are built in
            // list order, so wheel index i matches mData index i.
            String area = data.getCode() + " " + data.getArea();
            provinces.add(area);
        }
        Class c = mBinding.areacodeWheel.getClass();
        Field field = null;
        try {
            // getDeclaredField looks only at fields declared on the wheel's exact runtime class.
            // Any failure is printed and leaves the wheel's own visible-item count in place.
            field = c.getDeclaredField("itemsVisible");
            field.setAccessible(true);
            field.set(mBinding.areacodeWheel, 7);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mCode = mData.get(0).getCode();
        mBinding.areacodeWheel.setCurrentItem(0);//初始化时显示的数据
        mBinding.areacodeWheel.setCyclic(false);//是否循环滚动
        mBinding.areacodeWheel.setDividerColor(ResUtils.getColor(mContext, R.color.transparent));//分割线颜色
        mBinding.areacodeWheel.setTextColorOut(ResUtils.getColor(mContext, R.color.gray));//分割线以外的文字颜色
        mBinding.areacodeWheel.setTextColorCenter(ResUtils.getColor(mContext, R.color.black));//分割线以内的文字颜色
        mBinding.areacodeWheel.setLineSpacingMultiplier(1.8f);//设置间距倍数
        mBinding.areacodeWheel.setTextSize(20);
        mBinding.areacodeWheel.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                // The adapter reads the labels captured here, so later changes to mData do not
                // change what the wheel shows.
                return provinces.size();
            }

            @Override
            public Object getItem(int i) {
                return provinces.get(i);
            }

            @Override
            public int indexOf(Object o) {
                return provinces.indexOf(o);
            }
        });

        mBinding.areacodeWheel.setOnItemSelectedListener(index -> {
            // An index past the end of mData leaves mCode unchanged.
            if (mData != null && mData.size() > index) {
                mCode = mData.get(index).getCode();
            }
        });
    }
}
