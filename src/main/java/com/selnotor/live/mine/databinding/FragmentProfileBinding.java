/*
 * Abstract data-binding base for the fragment_profile layout: four public TextView fields filled
 * through a subclass constructor, plus static inflate and bind entry points. Every overload
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_profile. When the caller gives no component, DataBindingUtil's default
 * component is used.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthTv;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView singTv;

  @NonNull
  public final TextView xzTv;

  /**
   * Protected, so only subclasses construct it; _bindingComponent, _root and _localFieldCount are
   * passed unchanged to ViewDataBinding before the fields are set.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthTv, TextView idTv, TextView singTv, TextView xzTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthTv = birthTv;
    this.idTv = idTv;
    this.singTv = singTv;
    this.xzTv = xzTv;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form called with the default component; this is the
    // non-deprecated path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form, which inflates with a null root and attachToRoot false, so
    // the root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding for fragment_profile, whose
    // layout ID is passed along with the view.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
