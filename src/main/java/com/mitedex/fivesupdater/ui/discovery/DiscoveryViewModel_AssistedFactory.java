/*
 * Creates DiscoveryViewModel instances for the androidx.hilt ViewModelAssistedFactory mechanism.
 * Each dependency is held as a javax.inject Provider and resolved with get() only inside create,
 * so every view model receives whatever the providers yield at that moment.
 */
package com.mitedex.fivesupdater.ui.discovery;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.mitedex.fivesupdater.repository.connection.ConnectionRepository;
import com.mitedex.fivesupdater.repository.discovery.DiscoveryRepository;
import com.mitedex.fivesupdater.repository.features.FeaturesRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DiscoveryViewModel_AssistedFactory implements ViewModelAssistedFactory<DiscoveryViewModel> {
  private final Provider<Application> application;

  private final Provider<DiscoveryRepository> discoveryRepository;

  private final Provider<ConnectionRepository> connectionRepository;

  private final Provider<FeaturesRepository> featuresRepository;

  @Inject
  DiscoveryViewModel_AssistedFactory(Provider<Application> application,
      Provider<DiscoveryRepository> discoveryRepository,
      Provider<ConnectionRepository> connectionRepository,
      Provider<FeaturesRepository> featuresRepository) {
    this.application = application;
    this.discoveryRepository = discoveryRepository;
    this.connectionRepository = connectionRepository;
    this.featuresRepository = featuresRepository;
  }

  @Override
  public DiscoveryViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on, because the DiscoveryViewModel constructor takes no
    // handle.
    return new DiscoveryViewModel(application.get(), discoveryRepository.get(), connectionRepository.get(), featuresRepository.get());
  }
}
