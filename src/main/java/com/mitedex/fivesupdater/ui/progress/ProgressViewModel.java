/*
 * Base for the view models behind progress screens. It owns four LiveData streams (progress,
 * dialog, done message and navigation event) and lets a fragment subscribe to each under its own
 * lifecycle owner. As the view model outlives the fragment's views, each stream's latest value
 * reaches an observer that subscribes again after a configuration change. Subclasses write the
 * streams and start observing their repositories in observe.
 */
package com.mitedex.fivesupdater.ui.progress;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mitedex.fivesupdater.ui.events.NavigationEvent;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.ConnectionState;

/**
 * Drives a ProgressFragment: the progress, the dialogs with identifiers D and options O, the final
 * message and the navigation events. Subclasses feed the LiveData from their repositories.
 */
public abstract class ProgressViewModel<D, O> extends AndroidViewModel {

    /**
     * Protected so subclasses set the values that the observer setters below deliver.
     */
    protected final MutableLiveData<ProgressViewData> mProgress = new MutableLiveData<>();
    protected final MutableLiveData<DialogViewData<D, O>> mDialog = new MutableLiveData<>();
    protected final MutableLiveData<String> mDone = new MutableLiveData<>();
    protected final MutableLiveData<NavigationEvent> mEvent = new MutableLiveData<>();

    public ProgressViewModel(@NonNull Application application) {
        super(application);
    }

    public void setProgressObserver(LifecycleOwner owner, Observer<ProgressViewData> observer) {
        mProgress.observe(owner, observer);
    }

    public void setDialogObserver(LifecycleOwner owner, Observer<DialogViewData<D, O>> observer) {
        mDialog.observe(owner, observer);
    }

    public void setDoneObserver(LifecycleOwner owner, Observer<String> observer) {
        mDone.observe(owner, observer);
    }

    public void setEventObserver(LifecycleOwner owner, Observer<NavigationEvent> observer) {
        mEvent.observe(owner, observer);
    }

    /**
     * Starts observing the operation; called once every observer above is set.
     */
    public abstract void observe(LifecycleOwner owner);

    /**
     * Does nothing by default; a subclass may override it to act when the screen resumes.
     */
    public void onResume() {
    }

    /**
     * The answer to the dialog with the given identifier, null when it was dismissed without one.
     */
    public abstract void onDialogAction(D identifier, O option);

    public abstract void setConnectionObserver(LifecycleOwner owner, Observer<ConnectionState> observer);
}
