/*
 * Holds typed, final references to the views of the fragment_step_two layout, passed in through
 * the protected constructor by a subclass such as FragmentStepTwoBindingImpl. All static inflate
 * and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_step_two. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The toolbar member is a binding for an included layout,
 * and viewLine is typed only as View.
 */
package com.mitedex.fivesupdater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class FragmentStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBeginUpdate;

  @NonNull
  public final ConstraintLayout clSteps;

  @NonNull
  public final MaterialCardView cvStep1;

  @NonNull
  public final MaterialCardView cvStep2;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final DrawerMenu drawerMenu;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final NavigationView navDrawer;

  /**
   * Binding for the included toolbar layout rather than a view; it carries its own views and
   * pending-binding state.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Each argument is stored unchanged, so the caller's ordering decides which view fills which
   * field. _localFieldCount is how many observed fields the base tracks;
   * FragmentStepTwoBindingImpl passes 1.
   */
  protected FragmentStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBeginUpdate, ConstraintLayout clSteps, MaterialCardView cvStep1,
      MaterialCardView cvStep2, DrawerLayout drawer, DrawerMenu drawerMenu, ImageView ivBluetooth,
      LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, LinearLayout ll4,
      NavigationView navDrawer, ToolbarBinding toolbar, TextView tvText1, TextView tvText2,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBeginUpdate = btnBeginUpdate;
    this.clSteps = clSteps;
    this.cvStep1 = cvStep1;
    this.cvStep2 = cvStep2;
    this.drawer = drawer;
    this.drawerMenu = drawerMenu;
    this.ivBluetooth = ivBluetooth;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.navDrawer = navDrawer;
    this.toolbar = toolbar;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default component. With attachToParent false, parent only provides layout parameters,
   * as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentStepTwoBinding>inflateInternal(inflater, R.layout.fragment_step_two, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the root.
   */
  @NonNull
  public static FragmentStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStepTwoBinding>inflateInternal(inflater, R.layout.fragment_step_two, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_step_two instead of inflating a new one.
   */
  @NonNull
  public static FragmentStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind selects the binding by the layout id passed here, and the result is cast
   * to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStepTwoBinding)bind(component, view, R.layout.fragment_step_two);
  }
}
