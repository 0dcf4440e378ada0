/*
 * Drives the upgrade screen. It passes CONNECTED and DISCONNECTED states from the connection
 * repository to a view observer, and it requests reconnection on DISCONNECTED. It also forwards
 * upgrade requests to the upgrade repository. The view calls observeConnectionChanges to begin
 * watching and calls startUpgrade with a chosen file and flags. The two paths share no state, so
 * an upgrade can be started whether or not observation has begun. Unlike StepOneViewModel, it
 * keeps no device value.
 */
package com.mitedex.fivesupdater.ui.steptwo;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mitedex.fivesupdater.repository.Resource;
import com.mitedex.fivesupdater.repository.connection.ConnectionRepository;
import com.mitedex.fivesupdater.repository.connection.Device;
import com.mitedex.fivesupdater.repository.upgrade.UpgradeRepository;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.ConnectionState;
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpdateOptions;

import java.io.File;

public class StepTwoViewModel extends AndroidViewModel {

    private final MutableLiveData<ConnectionState> mConnectionState = new MutableLiveData<>();
    private final ConnectionRepository connectionRepository;
    private final UpgradeRepository upgradeRepository;

    public StepTwoViewModel(Application application, ConnectionRepository connectionRepository, UpgradeRepository upgradeRepository) {
        super(application);
        this.connectionRepository = connectionRepository;
        this.upgradeRepository = upgradeRepository;
    }

    /**
     * Both subscriptions are tied to the same owner and end with its lifecycle.
     */
    public void observeConnectionChanges(LifecycleOwner owner, Observer<ConnectionState> connectionStateObserver) {
        mConnectionState.observe(owner, connectionStateObserver);
        connectionRepository.observeConnectedDevice(owner, this::updateConnectedDevice);
    }

    /**
     * forceTransport goes straight to the repository, while the file and the other four settings
     * are packed into UpdateOptions in the order its constructor takes them.
     */
    void startUpgrade(Context context, File file, boolean forceTransport, boolean doCommitConfirmation, boolean doCommitConfirmationAtTheEnd, boolean resumePoint, int useAlternateStartSector) {
        final UpdateOptions updateOptions =
                new UpdateOptions(file, doCommitConfirmation, doCommitConfirmationAtTheEnd,
                        resumePoint, useAlternateStartSector);
        // The caller's context is used here, not the application held by this view model.
        upgradeRepository.startUpgrade(context, forceTransport, updateOptions);
    }

    /**
     * Updates with no device, or with a state other than CONNECTED or DISCONNECTED, post nothing,
     * so the observer sees only those two values.
     */
    private void updateConnectedDevice(Resource<Device, BluetoothStatus> resource) {
        Device device = resource.getData();
        ConnectionState connectionState = null;
        if (device != null)
            connectionState = device.getState();

        if (connectionState == ConnectionState.DISCONNECTED) {
            // A DISCONNECTED update both notifies the view and starts a reconnect through the
            // application context, so every reported drop triggers a new reconnect call.
            mConnectionState.postValue(ConnectionState.DISCONNECTED);
            connectionRepository.reconnect(getApplication());
        } else if (connectionState == ConnectionState.CONNECTED) {
            mConnectionState.postValue(connectionState);
        }
    }
}
