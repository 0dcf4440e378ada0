/*
 * Builds MainActivityViewModel instances on demand. Dagger injects providers for the Application
 * and two repositories. Each create call pulls one value from every provider and passes them to
 * the view model constructor.
 */
package com.mitedex.fivesupdater.ui;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.mitedex.fivesupdater.repository.discovery.DiscoveryRepository;
import com.mitedex.fivesupdater.repository.system.SystemRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityViewModel_AssistedFactory implements ViewModelAssistedFactory<MainActivityViewModel> {
  // Holding providers rather than values means the Application and repositories are fetched when
  // create runs, not when this factory is built.
  private final Provider<Application> application;

  private final Provider<DiscoveryRepository> discoveryRepository;

  private final Provider<SystemRepository> systemRepository;

  @Inject
  MainActivityViewModel_AssistedFactory(Provider<Application> application,
      Provider<DiscoveryRepository> discoveryRepository,
      Provider<SystemRepository> systemRepository) {
    this.application = application;
    this.discoveryRepository = discoveryRepository;
    this.systemRepository = systemRepository;
  }

  @Override
  public MainActivityViewModel create(SavedStateHandle handle) {
    // Arguments are passed in the constructor's order: application, discovery repository, then
    // system repository.
    return new MainActivityViewModel(application.get(), discoveryRepository.get(), systemRepository.get());
  }
}
