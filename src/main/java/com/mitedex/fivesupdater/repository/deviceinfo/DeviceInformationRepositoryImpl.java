/*
 * Records the chunk size GaiaClientService reports, through a listener added by init, and returns
 * it on demand.
 */
package com.mitedex.fivesupdater.repository.deviceinfo;

import com.qualcomm.qti.gaiaclient.core.GaiaClientService;
import com.qualcomm.qti.gaiaclient.core.GaiaListener;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps what the connected headset reports about itself: the largest upgrade chunk it accepts.
 */
@Singleton
public class DeviceInformationRepositoryImpl implements DeviceInformationRepository {

    /**
     * Stays NULL_VALUE until init has run and the headset has reported; each later report
     * overwrites it.
     */
    private int mMaxChunkSize = NULL_VALUE;

    @Inject
    public DeviceInformationRepositoryImpl() {
    }

    @Override
    public void init() {
        GaiaClientService.addListener(new GaiaListener() {
            @Override
            public void onMaxChunkSize(int bytes) {
                mMaxChunkSize = bytes;
            }
        });
    }

    @Override
    public int getMaxChunkSize() {
        return mMaxChunkSize;
    }
}
