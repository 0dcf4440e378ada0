/*
 * A Dagger module that adds MainActivityViewModel_AssistedFactory to a multibound map of
 * ViewModelAssistedFactory entries, keyed by MainActivityViewModel's fully qualified class name.
 */
package com.mitedex.fivesupdater.ui;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface MainActivityViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.mitedex.fivesupdater.ui.MainActivityViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MainActivityViewModel_AssistedFactory factory);
}
