/*
 * A Dagger Factory that yields a MainActivityViewModel_AssistedFactory from three providers, for
 * the Application, DiscoveryRepository and SystemRepository. An instance is obtained through the
 * static create, which stores the providers. Each get then calls newInstance, which hands the same
 * provider objects, not their values, to a new assisted factory. No provider's get is called here,
 * so the repositories are resolved only when the assisted factory later builds a view model.
 */
package com.mitedex.fivesupdater.ui;

import android.app.Application;

import com.mitedex.fivesupdater.repository.discovery.DiscoveryRepository;
import com.mitedex.fivesupdater.repository.system.SystemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityViewModel_AssistedFactory_Factory implements Factory<MainActivityViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<DiscoveryRepository> discoveryRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  public MainActivityViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<DiscoveryRepository> discoveryRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.discoveryRepositoryProvider = discoveryRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
  }

  @Override
  public MainActivityViewModel_AssistedFactory get() {
    // A new assisted factory is built on every call; nothing is cached here.
    return newInstance(applicationProvider, discoveryRepositoryProvider, systemRepositoryProvider);
  }

  public static MainActivityViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<DiscoveryRepository> discoveryRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    return new MainActivityViewModel_AssistedFactory_Factory(applicationProvider, discoveryRepositoryProvider, systemRepositoryProvider);
  }

  // Being static, this construction can be used without a Factory instance.
  public static MainActivityViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<DiscoveryRepository> discoveryRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider) {
    return new MainActivityViewModel_AssistedFactory(applicationProvider, discoveryRepositoryProvider, systemRepositoryProvider);
  }
}
