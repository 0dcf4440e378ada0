/*
 * Exposes the about_fragment views that carry ids as final fields and offers static factories that
 * either inflate the layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.about_fragment, and the concrete subclass
 * comes from the app's binding mapper. Overloads without a component argument pass
 * DataBindingUtil's default component.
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
 * Holds the views of about_fragment that have ids.
 */
public abstract class AboutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ListItem accessibilityCell;

  @NonNull
  public final ListItem appVersionCell;

  @NonNull
  public final ListItem endUserLicenseAgreementCell;

  @NonNull
  public final ListItem privacyPolicyCell;

  @NonNull
  public final ListItem termsOfUseCell;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the subclass calls this, with views already cast from the mapped slot array;
   * _localFieldCount is the number of observed slots, and the subclass passes zero.
   */
  protected AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItem accessibilityCell, ListItem appVersionCell, ListItem endUserLicenseAgreementCell,
      ListItem privacyPolicyCell, ListItem termsOfUseCell, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessibilityCell = accessibilityCell;
    this.appVersionCell = appVersionCell;
    this.endUserLicenseAgreementCell = endUserLicenseAgreementCell;
    this.privacyPolicyCell = privacyPolicyCell;
    this.termsOfUseCell = termsOfUseCell;
    this.toolbar = toolbar;
  }

  /**
   * Passing the parent lets the root's layout params come from it; with attachToParent true the
   * root is also added to that parent.
   */
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, null, false, component);
  }

  /**
   * The view must be the root of an about_fragment inflation, since the result is cast to this
   * type.
   */
  @NonNull
  public static AboutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutFragmentBinding)bind(component, view, R.layout.about_fragment);
  }
}
