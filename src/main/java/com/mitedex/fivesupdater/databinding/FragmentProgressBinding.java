/*
 * Exposes the views of fragment_progress that have ids, including the nested toolbar binding, plus
 * four layout variables: a boolean isInProgress, static screen data, progress values and a message
 * string. The variable fields are @Bindable and read through plain getters. The setters are
 * abstract, so the subclass can mark what changed and schedule a binding pass. Instances come from
 * the inflate and bind overloads. These all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_progress, and the shorter ones fill in
 * DataBindingUtil's default component.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mitedex.fivesupdater.R;
import com.mitedex.fivesupdater.ui.progress.ProgressFragmentViewData;
import com.mitedex.fivesupdater.ui.progress.ProgressViewData;

/**
 * Holds the views of fragment_progress that have ids, the included toolbar's binding and the
 * layout's variables: isInProgress, staticData, progress and message.
 */
public abstract class FragmentProgressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContactSupport;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final LinearProgressIndicator progress;

  /**
   * This is the binding of the included toolbar layout, not a View, so its own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressStatus;

  @NonNull
  public final TextView tvText2;

  /**
   * False until setIsInProgress is called. The subclass uses it to choose between the progress
   * status and mMessage for the status text.
   */
  @Bindable
  protected boolean mIsInProgress;

  @Bindable
  protected ProgressFragmentViewData mStaticData;

  /**
   * Null until setProgress is called. While it is null, the subclass sets the indicator to 0 and
   * passes null texts.
   */
  @Bindable
  protected ProgressViewData mProgress;

  @Bindable
  protected String mMessage;

  protected FragmentProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContactSupport, MaterialButton btnContinue, MaterialButton btnRetry,
      LinearProgressIndicator progress, ToolbarBinding toolbar, TextView tvProgress,
      TextView tvProgressStatus, TextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactSupport = btnContactSupport;
    this.btnContinue = btnContinue;
    this.btnRetry = btnRetry;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvProgress = tvProgress;
    this.tvProgressStatus = tvProgressStatus;
    this.tvText2 = tvText2;
  }

  /**
   * Implementations store the value and request a binding pass, so the views change on the next
   * pass and not at once.
   */
  public abstract void setIsInProgress(boolean isInProgress);

  public boolean getIsInProgress() {
    return mIsInProgress;
  }

  public abstract void setStaticData(@Nullable ProgressFragmentViewData staticData);

  @Nullable
  public ProgressFragmentViewData getStaticData() {
    return mStaticData;
  }

  public abstract void setProgress(@Nullable ProgressViewData progress);

  @Nullable
  public ProgressViewData getProgress() {
    return mProgress;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent and takes parent's layout
    // params.
    return ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the XML root are not applied.
    return ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, null, false, component);
  }

  @NonNull
  public static FragmentProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_progress inflation, because the cast assumes the binding
    // found for it is of this type.
    return (FragmentProgressBinding)bind(component, view, R.layout.fragment_progress);
  }
}
