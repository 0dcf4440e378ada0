package com.mitedex.fivesupdater.ble;

import android.bluetooth.BluetoothGatt;

import com.polidea.rxandroidble2.RxBleRadioOperationCustom;
import com.polidea.rxandroidble2.internal.connection.RxBleGattCallback;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

public class CustomCache implements RxBleRadioOperationCustom {

    /**
     * Evict the cached GATT services for this connection.
     *
     * @param bluetoothGatt bluetooth gatt connection for your radio
     * @param gattCallback rx-ble GATT callback for your connection
     * @param scheduler scheduler this Operation is running on
     */
    @Override
    public Observable<String> asObservable(BluetoothGatt bluetoothGatt, RxBleGattCallback gattCallback, Scheduler scheduler) throws Throwable {
        // The refresh runs on the operation's scheduler; its result is then held 500 ms on the
        // computation scheduler, which delays completion of the queued operation.
        return Observable.fromCallable(() -> refreshDeviceCache(bluetoothGatt))
                .delay(500, TimeUnit.MILLISECONDS, Schedulers.computation())
                .subscribeOn(scheduler);
    }

    /**
     * Empties the internal cache of discovered services for the given GATT connection
     * through the hidden refresh method.
     */
    private String refreshDeviceCache(BluetoothGatt gatt){
        try {
            // getMethod finds only public methods; a gatt object without refresh throws and lands
            // in the catch.
            Method method = gatt.getClass().getMethod("refresh");
            if (method != null) {
                method.invoke(gatt);
            }
        }
        catch (Exception e) {
            // Every failure returns the same empty string as success, so subscribers cannot tell
            // whether the cache was cleared.
            return "";
        }
        return "";
    }


}
