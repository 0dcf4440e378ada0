/*
 * Builds StepTwoViewModel for Hilt's view model factory. It holds providers for the application,
 * the connection repository and the upgrade repository, and resolves all three each time create
 * runs. The dependencies are therefore looked up when a view model is made, not when the factory
 * is built.
 */
package com.mitedex.fivesupdater.ui.steptwo;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.mitedex.fivesupdater.repository.connection.ConnectionRepository;
import com.mitedex.fivesupdater.repository.upgrade.UpgradeRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StepTwoViewModel_AssistedFactory implements ViewModelAssistedFactory<StepTwoViewModel> {
  private final Provider<Application> application;

  private final Provider<ConnectionRepository> connectionRepository;

  private final Provider<UpgradeRepository> upgradeRepository;

  @Inject
  StepTwoViewModel_AssistedFactory(Provider<Application> application,
      Provider<ConnectionRepository> connectionRepository,
      Provider<UpgradeRepository> upgradeRepository) {
    this.application = application;
    this.connectionRepository = connectionRepository;
    this.upgradeRepository = upgradeRepository;
  }

  // The SavedStateHandle is ignored; the constructor takes the application, the connection
  // repository and then the upgrade repository.
  @Override
  public StepTwoViewModel create(SavedStateHandle handle) {
    return new StepTwoViewModel(application.get(), connectionRepository.get(), upgradeRepository.get());
  }
}
