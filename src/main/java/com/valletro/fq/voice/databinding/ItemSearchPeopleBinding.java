/*
 * Holds the eight views of the item_search_people layout and exposes the inflate and bind entry
 * points. The forms without a component substitute DataBindingUtil's default component and
 * delegate to the deprecated forms that take an Object. Those forms pass
 * R.layout.item_search_people to ViewDataBinding, which picks the concrete binding from that id. A
 * subclass finds the views and stores them through the protected constructor.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public abstract class ItemSearchPeopleBinding extends ViewDataBinding {
  @NonNull
  public final View avatarBg;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final RelativeLayout nickLayout;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final RelativeLayout sexLayout;

  @NonNull
  public final TextView tvBut;

  @NonNull
  public final TextView uidTv;

  /**
   * Parameters are in field-name order. The subclass maps its array slots onto them, and its slot
   * order differs. _localFieldCount is forwarded to ViewDataBinding, and
   * ItemSearchPeopleBindingImpl passes 0.
   */
  protected ItemSearchPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View avatarBg, ImageView avatarIv, RelativeLayout nickLayout, TextView nickTv,
      ImageView sexImage, RelativeLayout sexLayout, TextView tvBut, TextView uidTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBg = avatarBg;
    this.avatarIv = avatarIv;
    this.nickLayout = nickLayout;
    this.nickTv = nickTv;
    this.sexImage = sexImage;
    this.sexLayout = sexLayout;
    this.tvBut = tvBut;
    this.uidTv = uidTv;
  }

  @NonNull
  public static ItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. The view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_search_people, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result has this type only while the id stays R.layout.item_search_people, because
    // ViewDataBinding selects the binding class by layout id.
    return ViewDataBinding.<ItemSearchPeopleBinding>inflateInternal(inflater, R.layout.item_search_people, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is unattached and its root layout params are not
    // resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_search_people, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, matching the parentless overload above.
    return ViewDataBinding.<ItemSearchPeopleBinding>inflateInternal(inflater, R.layout.item_search_people, null, false, bindingComponent);
  }

  public static ItemSearchPeopleBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSearchPeopleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view coming from R.layout.item_search_people.
    return (ItemSearchPeopleBinding)bind(bindingComponent, view, R.layout.item_search_people);
  }
}
