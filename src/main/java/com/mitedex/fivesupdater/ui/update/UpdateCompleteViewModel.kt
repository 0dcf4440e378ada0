/*
 * Exposes one stored preference, whether the experience dialog was shown, as LiveData, reading it
 * once at construction and writing it back on every change.
 */
package com.mitedex.fivesupdater.ui.update

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mitedex.fivesupdater.utils.PreferenceHelper

/**
 * Whether the experience dialog was already shown, kept in the app's preferences so it lasts
 * across launches.
 */
class UpdateCompleteViewModel(application: Application) : AndroidViewModel(application) {

    private val mPreferenceHelper = PreferenceHelper(application)
    private val mDialogShown = MutableLiveData(mPreferenceHelper.prefForExperienceDialog)

    fun observeDialogState(owner: LifecycleOwner, observer: Observer<Boolean>) {
        mDialogShown.observe(owner, observer)
    }

    fun dialogShown(shown: Boolean) {
        // The preference is written first, so the stored value already matches when observers run;
        // setValue requires the main thread.
        mPreferenceHelper.setPrefForExperienceDialog(shown)
        mDialogShown.value = shown
    }
}
