/*
 * Builds a dialog with six numeric wheels whose ranges depend on each other. After any change,
 * refreshWheels rebuilds every wheel from year down to second, and narrows a range only while all
 * larger units sit on the start or end boundary. mValues holds the chosen value of each wheel and
 * mMin the value at item 0, so a wheel position converts to a value by adding mMin. Hidden wheels
 * keep values taken from the initial date, and those values go into the Date reported on confirm.
 */
package com.selnotor.live.mine.view.picker.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.selnotor.live.mine.databinding.LayoutTimerPickerBinding;
import com.selnotor.live.mine.view.picker.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间选择器: year, month, day, hour, minute and second wheels (those the builder's type shows)
 * kept inside the builder's date range. Confirming reports the picked time to the builder's
 * OnTimeSelectListener and closes the picker; it shows from the bottom, or centred when isDialog.
 */
public class TimePickerView {
    /**
     * Indexes into mWheels, mValues and mMin; hour, minute and second use 3, 4 and 5 directly.
     */
    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;

    /**
     * Kept after construction: labels are read on each refresh and the listener on confirm.
     */
    private final TimePickerBuilder mBuilder;
    private final LayoutTimerPickerBinding mBinding;
    private final Dialog mDialog;
    /**
     * 年, 月, 日, 时, 分, 秒 in this order, as in the builder's type and labels
     */
    private final WheelView[] mWheels;
    /**
     * 当前选中的 年, 月(1-12), 日, 时, 分, 秒
     */
    private final int[] mValues = new int[6];
    /**
     * 每个滚轮第一项的值
     */
    private final int[] mMin = new int[6];
    /**
     * Range ends; a Calendar from the builder is used as given, not copied.
     */
    private final Calendar mStartDate;
    private final Calendar mEndDate;

    public TimePickerView(TimePickerBuilder builder) {
        mBuilder = builder;
        mBinding = LayoutTimerPickerBinding.inflate(LayoutInflater.from(builder.context));
        mWheels = new WheelView[]{mBinding.year, mBinding.month, mBinding.day, mBinding.hour, mBinding.min, mBinding.second};
        // 没有设置范围时为 1900-01-01 00:00:00 到 2100-12-31 23:59:59
        mStartDate = builder.startDate != null ? builder.startDate : newCalendar(1900, 1, 1, 0, 0, 0);
        // In newCalendar the month is 1-based, so 12 here is December.
        mEndDate = builder.endDate != null ? builder.endDate : newCalendar(2100, 12, 31, 23, 59, 59);

        for (int i = 0; i < mWheels.length; i++) {
            WheelView wheel = mWheels[i];
            // Styling comes from the builder once; later changes to the builder do not restyle
            // these wheels.
            wheel.setTextSize(builder.textSizeContent);
            wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
            wheel.setTextColorCenter(builder.textColorCenter);
            wheel.setTextColorOut(builder.textColorOut);
            wheel.setDividerColor(builder.dividerColor);
            wheel.setCyclic(builder.cyclic);
            // Hiding a wheel does not drop its value.
            wheel.setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            final int index = i;
            wheel.setOnItemSelectedListener(position -> {
                // Converts the position to a value: on a month wheel starting at 3, position 2
                // gives month 5.
                mValues[index] = mMin[index] + position;
                // 年月变化后, 月和日的范围跟着变
                refreshWheels();
            });
        }
        mBinding.btnCancel.setOnClickListener(v -> dismiss());
        // The Date is built before dismissing, and the dialog closes even when no listener is set.
        mBinding.btnSubmit.setOnClickListener(v -> {
            if (mBuilder.timeSelectListener != null) {
                mBuilder.timeSelectListener.onTimeSelect(getTime(), v);
            }
            dismiss();
        });

        // A plain Dialog hosts the picker in both modes; only the window placement differs.
        mDialog = new Dialog(builder.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mBinding.getRoot());
        mDialog.setCanceledOnTouchOutside(builder.cancelable);
        Window window = mDialog.getWindow();
        // The bottom mode pins the window to the bottom at full width; with isDialog the window
        // keeps its default placement.
        if (window != null && !builder.isDialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Runs refreshWheels once, so every wheel has an adapter before the first show.
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
    }

    /**
     * 设置选中的时间, 超出范围时取最近的边界
     */
    public void setDate(Calendar date) {
        // An out-of-range date is replaced by the boundary Calendar itself, so a date before the
        // start opens exactly at the start.
        Calendar c = date;
        if (c.before(mStartDate)) {
            c = mStartDate;
        } else if (c.after(mEndDate)) {
            c = mEndDate;
        }
        mValues[0] = c.get(Calendar.YEAR);
        // Calendar months are 0-based; mValues keeps 1 to 12.
        mValues[1] = c.get(Calendar.MONTH) + 1;
        mValues[2] = c.get(Calendar.DAY_OF_MONTH);
        mValues[3] = c.get(Calendar.HOUR_OF_DAY);
        mValues[4] = c.get(Calendar.MINUTE);
        mValues[5] = c.get(Calendar.SECOND);
        refreshWheels();
    }

    /**
     * 小时滚轮是否可以滑动
     */
    public void isHourSlide(boolean slide) {
        // A listener that returns true consumes every touch, so the wheel cannot scroll; passing
        // null restores normal scrolling.
        mBinding.hour.setOnTouchListener(slide ? null : (v, event) -> true);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    private void refreshWheels() {
        int startYear = mStartDate.get(Calendar.YEAR);
        int startMonth = mStartDate.get(Calendar.MONTH) + 1;
        int endYear = mEndDate.get(Calendar.YEAR);
        int endMonth = mEndDate.get(Calendar.MONTH) + 1;

        // Ranges cascade from the top down: each wheel is clamped before the next one reads its
        // value.
        setRange(YEAR, startYear, endYear);
        int year = mValues[YEAR];
        // The month range narrows only in the start or end year: with start 2020-03-15 and year
        // 2020, months run from 3 to 12.
        setRange(MONTH, year == startYear ? startMonth : 1, year == endYear ? endMonth : 12);
        int month = mValues[MONTH];
        Calendar monthStart = newCalendar(year, month, 1, 0, 0, 0);
        // Length of the chosen month, e.g. 29 for February 2024, so a change of month or year
        // re-clamps the day.
        int days = monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        // In the start month the days begin at the start day; in the end month the last day is the
        // smaller of the month length and the end day, so end 2030-06-10 gives June days 1 to 10.
        setRange(DAY, year == startYear && month == startMonth ? mStartDate.get(Calendar.DAY_OF_MONTH) : 1,
                year == endYear && month == endMonth ? Math.min(days, mEndDate.get(Calendar.DAY_OF_MONTH)) : days);
        int day = mValues[DAY];
        // Hours narrow only when the date equals a boundary day: with start 2020-03-15 10:30:00
        // and 2020-03-15 chosen, hours run from 10 to 23.
        boolean atStart = year == startYear && month == startMonth && day == mStartDate.get(Calendar.DAY_OF_MONTH);
        boolean atEnd = year == endYear && month == endMonth && day == mEndDate.get(Calendar.DAY_OF_MONTH);
        setRange(3, atStart ? mStartDate.get(Calendar.HOUR_OF_DAY) : 0, atEnd ? mEndDate.get(Calendar.HOUR_OF_DAY) : 23);
        // These flags stay true only while each larger unit matches the boundary: hour 10 on that
        // start day gives minutes 30 to 59, and hour 11 gives 0 to 59.
        atStart = atStart && mValues[3] == mStartDate.get(Calendar.HOUR_OF_DAY);
        atEnd = atEnd && mValues[3] == mEndDate.get(Calendar.HOUR_OF_DAY);
        setRange(4, atStart ? mStartDate.get(Calendar.MINUTE) : 0, atEnd ? mEndDate.get(Calendar.MINUTE) : 59);
        atStart = atStart && mValues[4] == mStartDate.get(Calendar.MINUTE);
        atEnd = atEnd && mValues[4] == mEndDate.get(Calendar.MINUTE);
        setRange(5, atStart ? mStartDate.get(Calendar.SECOND) : 0, atEnd ? mEndDate.get(Calendar.SECOND) : 59);
    }

    /**
     * 设置滚轮的取值范围, 选中的值超出时取最近的边界
     */
    private void setRange(int index, int min, int max) {
        // Stored first, because the item listener uses it to turn positions into values.
        mMin[index] = min;
        // Clamps the kept value: a day of 31 becomes 30 when the range becomes 1 to 30.
        mValues[index] = Math.max(min, Math.min(max, mValues[index]));
        // A new adapter on every refresh; years print plain and other units are zero-padded to two
        // digits.
        mWheels[index].setAdapter(new NumericAdapter(min, max, index == YEAR ? "%d" : "%02d", mBuilder.labels[index]));
        // The position is the value minus min, the inverse of the listener's conversion.
        mWheels[index].setCurrentItem(mValues[index] - min);
    }

    private Date getTime() {
        // Combines all six values, including those of hidden wheels, in the default time zone with
        // millis 0.
        return newCalendar(mValues[0], mValues[1], mValues[2], mValues[3], mValues[4], mValues[5]).getTime();
    }

    private static Calendar newCalendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        // clear() resets millis and all other fields, so only the given values count.
        calendar.clear();
        // month - 1 converts the 1-based month to Calendar's 0-based one.
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar;
    }

    /**
     * 从 min 到 max 的数字, 每项后面跟着单位
     */
    private static class NumericAdapter implements WheelAdapter<String> {
        private final int mMinValue;
        private final int mMaxValue;
        private final String mFormat;
        private final String mLabel;

        NumericAdapter(int minValue, int maxValue, String format, String label) {
            mMinValue = minValue;
            mMaxValue = maxValue;
            mFormat = format;
            // A null label becomes empty, so no "null" text is appended.
            mLabel = label == null ? "" : label;
        }

        @Override
        public int getItemsCount() {
            // The range is inclusive: min 1 and max 12 give 12 items.
            return mMaxValue - mMinValue + 1;
        }

        @Override
        public String getItem(int index) {
            // Locale.US keeps ASCII digits; with %02d and min 0, index 5 gives "05" plus the
            // label.
            return String.format(Locale.US, mFormat, mMinValue + index) + mLabel;
        }

        @Override
        public int indexOf(String o) {
            // Linear search over the formatted text; -1 when no item matches.
            for (int i = 0; i < getItemsCount(); i++) {
                if (getItem(i).equals(o)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
