/*
 * Dagger factory that produces StepOneViewModel_AssistedFactory instances from two stored
 * providers, which it hands on unchanged and never resolves itself.
 */
package com.mitedex.fivesupdater.ui.stepone;

import android.app.Application;

import com.mitedex.fivesupdater.repository.connection.ConnectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StepOneViewModel_AssistedFactory_Factory implements Factory<StepOneViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  public StepOneViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
  }

  @Override
  public StepOneViewModel_AssistedFactory get() {
    // Passes the providers themselves rather than their values, so the application and repository
    // are resolved later, inside StepOneViewModel_AssistedFactory.create; each call builds a new
    // assisted factory.
    return newInstance(applicationProvider, connectionRepositoryProvider);
  }

  // Static constructor used to wrap the two providers once.
  public static StepOneViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new StepOneViewModel_AssistedFactory_Factory(applicationProvider, connectionRepositoryProvider);
  }

  // Builds the assisted factory directly from the given providers, with no caching.
  public static StepOneViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider) {
    return new StepOneViewModel_AssistedFactory(applicationProvider, connectionRepositoryProvider);
  }
}
