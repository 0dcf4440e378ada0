/* Stand-in for the headset behind the Bluetooth client library: a simulated device, doing each step from its input. */
package com.qualcomm.qti.gaiaclient.core;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.ConnectionState;
import com.qualcomm.qti.gaiaclient.core.gaia.qtil.data.QTILFeature;
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpdateOptions;
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeConfirmation;
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeFail;
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeProgress;
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeState;
import com.qualcomm.qti.libraries.upgrade.data.ConfirmationOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The headset: connects when Bluetooth is on and the address is bonded, publishes its features,
 * takes an upgrade file chunk by chunk, asks its confirmations and restarts on the new firmware.
 * Every step and every publication is posted to the main looper.
 */
final class SimulatedHeadset {

    /**
     * A fixed limit, published on every connection and used to clamp the chunk size in
     * startUpgrade; a real headset reports its own limit instead.
     */
    private static final int MAX_CHUNK_SIZE = 250;
    private static final long LINK_TEARDOWN_MS = 100;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<GaiaListener> listeners = new CopyOnWriteArrayList<>();
    private final BroadcastReceiver linkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            int adapterState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON);
            boolean lost = device != null ? device.getAddress().equals(address)
                    : adapterState == BluetoothAdapter.STATE_TURNING_OFF || adapterState == BluetoothAdapter.STATE_OFF;
            if (lost && state != ConnectionState.DISCONNECTED) {
                dropConnection(BluetoothStatus.CONNECTION_LOST);
            }
        }
    };

    private String address;
    private ConnectionState state = ConnectionState.DISCONNECTED;

    private UpdateOptions options;
    private byte[] data;
    private int chunkSize;
    private int sent;
    /** null while no upgrade runs. */
    private UpgradeState upgradeState;
    private UpgradeConfirmation asked;
    /** An upload cut off by a lost connection: the file's bytes and how many were received. */
    private byte[] cutData;
    private int cutBytes;

    SimulatedHeadset(Context context) {
        this.context = context;
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(linkReceiver, filter);
    }

    void release() {
        context.unregisterReceiver(linkReceiver);
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
    }

    void addListener(GaiaListener listener) {
        listeners.add(listener);
    }

    // ---- connection ----

    void connect(String address) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            publish(l -> l.onConnectionFailed(address, BluetoothStatus.NO_BLUETOOTH));
            return;
        }
        if (!isBonded(adapter, address)) {
            publish(l -> l.onConnectionFailed(address, BluetoothStatus.DEVICE_NOT_FOUND));
            return;
        }
        if (state != ConnectionState.DISCONNECTED && !address.equals(this.address)) {
            dropConnection(null);
        }
        if (state == ConnectionState.CONNECTED) {
            setState(ConnectionState.CONNECTED, null);
            return;
        }
        this.address = address;
        setState(ConnectionState.CONNECTING, null);
        // No radio link is opened here: any bonded address reaches CONNECTED on the next
        // main-looper turn, whereas a real connection can fail or time out after CONNECTING.
        handler.post(() -> {
            if (state == ConnectionState.CONNECTING && address.equals(this.address)) {
                onConnected();
            }
        });
    }

    void disconnect() {
        if (state != ConnectionState.DISCONNECTED) {
            setState(ConnectionState.DISCONNECTING, null);
            // Like a device, the link takes a moment to come down.
            handler.postDelayed(() -> {
                if (state == ConnectionState.DISCONNECTING) {
                    dropConnection(null);
                }
            }, LINK_TEARDOWN_MS);
        }
    }

    private boolean isBonded(BluetoothAdapter adapter, String address) {
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            if (device.getAddress().equals(address)) {
                return true;
            }
        }
        return false;
    }

    private void onConnected() {
        setState(ConnectionState.CONNECTED, null);
        // The same feature map, BASIC and UPGRADE each at version 1, is published for whatever
        // bonded device connects, whereas a real headset reports the features and versions it
        // supports.
        Map<QTILFeature, Integer> features = new EnumMap<>(QTILFeature.class);
        features.put(QTILFeature.BASIC, 1);
        features.put(QTILFeature.UPGRADE, 1);
        publish(l -> l.onFeatures(features));
        publish(l -> l.onMaxChunkSize(MAX_CHUNK_SIZE));
        if (upgradeState == UpgradeState.REBOOT) {
            if (options.doCommitConfirmation() || options.doCommitConfirmationAtTheEnd()) {
                ask(UpgradeState.VERIFICATION, UpgradeConfirmation.COMMIT);
            } else {
                complete();
            }
        }
    }

    /** The link ends: an upgrade running on it fails, an upload keeps what was received. */
    private void dropConnection(BluetoothStatus reason) {
        if (upgradeState != null) {
            if (upgradeState == UpgradeState.UPLOAD) {
                cutData = data;
                cutBytes = sent;
            }
            fail(UpgradeFail.CONNECTION_LOST);
        }
        setState(ConnectionState.DISCONNECTED, reason);
        publish(l -> l.onFeatures(Collections.emptyMap()));
    }

    private void setState(ConnectionState newState, BluetoothStatus reason) {
        state = newState;
        String address = this.address;
        publish(l -> l.onConnectionStateChanged(address, newState, reason));
    }

    // ---- upgrade ----

    void startUpgrade(UpdateOptions options, int chunkSize) {
        if (state != ConnectionState.CONNECTED) {
            publish(l -> l.onUpgradeFail(UpgradeFail.NOT_CONNECTED));
            return;
        }
        byte[] bytes = read(options.getFile());
        if (bytes == null || bytes.length == 0) {
            publish(l -> l.onUpgradeFail(UpgradeFail.FILE_ERROR));
            return;
        }
        this.options = options;
        this.data = bytes;
        this.chunkSize = Math.max(1, Math.min(chunkSize, MAX_CHUNK_SIZE));
        this.sent = 0;
        if (options.hasResumePoint() && cutBytes > 0 && Arrays.equals(bytes, cutData)) {
            upgradeState = UpgradeState.INITIALISATION;
            ask(UpgradeState.INITIALISATION, UpgradeConfirmation.IN_PROGRESS);
        } else {
            cutData = null;
            cutBytes = 0;
            upload();
        }
    }

    void confirmUpgrade(UpgradeConfirmation confirmation, ConfirmationOptions option) {
        if (upgradeState == null || confirmation != asked) {
            return;
        }
        asked = null;
        if (option != ConfirmationOptions.CONFIRM) {
            abortUpgrade();
            return;
        }
        switch (confirmation) {
            case IN_PROGRESS:
                sent = cutBytes;
                cutData = null;
                cutBytes = 0;
                upload();
                break;
            case TRANSFER_COMPLETE:
                // The headset restarts on the new firmware and comes back by itself.
                upgradeState = UpgradeState.REBOOT;
                progress(UpgradeState.REBOOT, null);
                setState(ConnectionState.DISCONNECTED, null);
                publish(l -> l.onFeatures(Collections.emptyMap()));
                handler.post(() -> {
                    if (upgradeState == UpgradeState.REBOOT && state == ConnectionState.DISCONNECTED) {
                        connect(address);
                    }
                });
                break;
            case COMMIT:
                complete();
                break;
        }
    }

    void abortUpgrade() {
        if (upgradeState != null) {
            fail(UpgradeFail.ABORTED);
        }
    }

    private void upload() {
        upgradeState = UpgradeState.UPLOAD;
        progress(UpgradeState.UPLOAD, null);
        handler.post(this::receiveChunk);
    }

    private void receiveChunk() {
        if (upgradeState != UpgradeState.UPLOAD || state != ConnectionState.CONNECTED) {
            return;
        }
        sent = Math.min(data.length, sent + chunkSize);
        if (sent < data.length) {
            progress(UpgradeState.UPLOAD, null);
            handler.post(this::receiveChunk);
        } else {
            upgradeState = UpgradeState.VALIDATION;
            ask(UpgradeState.VALIDATION, UpgradeConfirmation.TRANSFER_COMPLETE);
        }
    }

    private void ask(UpgradeState step, UpgradeConfirmation confirmation) {
        asked = confirmation;
        progress(step, confirmation);
    }

    private void complete() {
        upgradeState = null;
        progress(UpgradeState.COMPLETE, null);
    }

    private void fail(UpgradeFail fail) {
        upgradeState = null;
        asked = null;
        publish(l -> l.onUpgradeFail(fail));
    }

    private void progress(UpgradeState step, UpgradeConfirmation confirmation) {
        double percent = data == null ? 0 : sent * 100.0 / data.length;
        UpgradeProgress progress = confirmation == null ? new UpgradeProgress(step, percent, null)
                : new UpgradeProgress(step, percent, confirmation,
                ConfirmationOptions.CONFIRM, ConfirmationOptions.CANCEL);
        publish(l -> l.onUpgradeProgress(progress));
    }

    private static byte[] read(File file) {
        if (file == null) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    private void publish(Event event) {
        handler.post(() -> {
            for (GaiaListener listener : listeners) {
                event.sendTo(listener);
            }
        });
    }

    private interface Event {
        void sendTo(GaiaListener listener);
    }
}
