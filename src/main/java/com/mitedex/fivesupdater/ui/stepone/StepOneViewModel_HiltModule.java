/*
 * Dagger module that adds StepOneViewModel_AssistedFactory to a string-keyed map of view model
 * factories.
 */
package com.mitedex.fivesupdater.ui.stepone;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface StepOneViewModel_HiltModule {
  /**
   * The key is the view model's fully qualified class name, so it must change if StepOneViewModel
   * is moved or renamed.
   */
  @Binds
  @IntoMap
  @StringKey("com.mitedex.fivesupdater.ui.stepone.StepOneViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      StepOneViewModel_AssistedFactory factory);
}
