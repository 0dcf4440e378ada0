/*
 * Exposes the device_item name and signal-strength text views and holds the device value that the
 * subclass binds into them. setDevice is left to the subclass, which also schedules the rebind;
 * getDevice returns whatever was last stored, or null before any set. Factories inflate
 * device_item or wrap an existing root, with or without an explicit binding component.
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

import com.mitedex.fivesupdater.R;
import com.mitedex.fivesupdater.ui.discovery.viewdata.DeviceViewData;

/**
 * Holds the views of device_item and its device variable.
 */
public abstract class DeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRssi;

  @Bindable
  protected DeviceViewData mDevice;

  protected DeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvRssi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvRssi = tvRssi;
  }

  public abstract void setDevice(@Nullable DeviceViewData device);

  @Nullable
  public DeviceViewData getDevice() {
    return mDevice;
  }

  /**
   * Give the future container as parent with attachToParent false to get its layout params without
   * adding the row.
   */
  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DeviceItemBinding>inflateInternal(inflater, R.layout.device_item, parent, attachToParent, component);
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceItemBinding>inflateInternal(inflater, R.layout.device_item, null, false, component);
  }

  /**
   * The view must be a device_item root; otherwise the cast does not hold.
   */
  @NonNull
  public static DeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceItemBinding)bind(component, view, R.layout.device_item);
  }
}
