/*
 * Gives typed access to the toolbar and web view of the url_screen_fragment layout and creates
 * bindings for it. Every inflate overload ends in inflateInternal with that layout id, filling in
 * the default component when none is given; the forms without a parent inflate with no parent and
 * no attaching. bind wraps a view that is already inflated, and the concrete subclass supplies the
 * views through the protected constructor.
 */
package com.mitedex.fivesupdater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitedex.fivesupdater.R;
import com.mitedex.fivesupdater.ui.common.Toolbar;

/**
 * Holds the views of url_screen_fragment that have ids.
 */
public abstract class UrlScreenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * The local field count goes to ViewDataBinding unchanged; the two view fields are final and set
   * only here.
   */
  protected UrlScreenFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static UrlScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the component DataBindingUtil holds as default.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UrlScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<UrlScreenFragmentBinding>inflateInternal(inflater, R.layout.url_screen_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static UrlScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UrlScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false the root comes back unattached, and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<UrlScreenFragmentBinding>inflateInternal(inflater, R.layout.url_screen_fragment, null, false, component);
  }

  @NonNull
  public static UrlScreenFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UrlScreenFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build for the view, which is what lets
    // the result be cast to this type.
    return (UrlScreenFragmentBinding)bind(component, view, R.layout.url_screen_fragment);
  }
}
