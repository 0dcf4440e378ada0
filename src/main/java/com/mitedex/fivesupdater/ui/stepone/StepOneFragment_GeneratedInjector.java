/*
 * Hilt entry point that injects dependencies into a StepOneFragment instance.
 */
package com.mitedex.fivesupdater.ui.stepone;

public interface StepOneFragment_GeneratedInjector {
  void injectStepOneFragment(StepOneFragment stepOneFragment);
}
