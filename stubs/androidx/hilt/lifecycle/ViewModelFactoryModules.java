/* Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (alpha, not served here): written for this app from its callers. */
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * The modules that give activities and fragments a view-model factory: a view model named in the
 * map is created by its assisted factory with a SavedStateHandle, any other class by lifecycle's
 * SavedStateViewModelFactory.
 */
public final class ViewModelFactoryModules {

  private ViewModelFactoryModules() {
  }

  @dagger.Module
  public abstract static class ActivityModule {
    static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
        Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
      Bundle defaultArgs = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
      return createFactory((ComponentActivity) activity, application, defaultArgs, viewModelFactories);
    }
  }

  @dagger.Module
  public abstract static class FragmentModule {
    static ViewModelProvider.Factory provideFactory(Fragment fragment, Application application,
        Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
      return createFactory(fragment, application, fragment.getArguments(), viewModelFactories);
    }
  }

  private static ViewModelProvider.Factory createFactory(SavedStateRegistryOwner owner,
      Application application, Bundle defaultArgs,
      Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    SavedStateViewModelFactory delegate = new SavedStateViewModelFactory(application, owner, defaultArgs);
    return new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
      @NonNull
      @Override
      @SuppressWarnings("unchecked")
      protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
          @NonNull SavedStateHandle handle) {
        // A class missing from the map gives a NullPointerException here, where the library's
        // factory throws IllegalStateException.
        return (T) viewModelFactories.get(modelClass.getCanonicalName()).get().create(handle);
      }

      @NonNull
      @Override
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (viewModelFactories.containsKey(modelClass.getCanonicalName())) {
          return super.create(modelClass);
        }
        return delegate.create(modelClass);
      }
    };
  }
}
