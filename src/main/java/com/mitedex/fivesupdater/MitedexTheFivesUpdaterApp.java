/*
 * Application entry point that takes six repositories from Hilt, prepares the Gaia client service,
 * initialises four of the repositories and starts App Center analytics and crash reporting.
 * onTerminate releases the Gaia client service that onCreate prepared.
 */
package com.mitedex.fivesupdater;

import com.mitedex.fivesupdater.repository.connection.ConnectionRepository;
import com.mitedex.fivesupdater.repository.deviceinfo.DeviceInformationRepository;
import com.mitedex.fivesupdater.repository.discovery.DiscoveryRepository;
import com.mitedex.fivesupdater.repository.features.FeaturesRepository;
import com.mitedex.fivesupdater.repository.system.SystemRepository;
import com.mitedex.fivesupdater.repository.upgrade.UpgradeRepository;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.qualcomm.qti.gaiaclient.core.GaiaClientService;

import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;

@HiltAndroidApp
public class MitedexTheFivesUpdaterApp extends Hilt_MitedexTheFivesUpdaterApp {

    @Inject
    public FeaturesRepository featuresRepository;
    @Inject
    public SystemRepository systemRepository;
    @Inject
    public UpgradeRepository upgradeRepository;
    @Inject
    public ConnectionRepository connectionRepository;
    @Inject
    public DiscoveryRepository discoveryRepository;
    @Inject
    public DeviceInformationRepository deviceInfoRepository;


    @Override
    public void onCreate() {
        // Must run first: Hilt fills the injected fields during super.onCreate, so they are null
        // before it returns.
        super.onCreate();

        // Prepared before the repositories initialise; connectionRepository and
        // discoveryRepository are injected but get no init call here.
        GaiaClientService.prepare(this);

        featuresRepository.init();
        systemRepository.init(this);
        upgradeRepository.init();
        deviceInfoRepository.init();

        AppCenter.start(this, "YOUR_APP_CENTER_SECRET", Analytics.class, Crashes.class);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        GaiaClientService.release(this);
    }
}
