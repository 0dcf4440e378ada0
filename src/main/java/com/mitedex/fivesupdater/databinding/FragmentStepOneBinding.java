/*
 * Holds typed, final references to the views of the fragment_step_one layout, so callers reach
 * them without looking anything up by id. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_step_one. Where
 * no component is passed, DataBindingUtil.getDefaultComponent() fills it in. A subclass such as
 * FragmentStepOneBindingImpl supplies the actual view instances through the protected constructor.
 * The toolbar member is itself a binding for an included layout rather than a view.
 */
package com.mitedex.fivesupdater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.mitedex.fivesupdater.R;
import com.mitedex.fivesupdater.ui.views.DrawerMenu;

public abstract class FragmentStepOneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContactSupport;

  @NonNull
  public final MaterialButton btnReady;

  @NonNull
  public final MaterialCardView cardDevice;

  @NonNull
  public final ConstraintLayout clDeviceList;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final DrawerMenu drawerMenu;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final NavigationView navDrawer;

  /**
   * Binding object of the included toolbar layout, not a plain view; the toolbar's views are
   * reached through its own fields, and it keeps its own pending-binding state.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * Stores each reference exactly as passed, so the caller decides which view fills which field.
   * _localFieldCount is the number of observed fields the base class tracks;
   * FragmentStepOneBindingImpl passes 1, for the toolbar.
   */
  protected FragmentStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContactSupport, MaterialButton btnReady, MaterialCardView cardDevice,
      ConstraintLayout clDeviceList, DrawerLayout drawer, DrawerMenu drawerMenu, LinearLayout ll1,
      LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, LinearLayout ll5,
      NavigationView navDrawer, ToolbarBinding toolbar, TextView tv1, TextView tvDeviceName,
      TextView tvText1, TextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactSupport = btnContactSupport;
    this.btnReady = btnReady;
    this.cardDevice = cardDevice;
    this.clDeviceList = clDeviceList;
    this.drawer = drawer;
    this.drawerMenu = drawerMenu;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.navDrawer = navDrawer;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvDeviceName = tvDeviceName;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  /**
   * Inflates fragment_step_one using the default component. When attachToParent is false, parent
   * only supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentStepOneBinding>inflateInternal(inflater, R.layout.fragment_step_one, parent, attachToParent, component);
  }

  /**
   * With no parent, the root receives no layout parameters from a container until it is added to
   * one.
   */
  @NonNull
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStepOneBinding>inflateInternal(inflater, R.layout.fragment_step_one, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from fragment_step_one instead of inflating a new
   * one.
   */
  @NonNull
  public static FragmentStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed to ViewDataBinding.bind selects the binding, and the result is cast to
   * this type.
   */
  @Deprecated
  @NonNull
  public static FragmentStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStepOneBinding)bind(component, view, R.layout.fragment_step_one);
  }
}
