/*
 * Hilt entry point that injects dependencies into a StepTwoFragment instance.
 */
package com.mitedex.fivesupdater.ui.steptwo;

public interface StepTwoFragment_GeneratedInjector {
  void injectStepTwoFragment(StepTwoFragment stepTwoFragment);
}
