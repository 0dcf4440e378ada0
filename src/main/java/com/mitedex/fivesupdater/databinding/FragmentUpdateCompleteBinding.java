/*
 * Exposes the id-tagged views of fragment_update_complete as public final fields, with the
 * included toolbar held as a nested ToolbarBinding. The constructor sets each field once, from
 * views the concrete subclass collects. Callers get an instance through the static inflate
 * overloads, which all reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_update_complete. They can also use bind on a view already inflated from that
 * layout. Overloads without a component fill in DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones take the component explicitly.
 */
package com.mitedex.fivesupdater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.mitedex.fivesupdater.R;
import com.mitedex.fivesupdater.ui.views.DrawerMenu;

/**
 * Holds the views of fragment_update_complete that have ids, plus the included toolbar's binding.
 * Each field is final and set once.
 */
public abstract class FragmentUpdateCompleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContactSupport;

  @NonNull
  public final MaterialButton btnRateUs;

  /**
   * FragmentUpdateCompleteBindingImpl fills this from slot 0, so the DrawerLayout is the root view
   * of the layout.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final DrawerMenu drawerMenu;

  @NonNull
  public final NavigationView navDrawer;

  /**
   * This is the included toolbar's binding, not a View; its views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The parameter order must match the order in which the implementing subclass passes its views.
   */
  protected FragmentUpdateCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContactSupport, MaterialButton btnRateUs,
      DrawerLayout drawer, DrawerMenu drawerMenu, NavigationView navDrawer,
      ToolbarBinding toolbar) {
    // The superclass uses the field count to size its table of observed fields;
    // FragmentUpdateCompleteBindingImpl passes 1, which covers the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactSupport = btnContactSupport;
    this.btnRateUs = btnRateUs;
    this.drawer = drawer;
    this.drawerMenu = drawerMenu;
    this.navDrawer = navDrawer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentUpdateCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil. Pass attachToParent false when the caller
    // attaches the root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent still supplies the root's layout params when attachToParent is false.
    return ViewDataBinding.<FragmentUpdateCompleteBinding>inflateInternal(inflater, R.layout.fragment_update_complete, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUpdateCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and no attach flag, so the root comes back detached from any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the XML root are not applied.
    return ViewDataBinding.<FragmentUpdateCompleteBinding>inflateInternal(inflater, R.layout.fragment_update_complete, null, false, component);
  }

  @NonNull
  public static FragmentUpdateCompleteBinding bind(@NonNull View view) {
    // The default component is looked up on every call, not cached here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root inflated from fragment_update_complete.
    return (FragmentUpdateCompleteBinding)bind(component, view, R.layout.fragment_update_complete);
  }
}
