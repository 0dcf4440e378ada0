/*
 * Tells Hilt which implementation to inject wherever one of the six repository interfaces is asked
 * for, in the application-wide component. Each @Binds method maps the interface it returns to the
 * class it takes, and Hilt builds that class through its @Inject constructor. Because the
 * implementations shown are @Singleton, every consumer in the application shares one instance, and
 * so shares its listeners and LiveData.
 */
package com.mitedex.fivesupdater.repository;

import com.mitedex.fivesupdater.repository.connection.ConnectionRepository;
import com.mitedex.fivesupdater.repository.connection.ConnectionRepositoryImpl;
import com.mitedex.fivesupdater.repository.deviceinfo.DeviceInformationRepository;
import com.mitedex.fivesupdater.repository.deviceinfo.DeviceInformationRepositoryImpl;
import com.mitedex.fivesupdater.repository.discovery.DiscoveryRepository;
import com.mitedex.fivesupdater.repository.discovery.DiscoveryRepositoryImpl;
import com.mitedex.fivesupdater.repository.features.FeaturesRepository;
import com.mitedex.fivesupdater.repository.features.FeaturesRepositoryImpl;
import com.mitedex.fivesupdater.repository.system.SystemRepository;
import com.mitedex.fivesupdater.repository.system.SystemRepositoryImpl;
import com.mitedex.fivesupdater.repository.upgrade.UpgradeRepository;
import com.mitedex.fivesupdater.repository.upgrade.UpgradeRepositoryImpl;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;

/**
 * Binds each repository interface to its implementation for the application component.
 */
@Module
@InstallIn(ApplicationComponent.class)
public abstract class RepositoriesModule {

    @Binds
    abstract DiscoveryRepository bindDiscoveryRepository(DiscoveryRepositoryImpl repository);

    @Binds
    abstract ConnectionRepository bindConnectionRepository(ConnectionRepositoryImpl repository);

    @Binds
    abstract FeaturesRepository bindFeaturesRepository(FeaturesRepositoryImpl repository);

    @Binds
    abstract SystemRepository bindSystemRepository(SystemRepositoryImpl repository);

    @Binds
    abstract DeviceInformationRepository bindDeviceInformationRepository(DeviceInformationRepositoryImpl repository);

    @Binds
    abstract UpgradeRepository bindUpgradeRepository(UpgradeRepositoryImpl repository);
}
