/*
 * Consumers either observe the whole feature map or ask about one feature; the map stays empty
 * until init has run and the headset has reported.
 */
package com.mitedex.fivesupdater.repository.features;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.qualcomm.qti.gaiaclient.core.gaia.qtil.data.QTILFeature;

/**
 * The features the connected headset supports, each with its version.
 */
public interface FeaturesRepository {

    void init();

    void observeFeatures(@NonNull LifecycleOwner owner,
                         @NonNull Observer<ArrayMap<QTILFeature, Integer>> observer);

    /**
     * True when the headset listed the feature, whatever its version.
     */
    boolean isFeatureAvailable(@NonNull QTILFeature feature);
}
