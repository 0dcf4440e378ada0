/*
 * Creates UpgradeProgressViewModel for the view model machinery. The factory keeps providers for
 * the application and the three repositories. create reads each of them once per view model built,
 * so it fetches its dependencies at creation time rather than at injection. Whether two view
 * models share a repository depends on how each provider is bound.
 */
package com.mitedex.fivesupdater.ui.upgrade;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.mitedex.fivesupdater.repository.connection.ConnectionRepository;
import com.mitedex.fivesupdater.repository.system.SystemRepository;
import com.mitedex.fivesupdater.repository.upgrade.UpgradeRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds an UpgradeProgressViewModel on demand, reading the four providers on each create.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpgradeProgressViewModel_AssistedFactory implements ViewModelAssistedFactory<UpgradeProgressViewModel> {
  // Each provider is read on every create call, so what it returns can change from one create to
  // the next.
  private final Provider<Application> application;

  private final Provider<UpgradeRepository> upgradeRepository;

  private final Provider<SystemRepository> systemRepository;

  private final Provider<ConnectionRepository> connectionRepository;

  @Inject
  UpgradeProgressViewModel_AssistedFactory(Provider<Application> application,
      Provider<UpgradeRepository> upgradeRepository, Provider<SystemRepository> systemRepository,
      Provider<ConnectionRepository> connectionRepository) {
    this.application = application;
    this.upgradeRepository = upgradeRepository;
    this.systemRepository = systemRepository;
    this.connectionRepository = connectionRepository;
  }

  @Override
  public UpgradeProgressViewModel create(SavedStateHandle handle) {
    // The arguments follow the constructor's order: application, upgrade, system, connection.
    return new UpgradeProgressViewModel(application.get(), upgradeRepository.get(), systemRepository.get(), connectionRepository.get());
  }
}
