/*
 * This is the entry point through which field injection reaches an UpgradeProgressFragment
 * instance.
 */
package com.mitedex.fivesupdater.ui.upgrade;

/**
 * Lets the dependency graph inject fields into an UpgradeProgressFragment instance.
 */
public interface UpgradeProgressFragment_GeneratedInjector {
  void injectUpgradeProgressFragment(UpgradeProgressFragment upgradeProgressFragment);
}
