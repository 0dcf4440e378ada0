/*
 * Turns upgrade results into screen state for the progress fragment. observe sends every
 * repository result to onUpgradeUpdate, which fills the inherited progress, dialog and done
 * values. An answer to a dialog comes back through onDialogAction, where getConfirmation maps the
 * dialog identifier to a confirmation before it goes to the repository. Connection state takes its
 * own path: setConnectionObserver links the caller's observer to mConnectionState and feeds it
 * from the connected-device stream. Both observe calls need a lifecycle owner before anything
 * reaches the screen.
 */
package com.mitedex.fivesupdater.ui.upgrade;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mitedex.fivesupdater.R;
import com.mitedex.fivesupdater.repository.Resource;
import com.mitedex.fivesupdater.repository.Result;
import com.mitedex.fivesupdater.repository.connection.ConnectionRepository;
import com.mitedex.fivesupdater.repository.connection.Device;
import com.mitedex.fivesupdater.repository.system.SystemRepository;
import com.mitedex.fivesupdater.repository.upgrade.UpgradeRepository;
import com.mitedex.fivesupdater.ui.progress.DialogViewData;
import com.mitedex.fivesupdater.ui.progress.ProgressViewData;
import com.mitedex.fivesupdater.ui.progress.ProgressViewModel;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.ConnectionState;
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeConfirmation;
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeFail;
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeProgress;
import com.qualcomm.qti.libraries.upgrade.data.ConfirmationOptions;

/**
 * Shows a firmware upgrade on the progress screen: its state and upload percentage, the
 * confirmations the headset asks for as dialogs, a failure as the ERROR dialog and its end as the
 * done message. Dialog answers go back to the upgrade repository.
 */
public class UpgradeProgressViewModel extends ProgressViewModel<UpgradeDialog, ConfirmationOptions> {

    /**
     * Holds the last known connection state. Only updateConnectedDevice writes it, and it is read
     * by the observer passed to setConnectionObserver.
     */
    private final MutableLiveData<ConnectionState> mConnectionState = new MutableLiveData<>();
    private final UpgradeRepository upgradeRepository;
    private final SystemRepository systemRepository;
    private final ConnectionRepository connectionRepository;

    public UpgradeProgressViewModel(Application application, UpgradeRepository upgradeRepository,
                                    SystemRepository systemRepository,
                                    ConnectionRepository connectionRepository) {
        super(application);
        this.upgradeRepository = upgradeRepository;
        this.systemRepository = systemRepository;
        this.connectionRepository = connectionRepository;
    }

    @Override
    public void observe(LifecycleOwner owner) {
        // Apart from onDialogAction clearing the dialog, onUpgradeUpdate is the only writer of the
        // progress, dialog and done values.
        upgradeRepository.observeUpgrade(owner, this::onUpgradeUpdate);
    }

    /**
     * A dismissal without an option (null) answers nothing: the button that closed the dialog, if
     * any, has already answered.
     */
    @Override
    public void onDialogAction(UpgradeDialog identifier, ConfirmationOptions option) {
        // getConfirmation maps ERROR to null, so an answer to the error dialog returns here
        // without reaching the repository.
        UpgradeConfirmation confirmation = getConfirmation(identifier);
        if (option == null || confirmation == null) {
            return;
        }
        // Cleared before answering, so a dialog raised by the answer is not cleared with it.
        mDialog.setValue(null);
        // The confirmation comes from the dialog's identifier rather than from the latest progress
        // update, so it answers the request that the dialog showed.
        upgradeRepository.confirmUpgrade(getApplication(), confirmation, option);
    }

    @Override
    public void setConnectionObserver(LifecycleOwner owner, Observer<ConnectionState> observer) {
        // LiveData delivers to the observer only while the owner is started and drops it when the
        // owner is destroyed. The connected-device stream is registered with the same owner.
        mConnectionState.observe(owner, observer);
        connectionRepository.observeConnectedDevice(owner, this::updateConnectedDevice);
    }

    private void updateConnectedDevice(Resource<Device, BluetoothStatus> resource) {
        Device device = resource.getData();
        // A result with no device, or a device with no state, is skipped. The screen then keeps
        // the last state it had instead of losing it.
        if (device != null && device.getState() != null) {
            // LiveData.setValue throws off the main thread, so this callback must arrive there.
            // The same holds for onUpgradeUpdate.
            mConnectionState.setValue(device.getState());
        }
    }

    private void onUpgradeUpdate(Result<UpgradeProgress, UpgradeFail> result) {
        UpgradeProgress progress = result.getData();
        switch (result.getStatus()) {
            case IN_PROGRESS:
                // An IN_PROGRESS result without data changes nothing on screen.
                if (progress != null) {
                    mProgress.setValue(getProgressViewData(progress));
                    // Each update that carries a confirmation sets the dialog again, even when the
                    // same one is already showing, because setValue notifies observers on every
                    // call.
                    if (progress.getConfirmation() != null) {
                        mDialog.setValue(getConfirmationDialog(progress.getConfirmation()));
                    }
                }
                break;
            case SUCCESS:
                // The percentage is forced to 100 whatever the last update reported: a final
                // IN_PROGRESS update at 97 is still followed by 100 and the complete status.
                mProgress.setValue(new ProgressViewData(getString(R.string.upgrade_status_complete), 100));
                mDone.setValue(getString(R.string.upgrade_done_message));
                break;
            case FAIL:
                // A failure replaces whatever dialog is held, a pending confirmation included. The
                // progress bar keeps the last value it was given.
                mDialog.setValue(getErrorDialog(result.getReason()));
                break;
        }
    }

    private ProgressViewData getProgressViewData(UpgradeProgress progress) {
        int status;
        // Any state not listed falls to the default branch and shows the initialisation text.
        switch (progress.getState()) {
            case UPLOAD:
                status = R.string.upgrade_status_upload;
                break;
            case VALIDATION:
                status = R.string.upgrade_status_validation;
                break;
            case REBOOT:
                status = R.string.upgrade_status_reboot;
                break;
            case VERIFICATION:
                status = R.string.upgrade_status_verification;
                break;
            case COMPLETE:
                status = R.string.upgrade_status_complete;
                break;
            case ABORTED:
                status = R.string.upgrade_status_aborted;
                break;
            default:
                status = R.string.upgrade_status_initialisation;
                break;
        }
        // If the upload progress carries a fraction, the int cast drops it: 42.9 shows as 42.
        return new ProgressViewData(getString(status), (int) progress.getUploadProgress());
    }

    private DialogViewData<UpgradeDialog, ConfirmationOptions> getConfirmationDialog(UpgradeConfirmation confirmation) {
        UpgradeDialog identifier;
        int title;
        int message;
        // The default branch covers IN_PROGRESS and any other confirmation value. getConfirmation
        // maps its identifier back to IN_PROGRESS.
        switch (confirmation) {
            case TRANSFER_COMPLETE:
                identifier = UpgradeDialog.CONFIRMATION_TRANSFER_COMPLETE;
                title = R.string.upgrade_confirmation_transfer_complete_title;
                message = R.string.upgrade_confirmation_transfer_complete_message;
                break;
            case COMMIT:
                identifier = UpgradeDialog.CONFIRMATION_COMMIT;
                title = R.string.upgrade_confirmation_commit_title;
                message = R.string.upgrade_confirmation_commit_message;
                break;
            default:
                identifier = UpgradeDialog.CONFIRMATION_IN_PROGRESS;
                title = R.string.upgrade_confirmation_in_progress_title;
                message = R.string.upgrade_confirmation_in_progress_message;
                break;
        }
        // The two button options are ConfirmationOptions values, the same type that onDialogAction
        // receives as its option.
        return new DialogViewData<>(identifier, getString(title), getString(message), false,
                ConfirmationDialogOption.CONFIRM, ConfirmationDialogOption.CANCEL, null);
    }

    private DialogViewData<UpgradeDialog, ConfirmationOptions> getErrorDialog(UpgradeFail reason) {
        int title;
        int message;
        // FILE_ERROR, NOT_CONNECTED and CONNECTION_LOST have their own texts; every other reason
        // shows the aborted texts.
        switch (reason) {
            case FILE_ERROR:
                title = R.string.upgrade_fail_file_error_title;
                message = R.string.upgrade_fail_file_error_message;
                break;
            case NOT_CONNECTED:
                title = R.string.upgrade_fail_not_connected_title;
                message = R.string.upgrade_fail_not_connected_message;
                break;
            case CONNECTION_LOST:
                title = R.string.upgrade_fail_connection_lost_title;
                message = R.string.upgrade_fail_connection_lost_message;
                break;
            default:
                title = R.string.upgrade_fail_aborted_title;
                message = R.string.upgrade_fail_aborted_message;
                break;
        }
        // The error dialog is given no options, and getConfirmation returns null for ERROR. Either
        // way, onDialogAction sends nothing to the repository for it.
        return new DialogViewData<>(UpgradeDialog.ERROR, getString(title), getString(message), false,
                null, null, null);
    }

    /**
     * This is the inverse of the identifiers chosen in getConfirmationDialog, and only the three
     * confirmation identifiers map to a value.
     */
    private static UpgradeConfirmation getConfirmation(UpgradeDialog identifier) {
        switch (identifier) {
            case CONFIRMATION_TRANSFER_COMPLETE:
                return UpgradeConfirmation.TRANSFER_COMPLETE;
            case CONFIRMATION_COMMIT:
                return UpgradeConfirmation.COMMIT;
            case CONFIRMATION_IN_PROGRESS:
                return UpgradeConfirmation.IN_PROGRESS;
            default:
                return null;
        }
    }

    private String getString(int id) {
        // Texts come from the application's resources, so the view model, which outlives
        // activities, holds no activity context.
        return getApplication().getString(id);
    }
}
