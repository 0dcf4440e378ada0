/*
 * Registers UpgradeProgressViewModel_AssistedFactory in a Dagger map of ViewModelAssistedFactory
 * entries keyed by the view model's fully qualified class name, so a lookup under that string
 * returns this factory.
 */
package com.mitedex.fivesupdater.ui.upgrade;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface UpgradeProgressViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.mitedex.fivesupdater.ui.upgrade.UpgradeProgressViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      UpgradeProgressViewModel_AssistedFactory factory);
}
