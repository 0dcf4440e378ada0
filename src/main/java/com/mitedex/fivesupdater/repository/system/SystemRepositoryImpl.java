/*
 * Tracks whether Bluetooth is on and whether the Android developer mode setting is on, each in its
 * own LiveData. init must be called first: it takes the adapter, registers the state receiver on
 * the context it is given and reads developer mode once. Afterwards the receiver pushes adapter
 * changes, while developer mode is read again only when checkAndroidDeveloperModeState is called.
 */
package com.mitedex.fivesupdater.repository.system;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mitedex.fivesupdater.utils.SystemUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Follows the Bluetooth adapter's state through its ACTION_STATE_CHANGED broadcast and the
 * Android developer mode setting.
 */
@Singleton
public class SystemRepositoryImpl implements SystemRepository {

    /**
     * Has no value until the first settled state change after init.
     */
    private final MutableLiveData<Boolean> mBluetoothState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mDeveloperMode = new MutableLiveData<>();
    private BluetoothAdapter mAdapter;
    private boolean mInitialised;

    private final BroadcastReceiver mBluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            // Transitional states and the ERROR default are ignored, so observers see only settled
            // on and off.
            if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                mBluetoothState.setValue(state == BluetoothAdapter.STATE_ON);
            }
        }
    };

    @Inject
    public SystemRepositoryImpl() {
    }

    @Override
    public void init(@NonNull Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        mAdapter = manager == null ? null : manager.getAdapter();
        // Set before the receiver is registered, so isBluetoothEnabled answers from the adapter
        // even if no broadcast ever arrives.
        mInitialised = true;
        context.registerReceiver(mBluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        checkAndroidDeveloperModeState(context);
    }

    /** Asks the adapter itself; null before init. */
    @Override
    public Boolean isBluetoothEnabled() {
        // After init without an adapter the answer is false rather than null.
        if (!mInitialised) {
            return null;
        }
        return mAdapter != null && mAdapter.isEnabled();
    }

    @Override
    public void observeBluetoothState(@NonNull LifecycleOwner owner, @NonNull Observer<Boolean> observer) {
        // Carries the adapter's state changes only: callers read the state now from isBluetoothEnabled.
        mBluetoothState.observe(owner, observer);
    }

    @Override
    public void checkAndroidDeveloperModeState(@NonNull Context context) {
        // LiveData setValue needs the main thread, so this must be called from it.
        mDeveloperMode.setValue(SystemUtils.INSTANCE.isAndroidDeveloperModeOn(context));
    }

    @Override
    public boolean isAndroidDeveloperModeOn() {
        // Reads false while developer mode has never been checked, since the LiveData then holds
        // null.
        return Boolean.TRUE.equals(mDeveloperMode.getValue());
    }

    @Override
    public void observeAndroidDeveloperMode(@NonNull LifecycleOwner owner, @NonNull Observer<Boolean> observer) {
        mDeveloperMode.observe(owner, observer);
    }
}
