/*
 * Keeps three LiveData lists of headsets, one per DeviceType, and refills them each time
 * refreshDevices runs. A refresh first checks Bluetooth, permissions and location, failing every
 * list with the reason if one is missing. Otherwise it publishes the bonded devices, asks the A2DP
 * and headset profile proxies which devices are connected, and restarts discovery, whose
 * broadcasts add found devices and RSSI values. The shared maps feed publishConnected and
 * publishDiscovered, which rebuild the lists so a connected address appears only in the connected
 * list. LiveData setValue is used throughout, so the code expects the main thread.
 */
package com.mitedex.fivesupdater.repository.discovery;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mitedex.fivesupdater.repository.Result;
import com.mitedex.fivesupdater.repository.ResultStatus;
import com.mitedex.fivesupdater.repository.connection.DevicesReason;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.DeviceType;
import com.qualcomm.qti.gaiaclient.core.utils.LocationUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Lists the headsets the adapter has connected (A2DP and headset profiles), paired (bonded) and
 * discovered. Every result carries a list, empty on failure.
 */
@Singleton
public class DiscoveryRepositoryImpl implements DiscoveryRepository {

    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN
    };
    /**
     * Both profiles are asked; a headset counts as connected if either lists it.
     */
    private static final int[] CONNECTED_PROFILES = {BluetoothProfile.A2DP, BluetoothProfile.HEADSET};

    /**
     * Filled in the constructor with one LiveData per DeviceType, so get(type) in observeDevices,
     * publish and fail finds one for each of those types.
     */
    private final ArrayMap<DeviceType, MutableLiveData<Result<List<FoundDevice>, DevicesReason>>> mDevices =
            new ArrayMap<>();
    private final Map<String, BluetoothDevice> mConnected = new ArrayMap<>();
    private final Map<String, BluetoothDevice> mFound = new ArrayMap<>();
    /** The RSSI heard by discovery, per address; connected headsets show it too. */
    private final Map<String, Integer> mRssi = new ArrayMap<>();
    private List<BluetoothDevice> mBonded = new ArrayList<>();
    /**
     * Starts IN_PROGRESS; FAIL keeps the profile answers from overwriting the discovery failure,
     * and SUCCESS is set when discovery finishes.
     */
    private ResultStatus mDiscoveryStatus = ResultStatus.IN_PROGRESS;
    /**
     * The receiver is registered once, on the application context, and stays registered.
     */
    private boolean mReceiverRegistered = false;

    private final BroadcastReceiver mDiscoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null) {
                    return;
                }
                // A missing RSSI extra is stored as Short.MIN_VALUE; the value is kept even for a
                // connected headset so its entry in the connected list shows it.
                mRssi.put(device.getAddress(), (int) intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE));
                // A connected headset heard by discovery only refreshes the connected list with
                // its RSSI and is not added to mFound.
                if (mConnected.containsKey(device.getAddress())) {
                    publishConnected();
                } else {
                    mFound.put(device.getAddress(), device);
                    publishDiscovered();
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                // Publishing with SUCCESS marks the discovered list as complete for this round.
                mDiscoveryStatus = ResultStatus.SUCCESS;
                publishDiscovered();
            }
        }
    };

    @Inject
    public DiscoveryRepositoryImpl() {
        // DeviceType.getValues must include CONNECTED, PAIRED and DISCOVERED, which the publish
        // and fail methods look up.
        for (DeviceType type : DeviceType.getValues()) {
            mDevices.put(type, new MutableLiveData<>());
        }
    }

    @Override
    public void refreshDevices(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // A missing manager or adapter is reported as NO_BLUETOOTH by getReason.
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        DevicesReason reason = getReason(context, adapter);
        // On a missing precondition every list fails with the same reason and empty data, and
        // discovery is left as it is.
        if (reason != null) {
            for (DeviceType type : DeviceType.getValues()) {
                fail(type, reason);
            }
            return;
        }

        // Clears the previous round's found devices but keeps mRssi and mConnected until the
        // profiles answer.
        mFound.clear();
        // The application context is used for the receiver and proxies so they are not tied to the
        // caller's lifetime.
        Context appContext = context.getApplicationContext();
        if (!mReceiverRegistered) {
            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            appContext.registerReceiver(mDiscoveryReceiver, filter);
            mReceiverRegistered = true;
        }

        // The connected list is replaced once both profiles have answered, so a headset that stays
        // connected is never listed as only paired in between.
        mBonded = new ArrayList<>(adapter.getBondedDevices());
        publishConnected();
        Map<String, BluetoothDevice> connected = new ArrayMap<>();
        // A one-element array lets the lambda count down; with two profiles the second answer,
        // from a callback or a failed request, does the swap.
        int[] waiting = {CONNECTED_PROFILES.length};
        Runnable answered = () -> {
            if (--waiting[0] == 0) {
                mConnected.clear();
                mConnected.putAll(connected);
                publishConnected();
                // After a failed start the discovered list keeps its DISCOVERY_FAILED result
                // instead of being replaced by a result without a reason.
                if (mDiscoveryStatus != ResultStatus.FAIL) {
                    publishDiscovered();
                }
            }
        };
        for (int profile : CONNECTED_PROFILES) {
            boolean asked = adapter.getProfileProxy(appContext, new BluetoothProfile.ServiceListener() {
                @Override
                public void onServiceConnected(int profile, BluetoothProfile proxy) {
                    for (BluetoothDevice device : proxy.getConnectedDevices()) {
                        connected.put(device.getAddress(), device);
                    }
                    // The proxy is closed right after reading, so each refresh opens and releases
                    // its own.
                    adapter.closeProfileProxy(profile, proxy);
                    answered.run();
                }

                @Override
                public void onServiceDisconnected(int profile) {
                }
            }, profile);
            // A request that could not be made counts as answered, or the countdown would never
            // reach zero and mConnected would keep the old list.
            if (!asked) {
                answered.run();
            }
        }

        if (adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
        // On success the discovered list is published empty with IN_PROGRESS, as mFound was just
        // cleared.
        if (adapter.startDiscovery()) {
            mDiscoveryStatus = ResultStatus.IN_PROGRESS;
            publishDiscovered();
        } else {
            mDiscoveryStatus = ResultStatus.FAIL;
            fail(DeviceType.DISCOVERED, DevicesReason.DISCOVERY_FAILED);
        }
    }

    @Override
    public void observeDevices(DeviceType type, @NonNull LifecycleOwner owner,
                               @NonNull Observer<Result<List<FoundDevice>, DevicesReason>> observer) {
        // An observer gets the last published result at once, if there is one, as LiveData replays
        // its current value.
        mDevices.get(type).observe(owner, observer);
    }

    private DevicesReason getReason(Context context, BluetoothAdapter adapter) {
        // Checks run in order, so with Bluetooth off and permissions missing the reason is
        // NO_BLUETOOTH.
        if (adapter == null || !adapter.isEnabled()) {
            return DevicesReason.NO_BLUETOOTH;
        }
        // All four permissions are needed; the first one missing returns NO_PERMISSIONS.
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return DevicesReason.NO_PERMISSIONS;
            }
        }
        if (!LocationUtils.isLocationEnabled(context)) {
            return DevicesReason.NO_LOCATION;
        }
        return null;
    }

    /** A headset is in one list: a connected one is not listed again as paired or discovered. */
    private void publishConnected() {
        publish(DeviceType.CONNECTED, ResultStatus.SUCCESS, new ArrayList<>(mConnected.values()));
        // Paired devices come from the bonded list taken at the last refresh, minus those in
        // mConnected.
        publish(DeviceType.PAIRED, ResultStatus.SUCCESS, notConnected(mBonded));
    }

    private void publishDiscovered() {
        publish(DeviceType.DISCOVERED, mDiscoveryStatus, notConnected(mFound.values()));
    }

    /**
     * Filters by address against mConnected, so a headset that becomes connected leaves the paired
     * and discovered lists at the next publish.
     */
    private List<BluetoothDevice> notConnected(Collection<BluetoothDevice> devices) {
        List<BluetoothDevice> list = new ArrayList<>();
        for (BluetoothDevice device : devices) {
            if (!mConnected.containsKey(device.getAddress())) {
                list.add(device);
            }
        }
        return list;
    }

    private void publish(DeviceType type, ResultStatus status, List<BluetoothDevice> devices) {
        List<FoundDevice> list = new ArrayList<>();
        for (BluetoothDevice device : devices) {
            Integer rssi = mRssi.get(device.getAddress());
            // Example: a paired headset never heard by discovery gets RSSI 0; one heard at -60
            // keeps -60 in whichever list it lands.
            list.add(new FoundDevice(device.getName(), device.getAddress(), type, rssi == null ? 0 : rssi));
        }
        // The list and its entries are built fresh each time, so later changes to the maps do not
        // reach a published result.
        mDevices.get(type).setValue(new Result<>(status, list, null));
    }

    private void fail(DeviceType type, DevicesReason reason) {
        mDevices.get(type).setValue(new Result<>(ResultStatus.FAIL, Collections.emptyList(), reason));
    }
}
