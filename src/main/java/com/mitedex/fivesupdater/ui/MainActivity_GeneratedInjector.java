/*
 * Declares the entry point that injects dependencies into a MainActivity.
 */
package com.mitedex.fivesupdater.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
