/*
 * Holds typed, final references to the views of the fragment_step_two_of_one layout, supplied by a
 * subclass through the protected constructor. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_step_two_of_one.
 * Where no component is given, DataBindingUtil.getDefaultComponent() is used. The toolbar member
 * is a binding for an included layout, and viewLine is exposed only as a View.
 */
package com.mitedex.fivesupdater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class FragmentStepTwoOfOneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReady;

  @NonNull
  public final ConstraintLayout clContent;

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
  public final ImageView ivUsb;

  @NonNull
  public final NavigationView navDrawer;

  /**
   * Binding object of the included toolbar layout, with its own view fields and pending-binding
   * state, not a view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Each argument is stored as given, so correct wiring depends on the caller's argument order.
   * _localFieldCount is passed straight to the base class as its number of observed fields.
   */
  protected FragmentStepTwoOfOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReady, ConstraintLayout clContent, ConstraintLayout clSteps,
      MaterialCardView cvStep1, MaterialCardView cvStep2, DrawerLayout drawer,
      DrawerMenu drawerMenu, ImageView ivUsb, NavigationView navDrawer, ToolbarBinding toolbar,
      TextView tvText1, TextView tvText2, TextView tvText3, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReady = btnReady;
    this.clContent = clContent;
    this.clSteps = clSteps;
    this.cvStep1 = cvStep1;
    this.cvStep2 = cvStep2;
    this.drawer = drawer;
    this.drawerMenu = drawerMenu;
    this.ivUsb = ivUsb;
    this.navDrawer = navDrawer;
    this.toolbar = toolbar;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.viewLine = viewLine;
  }

  /**
   * Inflates with the default component. When attachToParent is false, parent only supplies layout
   * parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentStepTwoOfOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepTwoOfOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentStepTwoOfOneBinding>inflateInternal(inflater, R.layout.fragment_step_two_of_one, parent, attachToParent, component);
  }

  /**
   * With no parent, the root receives no layout parameters from a container.
   */
  @NonNull
  public static FragmentStepTwoOfOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepTwoOfOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStepTwoOfOneBinding>inflateInternal(inflater, R.layout.fragment_step_two_of_one, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from fragment_step_two_of_one, using the default
   * component.
   */
  @NonNull
  public static FragmentStepTwoOfOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed to ViewDataBinding.bind selects the binding, and the result is cast to
   * this type.
   */
  @Deprecated
  @NonNull
  public static FragmentStepTwoOfOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStepTwoOfOneBinding)bind(component, view, R.layout.fragment_step_two_of_one);
  }
}
