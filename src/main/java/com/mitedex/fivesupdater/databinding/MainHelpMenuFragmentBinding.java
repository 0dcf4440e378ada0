/*
 * Exposes the toolbar and the four support entries of main_help_menu_fragment as public final
 * fields. The constructor sets them once, from views the concrete subclass collects. The static
 * inflate and bind methods all reach ViewDataBinding with R.layout.main_help_menu_fragment, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent(). The toolbar here
 * is a plain Toolbar view, not a nested binding, so no child binding has to be rebound with this
 * one.
 */
package com.mitedex.fivesupdater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitedex.fivesupdater.R;
import com.mitedex.fivesupdater.ui.common.ListItem;
import com.mitedex.fivesupdater.ui.common.Toolbar;

/**
 * Holds the views of main_help_menu_fragment that have ids.
 */
public abstract class MainHelpMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ListItem itemCallSupport;

  @NonNull
  public final ListItem itemOpenSupportTicket;

  @NonNull
  public final ListItem itemTextSupport;

  @NonNull
  public final ListItem itemWebsiteSupport;

  @NonNull
  public final Toolbar toolbar;

  protected MainHelpMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItem itemCallSupport, ListItem itemOpenSupportTicket, ListItem itemTextSupport,
      ListItem itemWebsiteSupport, Toolbar toolbar) {
    // MainHelpMenuFragmentBindingImpl passes 0 here, as nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCallSupport = itemCallSupport;
    this.itemOpenSupportTicket = itemOpenSupportTicket;
    this.itemTextSupport = itemTextSupport;
    this.itemWebsiteSupport = itemWebsiteSupport;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MainHelpMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflater adds the root to parent. When it is false, parent
    // only lends its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainHelpMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MainHelpMenuFragmentBinding>inflateInternal(inflater, R.layout.main_help_menu_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static MainHelpMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainHelpMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created with no parent, so it stays detached until the caller adds it somewhere.
    return ViewDataBinding.<MainHelpMenuFragmentBinding>inflateInternal(inflater, R.layout.main_help_menu_fragment, null, false, component);
  }

  @NonNull
  public static MainHelpMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainHelpMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from main_help_menu_fragment, because bind looks up
    // the binding for that layout id.
    return (MainHelpMenuFragmentBinding)bind(component, view, R.layout.main_help_menu_fragment);
  }
}
