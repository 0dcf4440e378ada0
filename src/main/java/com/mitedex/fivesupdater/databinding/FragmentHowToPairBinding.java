/*
 * Gives typed access to the close ImageView of fragment_how_to_pair and offers the ways to get an
 * instance: inflating the layout, or binding a root that already exists. Every entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed layout
 * R.layout.fragment_how_to_pair. The shorter overloads only fill in DataBindingUtil's default
 * component. The concrete subclass finds ivClose in the view tree and hands it to the protected
 * constructor.
 */
package com.mitedex.fivesupdater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitedex.fivesupdater.R;

/**
 * Holds the views of fragment_how_to_pair that have ids.
 */
public abstract class FragmentHowToPairBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. ivClose is stored once
   * here and never reassigned.
   */
  protected FragmentHowToPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static FragmentHowToPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHowToPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHowToPairBinding>inflateInternal(inflater, R.layout.fragment_how_to_pair, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHowToPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHowToPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached to any view group.
    return ViewDataBinding.<FragmentHowToPairBinding>inflateInternal(inflater, R.layout.fragment_how_to_pair, null, false, component);
  }

  @NonNull
  public static FragmentHowToPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHowToPairBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHowToPairBinding)bind(component, view, R.layout.fragment_how_to_pair);
  }
}
