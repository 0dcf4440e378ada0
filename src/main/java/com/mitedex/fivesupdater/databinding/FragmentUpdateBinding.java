/*
 * Gives typed access to the two MaterialButtons of fragment_update and offers the ways to obtain
 * an instance. The inflate overloads differ in whether a parent and a binding component are
 * passed, and all end in ViewDataBinding.inflateInternal with R.layout.fragment_update. bind
 * instead wraps a root that is already inflated. The protected constructor only stores the views a
 * subclass has located.
 */
package com.mitedex.fivesupdater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mitedex.fivesupdater.R;

/**
 * Holds the views of fragment_update that have ids. Each field is final and set once.
 */
public abstract class FragmentUpdateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContactSupport;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * The parameter order must match the order in which the implementing subclass passes its views.
   */
  protected FragmentUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContactSupport, MaterialButton btnContinue) {
    // _localFieldCount sizes the table of observed fields that ViewDataBinding keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactSupport = btnContactSupport;
    this.btnContinue = btnContinue;
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil. Pass attachToParent false when the caller
    // attaches the root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object here. The overloads that are not deprecated always pass
   * DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent still supplies the root's layout params when attachToParent is false.
    return ViewDataBinding.<FragmentUpdateBinding>inflateInternal(inflater, R.layout.fragment_update, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root carries no layout params from a container.
   */
  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the XML root are not applied.
    return ViewDataBinding.<FragmentUpdateBinding>inflateInternal(inflater, R.layout.fragment_update, null, false, component);
  }

  @NonNull
  public static FragmentUpdateBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from fragment_update.
    return (FragmentUpdateBinding)bind(component, view, R.layout.fragment_update);
  }
}
