/*
 * Exposes the title TextView of title_item and holds the bindable TitleViewData variable mData,
 * which the subclass renders into that view. getData returns whatever setData last stored. setData
 * is abstract, so the subclass can mark itself dirty and schedule a rebind along with storing the
 * value. The static inflate and bind methods all go through ViewDataBinding with
 * R.layout.title_item, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.mitedex.fivesupdater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitedex.fivesupdater.R;
import com.mitedex.fivesupdater.ui.discovery.viewdata.TitleViewData;

/**
 * Holds the views of title_item and its data variable, the list section title.
 */
public abstract class TitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TitleViewData mData;

  protected TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted; the subclass then sets the title text to null.
   */
  public abstract void setData(@Nullable TitleViewData data);

  @Nullable
  public TitleViewData getData() {
    // This stays null until setData is first called.
    return mData;
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TitleItemBinding>inflateInternal(inflater, R.layout.title_item, parent, attachToParent, component);
  }

  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleItemBinding>inflateInternal(inflater, R.layout.title_item, null, false, component);
  }

  @NonNull
  public static TitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from title_item.
    return (TitleItemBinding)bind(component, view, R.layout.title_item);
  }
}
