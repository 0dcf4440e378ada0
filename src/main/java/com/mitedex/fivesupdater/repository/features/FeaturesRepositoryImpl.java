/*
 * Keeps the feature map the headset last reported through GaiaClientService in one LiveData,
 * filled by the listener that init adds. observeFeatures hands that LiveData to observers and
 * isFeatureAvailable reads its current value, so both see the same map.
 */
package com.mitedex.fivesupdater.repository.features;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.qualcomm.qti.gaiaclient.core.GaiaClientService;
import com.qualcomm.qti.gaiaclient.core.GaiaListener;
import com.qualcomm.qti.gaiaclient.core.gaia.qtil.data.QTILFeature;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FeaturesRepositoryImpl implements FeaturesRepository {

    /**
     * Starts with an empty map, so before the first report every feature reads as unavailable.
     */
    private final MutableLiveData<ArrayMap<QTILFeature, Integer>> mFeatures =
            new MutableLiveData<>(new ArrayMap<>());

    @Inject
    public FeaturesRepositoryImpl() {
    }

    @Override
    public void init() {
        GaiaClientService.addListener(new GaiaListener() {
            @Override
            public void onFeatures(Map<QTILFeature, Integer> features) {
                // The reported map is copied into a new one, so each report replaces the previous
                // map whole rather than merging into it.
                ArrayMap<QTILFeature, Integer> map = new ArrayMap<>();
                map.putAll(features);
                mFeatures.setValue(map);
            }
        });
    }

    @Override
    public void observeFeatures(@NonNull LifecycleOwner owner,
                                @NonNull Observer<ArrayMap<QTILFeature, Integer>> observer) {
        mFeatures.observe(owner, observer);
    }

    @Override
    public boolean isFeatureAvailable(@NonNull QTILFeature feature) {
        ArrayMap<QTILFeature, Integer> features = mFeatures.getValue();
        return features != null && features.containsKey(feature);
    }
}
