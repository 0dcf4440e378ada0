package com.mitedex.fivesupdater.repository.upgrade;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.mitedex.fivesupdater.repository.Result;
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpdateOptions;
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeConfirmation;
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeFail;
import com.qualcomm.qti.gaiaclient.core.upgrade.data.UpgradeProgress;
import com.qualcomm.qti.libraries.upgrade.data.ConfirmationOptions;

/**
 * Observe methods tie each observer to the owner's lifecycle, so updates stop when the owner is
 * destroyed.
 */
public interface UpgradeRepository {
  /**
   * Marks a size with no value. It matches the -1 default of SizeType.EXPECTED.
   */
  int NULL_VALUE = -1;
  /**
   * Equal to the 250-byte defaults of SizeType SET, AVAILABLE and DEFAULT; change these together.
   */
  int DEFAULT_CHUNK_SIZE = 250;

  void init();

  /**
   * Observes the transfer and upgrade progress (i.e. % synced and % upgrade progress).
   *
   * @param owner The lifecycle owner.
   * @param observer The observer to receive the progress updates.
   */
  void observeUpgrade(@NonNull LifecycleOwner owner,
                      @NonNull Observer<Result<UpgradeProgress, UpgradeFail>> observer);

  void startUpgrade(@NonNull Context context,
                    boolean gaiaOnlyRegistered,
                    @NonNull UpdateOptions options);

  void confirmUpgrade(@NonNull Context context,
                      @NonNull UpgradeConfirmation confirmation,
                      @NonNull ConfirmationOptions reason);
  void abortUpgrade(@NonNull Context context);
  void reset();

  /**
   * Value corresponding to the size of the specified type, in bytes.
   *
   * @param type The type to obtain the size.
   */
  int getSize(@NonNull SizeType type);

  /**
   * Observes the size of the chunks.
   *
   * @param type The type to access to observe.
   * @param owner The lifecycle owner.
   * @param observer The observer that will receive the observed data.
   */
  void observeSize(@NonNull SizeType type, @NonNull LifecycleOwner owner,
                   @NonNull Observer<Integer> observer);
}
