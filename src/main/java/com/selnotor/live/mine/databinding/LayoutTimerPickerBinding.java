/*
 * View binding for layout_timer_picker, whose MaxRelativeLayout root holds six WheelView columns
 * (year, month, day, hour, min, second), cancel and submit buttons, and a title row. inflate
 * builds the tree and passes its root to bind. bind looks up thirteen children by id in a fixed
 * order and constructs the binding only when every one is found. The first absent view ends the
 * lookup and its resource name is thrown in a NullPointerException, so a binding never holds a
 * null field.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.selnotor.live.mine.R;
import com.selnotor.live.stub.view.MaxRelativeLayout;

public final class LayoutTimerPickerBinding implements ViewBinding
{
    /**
     * All fields are final and set once in the private constructor, which only bind calls.
     */
    @NonNull public final android.widget.Button btnCancel;
    @NonNull public final android.widget.Button btnSubmit;
    /**
     * WheelView columns from the com.contrarywind library, one per date and time unit.
     */
    @NonNull public final com.contrarywind.view.WheelView day;
    @NonNull public final com.contrarywind.view.WheelView hour;
    @NonNull public final com.contrarywind.view.WheelView min;
    @NonNull public final com.contrarywind.view.WheelView month;
    /**
     * rlHour and vHourHolder are required like every other field, so the layout must contain them.
     */
    @NonNull public final android.widget.RelativeLayout rlHour;
    @NonNull public final com.contrarywind.view.WheelView second;
    @NonNull public final android.widget.LinearLayout timepicker;
    @NonNull public final android.widget.RelativeLayout titleLayout;
    @NonNull public final android.widget.TextView tvTitle;
    /**
     * Typed as plain View, so any view class under v_hour_holder satisfies bind.
     */
    @NonNull public final android.view.View vHourHolder;
    @NonNull public final com.contrarywind.view.WheelView year;
    /**
     * The root type is MaxRelativeLayout, so bind casts the inflated root to it.
     */
    @NonNull private final com.selnotor.live.stub.view.MaxRelativeLayout rootView;

    private LayoutTimerPickerBinding(@NonNull com.selnotor.live.stub.view.MaxRelativeLayout rootView,
                                    @NonNull android.widget.Button btnCancel,
                                    @NonNull android.widget.Button btnSubmit,
                                    @NonNull com.contrarywind.view.WheelView day,
                                    @NonNull com.contrarywind.view.WheelView hour,
                                    @NonNull com.contrarywind.view.WheelView min,
                                    @NonNull com.contrarywind.view.WheelView month,
                                    @NonNull android.widget.RelativeLayout rlHour,
                                    @NonNull com.contrarywind.view.WheelView second,
                                    @NonNull android.widget.LinearLayout timepicker,
                                    @NonNull android.widget.RelativeLayout titleLayout,
                                    @NonNull android.widget.TextView tvTitle,
                                    @NonNull android.view.View vHourHolder,
                                    @NonNull com.contrarywind.view.WheelView year) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.month = month;
        this.rlHour = rlHour;
        this.second = second;
        this.timepicker = timepicker;
        this.titleLayout = titleLayout;
        this.tvTitle = tvTitle;
        this.vHourHolder = vHourHolder;
        this.year = year;
    }

    /**
     * Returns the MaxRelativeLayout root rather than a plain View, so callers can use its own type
     * without a cast.
     */
    @Override
    @NonNull
    public com.selnotor.live.stub.view.MaxRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTimerPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTimerPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so root is the layout itself; the parent only gives layout params,
        // and attaching follows when asked.
        View root = inflater.inflate(R.layout.layout_timer_picker, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTimerPickerBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, reported if it is missing
        int id;
        // Lookups run in alphabetical order of the fields, so the reported id is the earliest
        // missing one in that order: if both month and year are absent, the message names month.
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.day;
            WheelView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.hour;
            WheelView hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.min;
            WheelView min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.rl_hour;
            // findChildViewById searches under rootView; a match of the wrong class fails on the
            // implicit cast with ClassCastException rather than returning null.
            RelativeLayout rlHour = ViewBindings.findChildViewById(rootView, id);
            if (rlHour == null) {
                break missingId;
            }

            id = R.id.second;
            WheelView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.timepicker;
            LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
            if (timepicker == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_hour_holder;
            View vHourHolder = ViewBindings.findChildViewById(rootView, id);
            if (vHourHolder == null) {
                break missingId;
            }

            // year is checked last, so it is reported only when all twelve earlier views were
            // found.
            id = R.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; swapping two WheelViews of the
            // same type would still compile, so keep the order matched.
            return new LayoutTimerPickerBinding((MaxRelativeLayout) rootView, btnCancel, btnSubmit,
                    day, hour, min, month, rlHour, second, timepicker, titleLayout, tvTitle,
                    vHourHolder, year);
        }
        // getResourceName gives the id's full resource name for the message, and the exception is
        // thrown rather than returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
