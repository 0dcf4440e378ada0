/*
 * A Dagger module that binds DiscoveryViewModel_AssistedFactory into a multibound map keyed by the
 * view model's fully qualified class name, so the factory can be looked up by that string.
 */
package com.mitedex.fivesupdater.ui.discovery;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DiscoveryViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.mitedex.fivesupdater.ui.discovery.DiscoveryViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(DiscoveryViewModel_AssistedFactory factory);
}
