/*
 * Dagger module that adds StepTwoViewModel_AssistedFactory to a string-keyed map of view model
 * factories.
 */
package com.mitedex.fivesupdater.ui.steptwo;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface StepTwoViewModel_HiltModule {
  /**
   * The key is the view model's fully qualified class name, so it must change if StepTwoViewModel
   * is moved or renamed.
   */
  @Binds
  @IntoMap
  @StringKey("com.mitedex.fivesupdater.ui.steptwo.StepTwoViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      StepTwoViewModel_AssistedFactory factory);
}
