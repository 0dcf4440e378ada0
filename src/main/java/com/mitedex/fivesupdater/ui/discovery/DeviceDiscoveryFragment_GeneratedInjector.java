/*
 * Declares the method through which DeviceDiscoveryFragment instances receive their injected
 * members.
 */
package com.mitedex.fivesupdater.ui.discovery;

public interface DeviceDiscoveryFragment_GeneratedInjector {
  void injectDeviceDiscoveryFragment(DeviceDiscoveryFragment deviceDiscoveryFragment);
}
