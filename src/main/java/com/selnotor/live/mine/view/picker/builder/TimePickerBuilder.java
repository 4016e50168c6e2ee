/*
 * Collects time picker options as public fields and hands itself to TimePickerView in build();
 * each setter returns this for chaining. TimePickerView keeps the builder, applies the styling
 * fields once when constructed, and reads labels and the listener again later on each refresh and
 * on confirm.
 */
package com.selnotor.live.mine.view.picker.builder;

import android.content.Context;

import com.selnotor.live.mine.view.picker.listener.OnTimeSelectListener;
import com.selnotor.live.mine.view.picker.view.TimePickerView;

import java.util.Calendar;

/**
 * 时间选择器的构建器: collects the options that TimePickerView reads when build() creates it.
 */
public class TimePickerBuilder {
    /**
     * Used to inflate the picker layout and to create its Dialog.
     */
    public Context context;
    /**
     * Called on confirm with the picked Date and the clicked view; it may be null.
     */
    public OnTimeSelectListener timeSelectListener;
    /**
     * 显示的滚轮: 年, 月, 日, 时, 分, 秒
     */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /**
     * When null, the picker opens at the current time.
     */
    public Calendar date;
    /**
     * When either end is null, TimePickerView falls back on its own default for that end.
     */
    public Calendar startDate;
    public Calendar endDate;
    /**
     * 每个滚轮项后面的单位: 年, 月, 日, 时, 分, 秒
     */
    public String[] labels = new String[]{"", "", "", "", "", ""};
    /**
     * Passed to each WheelView's setTextSize.
     */
    public int textSizeContent = 18;
    public boolean cancelable = true;
    public float lineSpacingMultiplier = 1.6f;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5;
    /**
     * Applied to all six wheels alike.
     */
    public boolean cyclic = false;
    public boolean isDialog = false;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        // The array is kept, not copied; it needs at least six entries, one per wheel, because
        // TimePickerView reads indexes 0 to 5.
        this.type = type;
        return this;
    }

    /**
     * 默认选中的时间, 不设置时为当前时间
     */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /**
     * 可选的时间范围
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        // Each end may be null and then falls back on its own default.
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        // The index order matches the wheels; a null label shows as nothing after the number.
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /**
     * The wheels draw no separate centre label: a label always follows each item.
     */
    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        return this;
    }

    public TimePickerBuilder setContentTextSize(int textSizeContent) {
        // Font size for every wheel.
        this.textSizeContent = textSizeContent;
        return this;
    }

    /**
     * 点击外部是否关闭
     */
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // Spacing between wheel items, applied to each wheel.
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        // When true, every wheel wraps from its last item back to its first.
        this.cyclic = cyclic;
        return this;
    }

    /**
     * true: 居中的对话框; false: 从底部弹出
     */
    public TimePickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public TimePickerView build() {
        // Creates the view and its dialog at once; call show() on the result to display it.
        return new TimePickerView(this);
    }
}
