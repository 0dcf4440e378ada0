/*
 * Declares the contract for system state: a one-time init with a Context, then current-value reads
 * and lifecycle-bound observers for Bluetooth enabled state and Android developer mode.
 */
package com.mitedex.fivesupdater.repository.system;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface SystemRepository {

  void init(@NonNull Context context);

  Boolean isBluetoothEnabled();
  void observeBluetoothState(@NonNull LifecycleOwner owner, @NonNull Observer<Boolean> observer);

  void checkAndroidDeveloperModeState(@NonNull Context context);
  boolean isAndroidDeveloperModeOn();
  void observeAndroidDeveloperMode(@NonNull LifecycleOwner owner, @NonNull Observer<Boolean> observer);
}
