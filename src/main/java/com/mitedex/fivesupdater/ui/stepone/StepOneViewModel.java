/*
 * Holds the connection screen's state. It watches the repository's connected device and passes
 * CONNECTED and DISCONNECTED states through LiveData to an observer supplied by the view. It asks
 * the repository to reconnect whenever the device reports DISCONNECTED. No device updates reach
 * updateConnectedDevice until observeConnectionChanges has been called, while disconnect goes
 * straight to the repository.
 */
package com.mitedex.fivesupdater.ui.stepone;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mitedex.fivesupdater.repository.Resource;
import com.mitedex.fivesupdater.repository.connection.ConnectionRepository;
import com.mitedex.fivesupdater.repository.connection.Device;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.ConnectionState;

public class StepOneViewModel extends AndroidViewModel {

    private final MutableLiveData<ConnectionState> mConnectionState = new MutableLiveData<>();
    /**
     * Latest non-null device seen; an update without a device leaves the previous value in place.
     */
    public final MutableLiveData<Device> mDevice = new MutableLiveData<>();
    private final ConnectionRepository connectionRepository;

    public StepOneViewModel(Application application, ConnectionRepository connectionRepository) {
        super(application);
        this.connectionRepository = connectionRepository;

    }

    void disconnect() {
        connectionRepository.disconnect(getApplication());
    }

    /**
     * Both subscriptions use the same owner, so they end together with that lifecycle.
     */
    public void observeConnectionChanges(LifecycleOwner owner, Observer<ConnectionState> connectionStateObserver) {
        mConnectionState.observe(owner, connectionStateObserver);
        connectionRepository.observeConnectedDevice(owner, this::updateConnectedDevice);
    }

    /**
     * Updates with no device, or with a state other than CONNECTED or DISCONNECTED, post nothing,
     * so the observer only ever receives those two values.
     */
    private void updateConnectedDevice(Resource<Device, BluetoothStatus> resource) {
        Device device = resource.getData();
        if (device != null) mDevice.postValue(device);
        ConnectionState connectionState = null;
        if (device != null)
            connectionState = device.getState();
        if (connectionState == ConnectionState.DISCONNECTED) {
            // A DISCONNECTED update both notifies the view and starts a reconnect, so a dropped
            // link posts DISCONNECTED and then calls reconnect with the application context.
            mConnectionState.postValue(ConnectionState.DISCONNECTED);
            connectionRepository.reconnect(getApplication());
        } else if (connectionState == ConnectionState.CONNECTED) {
            mConnectionState.postValue(connectionState);

        }
    }
}
