/* Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (alpha, not served here): written for this app from its callers. */
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/** Creates one view model class, given the SavedStateHandle of the screen that asks for it. */
public interface ViewModelAssistedFactory<T extends ViewModel> {
  @NonNull
  T create(@NonNull SavedStateHandle handle);
}
