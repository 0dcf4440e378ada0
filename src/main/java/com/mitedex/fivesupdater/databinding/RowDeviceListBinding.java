/*
 * Exposes the two text views of row_device_list as public final fields, the device name and the
 * signal strength, for callers that fill them in code. Instances come from the inflate overloads,
 * which reach ViewDataBinding.inflateInternal with R.layout.row_device_list, or from bind on a
 * view already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mitedex.fivesupdater.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitedex.fivesupdater.R;

/**
 * Holds the views of row_device_list that have ids.
 */
public abstract class RowDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvSignalStrength;

  protected RowDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDeviceName, TextView tvSignalStrength) {
    // The two TextViews come from slots 1 and 2 of the subclass's bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeviceName = tvDeviceName;
    this.tvSignalStrength = tvSignalStrength;
  }

  @NonNull
  public static RowDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row its layout params from parent
    // without adding it as a child.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RowDeviceListBinding>inflateInternal(inflater, R.layout.row_device_list, parent, attachToParent, component);
  }

  @NonNull
  public static RowDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDeviceListBinding>inflateInternal(inflater, R.layout.row_device_list, null, false, component);
  }

  @NonNull
  public static RowDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from row_device_list for the cast to hold.
    return (RowDeviceListBinding)bind(component, view, R.layout.row_device_list);
  }
}
