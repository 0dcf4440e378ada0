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
    private static final int[] CONNECTED_PROFILES = {BluetoothProfile.A2DP, BluetoothProfile.HEADSET};

    private final ArrayMap<DeviceType, MutableLiveData<Result<List<FoundDevice>, DevicesReason>>> mDevices =
            new ArrayMap<>();
    private final Map<String, BluetoothDevice> mConnected = new ArrayMap<>();
    private final Map<String, BluetoothDevice> mFound = new ArrayMap<>();
    /** The RSSI heard by discovery, per address; connected headsets show it too. */
    private final Map<String, Integer> mRssi = new ArrayMap<>();
    private ResultStatus mDiscoveryStatus = ResultStatus.IN_PROGRESS;
    private boolean mReceiverRegistered = false;

    private final BroadcastReceiver mDiscoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null) {
                    return;
                }
                mRssi.put(device.getAddress(), (int) intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE));
                if (mConnected.containsKey(device.getAddress())) {
                    publishConnected();
                } else {
                    mFound.put(device.getAddress(), device);
                    publishDiscovered();
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                mDiscoveryStatus = ResultStatus.SUCCESS;
                publishDiscovered();
            }
        }
    };

    @Inject
    public DiscoveryRepositoryImpl() {
        for (DeviceType type : DeviceType.getValues()) {
            mDevices.put(type, new MutableLiveData<>());
        }
    }

    @Override
    public void refreshDevices(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        DevicesReason reason = getReason(context, adapter);
        if (reason != null) {
            for (DeviceType type : DeviceType.getValues()) {
                fail(type, reason);
            }
            return;
        }

        mConnected.clear();
        mFound.clear();
        mRssi.clear();
        Context appContext = context.getApplicationContext();
        if (!mReceiverRegistered) {
            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            appContext.registerReceiver(mDiscoveryReceiver, filter);
            mReceiverRegistered = true;
        }

        publishConnected();
        for (int profile : CONNECTED_PROFILES) {
            adapter.getProfileProxy(appContext, new BluetoothProfile.ServiceListener() {
                @Override
                public void onServiceConnected(int profile, BluetoothProfile proxy) {
                    for (BluetoothDevice device : proxy.getConnectedDevices()) {
                        mConnected.put(device.getAddress(), device);
                    }
                    adapter.closeProfileProxy(profile, proxy);
                    publishConnected();
                    publishDiscovered();
                }

                @Override
                public void onServiceDisconnected(int profile) {
                }
            }, profile);
        }

        publish(DeviceType.PAIRED, ResultStatus.SUCCESS, new ArrayList<>(adapter.getBondedDevices()));

        if (adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
        if (adapter.startDiscovery()) {
            mDiscoveryStatus = ResultStatus.IN_PROGRESS;
            publishDiscovered();
        } else {
            fail(DeviceType.DISCOVERED, DevicesReason.DISCOVERY_FAILED);
        }
    }

    @Override
    public void observeDevices(DeviceType type, @NonNull LifecycleOwner owner,
                               @NonNull Observer<Result<List<FoundDevice>, DevicesReason>> observer) {
        mDevices.get(type).observe(owner, observer);
    }

    private DevicesReason getReason(Context context, BluetoothAdapter adapter) {
        if (adapter == null || !adapter.isEnabled()) {
            return DevicesReason.NO_BLUETOOTH;
        }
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

    private void publishConnected() {
        publish(DeviceType.CONNECTED, ResultStatus.SUCCESS, new ArrayList<>(mConnected.values()));
    }

    /** A found headset that is connected is listed as connected only. */
    private void publishDiscovered() {
        List<BluetoothDevice> devices = new ArrayList<>();
        for (BluetoothDevice device : mFound.values()) {
            if (!mConnected.containsKey(device.getAddress())) {
                devices.add(device);
            }
        }
        publish(DeviceType.DISCOVERED, mDiscoveryStatus, devices);
    }

    private void publish(DeviceType type, ResultStatus status, List<BluetoothDevice> devices) {
        List<FoundDevice> list = new ArrayList<>();
        for (BluetoothDevice device : devices) {
            Integer rssi = mRssi.get(device.getAddress());
            list.add(new FoundDevice(device.getName(), device.getAddress(), type, rssi == null ? 0 : rssi));
        }
        mDevices.get(type).setValue(new Result<>(status, list, null));
    }

    private void fail(DeviceType type, DevicesReason reason) {
        mDevices.get(type).setValue(new Result<>(ResultStatus.FAIL, Collections.emptyList(), reason));
    }
}
