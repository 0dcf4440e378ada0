/*
 * Exposes the fragment_discovery views with ids as final fields, the included toolbar as its own
 * ToolbarBinding, and the message value that the subclass binds into the empty-list texts.
 * setMessage is abstract: the subclass stores the value, flags it and schedules a rebind, while
 * getMessage returns the last stored value or null. Static factories inflate fragment_discovery or
 * wrap an existing root, and all of them pass through ViewDataBinding with
 * R.layout.fragment_discovery.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.mitedex.fivesupdater.R;
import com.mitedex.fivesupdater.ui.discovery.viewdata.EmptyListMessage;
import com.mitedex.fivesupdater.ui.views.DrawerMenu;

/**
 * Holds the views of fragment_discovery that have ids, the included toolbar's binding and the
 * message variable.
 */
public abstract class FragmentDiscoveryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContactSupport;

  @NonNull
  public final MaterialButton btnHowToPair;

  @NonNull
  public final RecyclerView devicesList;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final DrawerMenu drawerMenu;

  @NonNull
  public final NavigationView navDrawer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is a binding, not a view: the toolbar's views are reached through its own fields, and its
   * bindings run as part of this binding's pass.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvSwipe;

  @Bindable
  protected EmptyListMessage mMessage;

  /**
   * The subclass passes _localFieldCount 1 because it observes one slot, the toolbar binding; the
   * views arrive already cast from the mapped array.
   */
  protected FragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContactSupport, MaterialButton btnHowToPair, RecyclerView devicesList,
      DrawerLayout drawer, DrawerMenu drawerMenu, NavigationView navDrawer,
      SwipeRefreshLayout swipeRefreshLayout, ToolbarBinding toolbar, TextView tvEmptyMessage,
      TextView tvEmptyTitle, TextView tvSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactSupport = btnContactSupport;
    this.btnHowToPair = btnHowToPair;
    this.devicesList = devicesList;
    this.drawer = drawer;
    this.drawerMenu = drawerMenu;
    this.navDrawer = navDrawer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvSwipe = tvSwipe;
  }

  public abstract void setMessage(@Nullable EmptyListMessage message);

  @Nullable
  public EmptyListMessage getMessage() {
    return mMessage;
  }

  /**
   * Pass the container as parent to get layout params from it; attachToParent decides whether the
   * root is also added to it.
   */
  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, null, false, component);
  }

  /**
   * Works only on a root inflated from fragment_discovery, because the result is cast to this
   * type.
   */
  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller supply its own binding adapters instead of
   * DataBindingUtil's default ones.
   */
  @Deprecated
  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiscoveryBinding)bind(component, view, R.layout.fragment_discovery);
  }
}
