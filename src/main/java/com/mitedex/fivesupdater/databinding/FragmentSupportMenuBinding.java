/*
 * Gives typed access to the two id views of fragment_support_menu, a RecyclerView and the app's
 * own Toolbar widget, plus the ways to obtain an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_support_menu, and both bind overloads end
 * in ViewDataBinding.bind. The shorter overloads only supply DataBindingUtil's default component.
 */
package com.mitedex.fivesupdater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitedex.fivesupdater.R;
import com.mitedex.fivesupdater.ui.common.Toolbar;

/**
 * Holds the views of fragment_support_menu that have ids.
 */
public abstract class FragmentSupportMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView settingsContainer;

  /**
   * This Toolbar is a View held directly, not an included binding, so nothing is forwarded to it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass supplies these views from mapped slots 2 and 1, and each is stored once.
   */
  protected FragmentSupportMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView settingsContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsContainer = settingsContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSupportMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportMenuBinding>inflateInternal(inflater, R.layout.fragment_support_menu, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSupportMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached to any view group and takes no
    // layout params from one.
    return ViewDataBinding.<FragmentSupportMenuBinding>inflateInternal(inflater, R.layout.fragment_support_menu, null, false, component);
  }

  @NonNull
  public static FragmentSupportMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_support_menu inflation.
    return (FragmentSupportMenuBinding)bind(component, view, R.layout.fragment_support_menu);
  }
}
