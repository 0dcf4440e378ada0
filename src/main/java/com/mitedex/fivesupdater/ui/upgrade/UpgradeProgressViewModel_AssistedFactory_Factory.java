/*
 * Supplies Dagger with UpgradeProgressViewModel_AssistedFactory instances. The constructor or the
 * static create method captures four providers once: the application and the upgrade, system and
 * connection repositories. Each get call passes those providers, still unresolved, to a fresh
 * assisted factory through newInstance, so no dependency is fetched until that factory asks for
 * it.
 */
package com.mitedex.fivesupdater.ui.upgrade;

import android.app.Application;

import com.mitedex.fivesupdater.repository.connection.ConnectionRepository;
import com.mitedex.fivesupdater.repository.system.SystemRepository;
import com.mitedex.fivesupdater.repository.upgrade.UpgradeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpgradeProgressViewModel_AssistedFactory_Factory implements Factory<UpgradeProgressViewModel_AssistedFactory> {
  // The providers are stored rather than their values, so each assisted factory built here can
  // pull its dependencies on demand.
  private final Provider<Application> applicationProvider;

  private final Provider<UpgradeRepository> upgradeRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public UpgradeProgressViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<UpgradeRepository> upgradeRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.upgradeRepositoryProvider = upgradeRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public UpgradeProgressViewModel_AssistedFactory get() {
    // Builds a new assisted factory on every call rather than caching one, and forwards the
    // providers themselves.
    return newInstance(applicationProvider, upgradeRepositoryProvider, systemRepositoryProvider, connectionRepositoryProvider);
  }

  public static UpgradeProgressViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<UpgradeRepository> upgradeRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    // Gives the same result as calling the constructor with the same four providers.
    return new UpgradeProgressViewModel_AssistedFactory_Factory(applicationProvider, upgradeRepositoryProvider, systemRepositoryProvider, connectionRepositoryProvider);
  }

  public static UpgradeProgressViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<UpgradeRepository> upgradeRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    // The arguments must stay in this order to match the assisted factory's constructor:
    // application, upgrade, system, connection.
    return new UpgradeProgressViewModel_AssistedFactory(applicationProvider, upgradeRepositoryProvider, systemRepositoryProvider, connectionRepositoryProvider);
  }
}
