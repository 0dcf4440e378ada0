/*
 * Starts a connection to a headset through GaiaClientService and reports both the single attempt
 * and the ongoing state of the chosen device. connect stores the device, creates an attempt
 * LiveData starting at IN_PROGRESS and asks the service to connect. The listener then turns every
 * state change for that address into a Resource on mConnectedDevice, and ends the attempt on
 * CONNECTED or on a connection failure. Every public method first registers the listener once, so
 * events from before the first call are not seen.
 */
package com.mitedex.fivesupdater.repository.connection;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mitedex.fivesupdater.repository.Resource;
import com.mitedex.fivesupdater.repository.Result;
import com.mitedex.fivesupdater.repository.ResultStatus;
import com.qualcomm.qti.gaiaclient.core.GaiaClientService;
import com.qualcomm.qti.gaiaclient.core.GaiaListener;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.ConnectionState;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Connects to a headset through the client service and follows the state of that connection,
 * including the restart of the headset during an upgrade.
 */
@Singleton
public class ConnectionRepositoryImpl implements ConnectionRepository {

    /**
     * Holds the latest state of mDevice; it has no value until the first state change arrives.
     */
    private final MutableLiveData<Resource<Device, BluetoothStatus>> mConnectedDevice = new MutableLiveData<>();
    /** The last device asked for: reconnect uses it, the states of its address are followed. */
    private Device mDevice;
    /** The attempt in progress, until the headset is connected or the attempt failed. */
    private MutableLiveData<Result<Device, BluetoothStatus>> mAttempt;
    /**
     * Keeps the listener from being added more than once.
     */
    private boolean mListening = false;

    private final GaiaListener mListener = new GaiaListener() {
        @Override
        public void onConnectionStateChanged(String address, ConnectionState state, BluetoothStatus reason) {
            // Events for any other address are dropped, including those of a headset connected
            // earlier and then replaced by another connect call.
            if (mDevice == null || !mDevice.getBluetoothAddress().equals(address)) {
                return;
            }
            // The name comes from the stored device, since the event carries only the address.
            Device device = new Device(mDevice.getName(), address, state);
            // Example: CONNECTING or DISCONNECTING gives IN_PROGRESS whatever the reason;
            // DISCONNECTED with a reason gives FAIL; CONNECTED, or DISCONNECTED with no reason,
            // gives SUCCESS.
            ResultStatus status = state == ConnectionState.CONNECTING || state == ConnectionState.DISCONNECTING
                    ? ResultStatus.IN_PROGRESS : reason != null ? ResultStatus.FAIL : ResultStatus.SUCCESS;
            mConnectedDevice.setValue(new Resource<>(status, device, reason));
            // Only CONNECTED ends an attempt here; a DISCONNECTED state leaves it open until
            // onConnectionFailed.
            if (mAttempt != null && state == ConnectionState.CONNECTED) {
                endAttempt(new Result<>(ResultStatus.SUCCESS, device, null));
            }
        }

        @Override
        public void onConnectionFailed(String address, BluetoothStatus status) {
            // A failure with no attempt open, as after reconnect, is published nowhere, not even
            // on mConnectedDevice.
            if (mAttempt != null && mDevice != null && mDevice.getBluetoothAddress().equals(address)) {
                Device device = new Device(mDevice.getName(), address, ConnectionState.DISCONNECTED);
                endAttempt(new Result<>(ResultStatus.FAIL, device, status));
            }
        }
    };

    @Inject
    public ConnectionRepositoryImpl() {
    }

    @NonNull
    @Override
    public LiveData<Result<Device, BluetoothStatus>> connect(Context context, Device device) {
        listen();
        mDevice = device;
        // A new attempt replaces any open one; the replaced LiveData keeps its last value and gets
        // no further results.
        mAttempt = new MutableLiveData<>(new Result<>(ResultStatus.IN_PROGRESS,
                new Device(device.getName(), device.getBluetoothAddress(), ConnectionState.CONNECTING), null));
        // The reference is taken before calling the service, so the caller still gets this attempt
        // even if a callback ends it and clears mAttempt during connect.
        LiveData<Result<Device, BluetoothStatus>> attempt = mAttempt;
        GaiaClientService.connect(device.getBluetoothAddress());
        return attempt;
    }

    @Override
    public void disconnect(Context context) {
        listen();
        GaiaClientService.disconnect();
    }

    @Override
    public void observeConnectedDevice(@NonNull LifecycleOwner owner,
                                       @NonNull Observer<Resource<Device, BluetoothStatus>> observer) {
        listen();
        mConnectedDevice.observe(owner, observer);
    }

    @Override
    public void reconnect(Context context) {
        listen();
        // Does nothing before the first connect and opens no attempt: the outcome shows only
        // through observeConnectedDevice.
        if (mDevice != null) {
            GaiaClientService.connect(mDevice.getBluetoothAddress());
        }
    }

    private void endAttempt(Result<Device, BluetoothStatus> result) {
        // mAttempt is cleared before setValue, so an observer that calls connect from its callback
        // starts a fresh attempt that is not cleared afterwards.
        MutableLiveData<Result<Device, BluetoothStatus>> attempt = mAttempt;
        mAttempt = null;
        attempt.setValue(result);
    }

    /** The client service is prepared after the repositories are built, so listening starts on first use. */
    private void listen() {
        if (!mListening) {
            GaiaClientService.addListener(mListener);
            mListening = true;
        }
    }
}
