/*
 * A Dagger Factory that supplies DiscoveryViewModel_AssistedFactory. It passes the four providers
 * through unresolved, so the repositories and Application are only fetched later, when the
 * assisted factory creates a view model.
 */
package com.mitedex.fivesupdater.ui.discovery;

import android.app.Application;

import com.mitedex.fivesupdater.repository.connection.ConnectionRepository;
import com.mitedex.fivesupdater.repository.discovery.DiscoveryRepository;
import com.mitedex.fivesupdater.repository.features.FeaturesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryViewModel_AssistedFactory_Factory implements Factory<DiscoveryViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<DiscoveryRepository> discoveryRepositoryProvider;

  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  public DiscoveryViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<DiscoveryRepository> discoveryRepositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.discoveryRepositoryProvider = discoveryRepositoryProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }

  @Override
  public DiscoveryViewModel_AssistedFactory get() {
    // Each get call builds a new assisted factory around the same four providers.
    return newInstance(applicationProvider, discoveryRepositoryProvider, connectionRepositoryProvider, featuresRepositoryProvider);
  }

  /**
   * Static entry point used during wiring to build this factory from the four providers.
   */
  public static DiscoveryViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<DiscoveryRepository> discoveryRepositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider) {
    return new DiscoveryViewModel_AssistedFactory_Factory(applicationProvider, discoveryRepositoryProvider, connectionRepositoryProvider, featuresRepositoryProvider);
  }

  /**
   * Calls the assisted factory's package-private constructor directly, which lets callers skip
   * creating this Factory.
   */
  public static DiscoveryViewModel_AssistedFactory newInstance(Provider<Application> application,
      Provider<DiscoveryRepository> discoveryRepository,
      Provider<ConnectionRepository> connectionRepository,
      Provider<FeaturesRepository> featuresRepository) {
    return new DiscoveryViewModel_AssistedFactory(application, discoveryRepository, connectionRepository, featuresRepository);
  }
}
