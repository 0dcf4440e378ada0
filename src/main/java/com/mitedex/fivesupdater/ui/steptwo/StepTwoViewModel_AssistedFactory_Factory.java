/*
 * Dagger factory that produces StepTwoViewModel_AssistedFactory instances from three stored
 * providers, which it hands on unchanged and never resolves itself.
 */
package com.mitedex.fivesupdater.ui.steptwo;

import android.app.Application;

import com.mitedex.fivesupdater.repository.connection.ConnectionRepository;
import com.mitedex.fivesupdater.repository.upgrade.UpgradeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StepTwoViewModel_AssistedFactory_Factory implements Factory<StepTwoViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<UpgradeRepository> upgradeRepositoryProvider;

  public StepTwoViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<UpgradeRepository> upgradeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.upgradeRepositoryProvider = upgradeRepositoryProvider;
  }

  @Override
  public StepTwoViewModel_AssistedFactory get() {
    // Each call makes a new assisted factory; the application and repositories are resolved only
    // later, inside its create method.
    return newInstance(applicationProvider, connectionRepositoryProvider, upgradeRepositoryProvider);
  }

  // Static constructor used to wrap the three providers once.
  public static StepTwoViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<UpgradeRepository> upgradeRepositoryProvider) {
    return new StepTwoViewModel_AssistedFactory_Factory(applicationProvider, connectionRepositoryProvider, upgradeRepositoryProvider);
  }

  // Builds the assisted factory directly from the given providers, with no caching.
  public static StepTwoViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<UpgradeRepository> upgradeRepositoryProvider) {
    return new StepTwoViewModel_AssistedFactory(applicationProvider, connectionRepositoryProvider, upgradeRepositoryProvider);
  }
}
