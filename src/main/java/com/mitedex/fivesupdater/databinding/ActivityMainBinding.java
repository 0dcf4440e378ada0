/*
 * Exposes the activity_main views with ids, including the root clMain, as final fields, and offers
 * static factories that inflate activity_main or wrap a root that is already inflated. Each
 * factory leads to ViewDataBinding.inflateInternal or bind with R.layout.activity_main; the forms
 * without a component use DataBindingUtil's default one. The concrete subclass comes from the
 * app's binding mapper.
 */
package com.mitedex.fivesupdater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mitedex.fivesupdater.R;
import com.mitedex.fivesupdater.ui.common.ActivityIndicator;

/**
 * Holds the views of activity_main that have ids: the root, the navigation host, the bottom
 * navigation and the connection indicator.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ActivityIndicator activityIndicatorConnection;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * These fields are set once here from the subclass's slot array and are final, so holders may
   * keep references to them.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityIndicator activityIndicatorConnection, ConstraintLayout clMain,
      FragmentContainerView navHostFragment, BottomNavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIndicatorConnection = activityIndicatorConnection;
    this.clMain = clMain;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
  }

  /**
   * With attachToParent true the root is added to parent at once; with false, parent only supplies
   * layout params, and adding the root is left to the caller.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the XML root are not applied.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Works only on a root inflated from activity_main, because the cast assumes the returned
   * binding has this type.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
