/*
 * Fills six repository fields on the application object from Dagger providers. The constructor or
 * create stores one Provider per repository. Each injectMembers call then invokes get() on every
 * provider once, in a fixed order, and writes each result through a static setter. Those setters
 * can also be called directly with a ready-made repository. Because the fields are assigned
 * directly, they must not be private in MitedexTheFivesUpdaterApp.
 */
package com.mitedex.fivesupdater;

import com.mitedex.fivesupdater.repository.connection.ConnectionRepository;
import com.mitedex.fivesupdater.repository.deviceinfo.DeviceInformationRepository;
import com.mitedex.fivesupdater.repository.discovery.DiscoveryRepository;
import com.mitedex.fivesupdater.repository.features.FeaturesRepository;
import com.mitedex.fivesupdater.repository.system.SystemRepository;
import com.mitedex.fivesupdater.repository.upgrade.UpgradeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MitedexTheFivesUpdaterApp_MembersInjector implements MembersInjector<MitedexTheFivesUpdaterApp> {
  /**
   * Providers are kept rather than instances, so each injection asks Dagger for a value at that
   * time.
   */
  private final Provider<DiscoveryRepository> discoveryRepositoryProvider;

  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<UpgradeRepository> upgradeRepositoryProvider;

  private final Provider<DeviceInformationRepository> deviceInfoRepositoryProvider;

  public MitedexTheFivesUpdaterApp_MembersInjector(
      Provider<DiscoveryRepository> discoveryRepositoryProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<UpgradeRepository> upgradeRepositoryProvider,
      Provider<DeviceInformationRepository> deviceInfoRepositoryProvider) {
    this.discoveryRepositoryProvider = discoveryRepositoryProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.upgradeRepositoryProvider = upgradeRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
  }

  /**
   * Static factory that takes the same six providers in the same order as the constructor;
   * swapping two providers of different types fails to compile.
   */
  public static MembersInjector<MitedexTheFivesUpdaterApp> create(
      Provider<DiscoveryRepository> discoveryRepositoryProvider,
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<UpgradeRepository> upgradeRepositoryProvider,
      Provider<DeviceInformationRepository> deviceInfoRepositoryProvider) {
    return new MitedexTheFivesUpdaterApp_MembersInjector(discoveryRepositoryProvider, featuresRepositoryProvider, connectionRepositoryProvider, systemRepositoryProvider, upgradeRepositoryProvider, deviceInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(MitedexTheFivesUpdaterApp instance) {
    // The get() calls run in the order written here. Any provider failure stops injection and
    // leaves the later fields unset.
    injectDiscoveryRepository(instance, discoveryRepositoryProvider.get());
    injectFeaturesRepository(instance, featuresRepositoryProvider.get());
    injectConnectionRepository(instance, connectionRepositoryProvider.get());
    injectSystemRepository(instance, systemRepositoryProvider.get());
    injectUpgradeRepository(instance, upgradeRepositoryProvider.get());
    injectDeviceInfoRepository(instance, deviceInfoRepositoryProvider.get());
  }

  /**
   * Each static setter only assigns one field and does no null check, so passing null leaves that
   * field null.
   */
  public static void injectDiscoveryRepository(MitedexTheFivesUpdaterApp instance,
      DiscoveryRepository discoveryRepository) {
    instance.discoveryRepository = discoveryRepository;
  }

  public static void injectFeaturesRepository(MitedexTheFivesUpdaterApp instance,
      FeaturesRepository featuresRepository) {
    instance.featuresRepository = featuresRepository;
  }

  public static void injectConnectionRepository(MitedexTheFivesUpdaterApp instance,
      ConnectionRepository connectionRepository) {
    instance.connectionRepository = connectionRepository;
  }

  public static void injectSystemRepository(MitedexTheFivesUpdaterApp instance,
      SystemRepository systemRepository) {
    instance.systemRepository = systemRepository;
  }

  public static void injectUpgradeRepository(MitedexTheFivesUpdaterApp instance,
      UpgradeRepository upgradeRepository) {
    instance.upgradeRepository = upgradeRepository;
  }

  public static void injectDeviceInfoRepository(MitedexTheFivesUpdaterApp instance,
      DeviceInformationRepository deviceInfoRepository) {
    instance.deviceInfoRepository = deviceInfoRepository;
  }
}
