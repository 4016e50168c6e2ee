/*
 * Holds the three views of activity_room_report: a commit Button, a RecyclerView and a
 * TitleToolbar. The static inflate and bind factories pass this layout id to ViewDataBinding,
 * which builds the concrete subclass that fills the final fields. Overloads without a component
 * use DataBindingUtil's default component.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;
import com.selnotor.live.stub.view.TitleToolbar;

public abstract class ActivityRoomReportBinding extends ViewDataBinding {
  public final Button commitBtn;

  public final RecyclerView reportListRv;

  public final TitleToolbar titleBar;

  /**
   * Views arrive already cast by the subclass from its mapped array, in the argument order
   * declared here.
   */
  protected ActivityRoomReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button commitBtn, RecyclerView reportListRv, TitleToolbar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitBtn = commitBtn;
    this.reportListRv = reportListRv;
    this.titleBar = titleBar;
  }

  /**
   * With attachToRoot false and a non-null root, the root only supplies layout parameters, as
   * LayoutInflater does.
   */
  public static ActivityRoomReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRoomReportBinding>inflateInternal(inflater, R.layout.activity_room_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply.
   */
  public static ActivityRoomReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomReportBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityRoomReportBinding>inflateInternal(inflater, R.layout.activity_room_report, null, false, component);
  }

  /**
   * view is expected to be the root inflated from activity_room_report, since that layout id is
   * used for the lookup.
   */
  public static ActivityRoomReportBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomReportBinding bind(View view, Object component) {
    return (ActivityRoomReportBinding)bind(component, view, R.layout.activity_room_report);
  }
}
