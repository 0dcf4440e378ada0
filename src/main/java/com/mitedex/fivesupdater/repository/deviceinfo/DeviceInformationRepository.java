/*
 * Values are plain ints: compare them with NULL_VALUE before use, as nothing is known until the
 * headset reports it.
 */
package com.mitedex.fivesupdater.repository.deviceinfo;

/**
 * Information the connected headset gives about itself.
 */
public interface DeviceInformationRepository {

    /** Marks information the headset has not reported yet. */
    int NULL_VALUE = -1;

    void init();

    /** The largest upgrade chunk, in bytes, the headset accepts, or NULL_VALUE. */
    int getMaxChunkSize();
}
