/*
 * Builds StepOneViewModel for Hilt's view model factory. It holds providers for the application
 * and the connection repository and resolves both each time create runs.
 */
package com.mitedex.fivesupdater.ui.stepone;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.mitedex.fivesupdater.repository.connection.ConnectionRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StepOneViewModel_AssistedFactory implements ViewModelAssistedFactory<StepOneViewModel> {
  private final Provider<Application> application;

  private final Provider<ConnectionRepository> connectionRepository;

  @Inject
  StepOneViewModel_AssistedFactory(Provider<Application> application,
      Provider<ConnectionRepository> connectionRepository) {
    this.application = application;
    this.connectionRepository = connectionRepository;
  }

  // The SavedStateHandle is not used; the view model receives only the two provider results.
  @Override
  public StepOneViewModel create(SavedStateHandle handle) {
    return new StepOneViewModel(application.get(), connectionRepository.get());
  }
}
