/*
 * Holds typed references to the views of the activity_msg_notity_setting layout, so callers can
 * reach its switches, rows and labels without looking each one up by id. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * already inflated from it. Both paths return a concrete subclass, and its constructor fills every
 * final field. The overloads without a component argument forward to the deprecated ones and pass
 * whatever default component DataBindingUtil holds.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;
import com.selnotor.live.stub.view.TitleToolbar;
import com.selnotor.live.stub.view.ToggleButton;

public abstract class ActivityMsgNotitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton closeFateMsg;

  @NonNull
  public final ToggleButton closeFoldMsg;

  @NonNull
  public final TextView folderTag;

  @NonNull
  public final ToggleButton msgNotice;

  @NonNull
  public final ToggleButton msgNoticeIva;

  @NonNull
  public final ToggleButton msgPartyInvite;

  @NonNull
  public final RelativeLayout rlFateMsg;

  @NonNull
  public final RelativeLayout rlFoldMsg;

  @NonNull
  public final ToggleButton sendOrderInvite;

  @NonNull
  public final RelativeLayout sendOrderRl;

  @NonNull
  public final TitleToolbar titleBar;

  @NonNull
  public final TextView tvFateMsg;

  @NonNull
  public final TextView tvFoldMsg;

  /**
   * Subclasses must pass views in exactly this parameter order. Many parameters share a type, such
   * as the five ToggleButtons, so swapping two of them still compiles but wires the wrong switch
   * to the field.
   */
  protected ActivityMsgNotitySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleButton closeFateMsg, ToggleButton closeFoldMsg,
      TextView folderTag, ToggleButton msgNotice, ToggleButton msgNoticeIva,
      ToggleButton msgPartyInvite, RelativeLayout rlFateMsg, RelativeLayout rlFoldMsg,
      ToggleButton sendOrderInvite, RelativeLayout sendOrderRl, TitleToolbar titleBar,
      TextView tvFateMsg, TextView tvFoldMsg) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeFateMsg = closeFateMsg;
    this.closeFoldMsg = closeFoldMsg;
    this.folderTag = folderTag;
    this.msgNotice = msgNotice;
    this.msgNoticeIva = msgNoticeIva;
    this.msgPartyInvite = msgPartyInvite;
    this.rlFateMsg = rlFateMsg;
    this.rlFoldMsg = rlFoldMsg;
    this.sendOrderInvite = sendOrderInvite;
    this.sendOrderRl = sendOrderRl;
    this.titleBar = titleBar;
    this.tvFateMsg = tvFateMsg;
    this.tvFoldMsg = tvFoldMsg;
  }

  @NonNull
  public static ActivityMsgNotitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgNotitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root. As with
    // LayoutInflater.inflate, root is still used for layout params when it is non-null.
    return ViewDataBinding.<ActivityMsgNotitySettingBinding>inflateInternal(inflater, R.layout.activity_msg_notity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgNotitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgNotitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is created with no parent and no layout params, so the
    // caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityMsgNotitySettingBinding>inflateInternal(inflater, R.layout.activity_msg_notity_setting, null, false, component);
  }

  public static ActivityMsgNotitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgNotitySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from activity_msg_notity_setting, because the result is cast to
    // this binding type.
    return (ActivityMsgNotitySettingBinding)bind(component, view, R.layout.activity_msg_notity_setting);
  }
}
