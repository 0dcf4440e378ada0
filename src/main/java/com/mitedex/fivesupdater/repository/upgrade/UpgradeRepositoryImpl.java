/*
 * Bridges the upgrade callbacks of GaiaClientService to LiveData and forwards upgrade commands to
 * that service. init registers a listener that wraps each progress report in a Result and posts it
 * to one shared LiveData: SUCCESS for the COMPLETE state, IN_PROGRESS for any other state, and
 * FAIL for each failure. startUpgrade first updates the chunk sizes from
 * DeviceInformationRepository, then starts the upgrade with the SET size. reset clears both the
 * last result and the sizes before a new run.
 */
package com.mitedex.fivesupdater.repository.upgrade;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.mitedex.fivesupdater.repository.Result;
import com.mitedex.fivesupdater.repository.ResultStatus;
import com.mitedex.fivesupdater.repository.deviceinfo.DeviceInformationRepository;
import com.qualcomm.qti.gaiaclient.core.GaiaClientService;
import com.qualcomm.qti.gaiaclient.core.GaiaListener;
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpdateOptions;
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeConfirmation;
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeFail;
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeProgress;
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeState;
import com.qualcomm.qti.libraries.upgrade.data.ConfirmationOptions;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs the upgrade on the connected headset: IN_PROGRESS results carry the progress (and any
 * confirmation the headset asks), SUCCESS the completion, FAIL the UpgradeFail.
 */
@Singleton
public class UpgradeRepositoryImpl implements UpgradeRepository {

    private final DeviceInformationRepository deviceInformationRepository;
    /**
     * Keeps only the latest result, and LiveData hands it to any observer that subscribes later
     * until reset replaces it with null.
     */
    private final MutableLiveData<Result<UpgradeProgress, UpgradeFail>> mUpgrade = new MutableLiveData<>();
    /**
     * One LiveData per SizeType, all filled in the constructor, so getSize, setSize and
     * observeSize can dereference the entry of any type that SizeType.getValues returns.
     */
    private final ArrayMap<SizeType, MutableLiveData<Integer>> mSizes = new ArrayMap<>();

    @Inject
    public UpgradeRepositoryImpl(DeviceInformationRepository deviceInformationRepository) {
        this.deviceInformationRepository = deviceInformationRepository;
        for (SizeType type : SizeType.getValues()) {
            mSizes.put(type, new MutableLiveData<>(type.getDefault()));
        }
    }

    @Override
    public void init() {
        // Each call adds a new listener object and none is removed here, so init is meant to run
        // once; its callbacks use setValue, which LiveData accepts only on the main thread.
        GaiaClientService.addListener(new GaiaListener() {
            @Override
            public void onUpgradeProgress(UpgradeProgress progress) {
                ResultStatus status = progress.getState() == UpgradeState.COMPLETE
                        ? ResultStatus.SUCCESS : ResultStatus.IN_PROGRESS;
                mUpgrade.setValue(new Result<>(status, progress, null));
            }

            @Override
            public void onUpgradeFail(UpgradeFail fail) {
                mUpgrade.setValue(new Result<>(ResultStatus.FAIL, null, fail));
            }
        });
    }

    @Override
    public void observeUpgrade(@NonNull LifecycleOwner owner,
                               @NonNull Observer<Result<UpgradeProgress, UpgradeFail>> observer) {
        mUpgrade.observe(owner, observer);
    }

    /**
     * The chunks are of the SET size, at most what the headset reported as AVAILABLE.
     */
    @Override
    public void startUpgrade(@NonNull Context context, boolean gaiaOnlyRegistered,
                             @NonNull UpdateOptions options) {
        int available = deviceInformationRepository.getMaxChunkSize();
        // Example: with SET at 512 and a reported 256, AVAILABLE becomes 256 and SET drops to 256,
        // while a report of 1024 leaves SET at 512. With no reported size, both are left as they
        // were.
        if (available != DeviceInformationRepository.NULL_VALUE) {
            setSize(SizeType.AVAILABLE, available);
            setSize(SizeType.SET, Math.min(getSize(SizeType.SET), available));
        }
        // Read after the clamp, so the service receives the reduced size.
        GaiaClientService.startUpgrade(gaiaOnlyRegistered, options, getSize(SizeType.SET));
    }

    @Override
    public void confirmUpgrade(@NonNull Context context, @NonNull UpgradeConfirmation confirmation,
                               @NonNull ConfirmationOptions reason) {
        GaiaClientService.confirmUpgrade(confirmation, reason);
    }

    @Override
    public void abortUpgrade(@NonNull Context context) {
        GaiaClientService.abortUpgrade();
    }

    /** Forgets the last upgrade result (observers get null) and sets the sizes back to defaults. */
    @Override
    public void reset() {
        // Any observer of observeUpgrade must cope with this null.
        mUpgrade.setValue(null);
        for (SizeType type : SizeType.getValues()) {
            setSize(type, type.getDefault());
        }
    }

    @Override
    public int getSize(@NonNull SizeType type) {
        Integer size = mSizes.get(type).getValue();
        // Returns NULL_VALUE when the LiveData holds no value.
        return size == null ? NULL_VALUE : size;
    }

    @Override
    public void observeSize(@NonNull SizeType type, @NonNull LifecycleOwner owner,
                            @NonNull Observer<Integer> observer) {
        mSizes.get(type).observe(owner, observer);
    }

    private void setSize(SizeType type, int size) {
        mSizes.get(type).setValue(size);
    }
}
