/*
 * Builds the app's object graph with Dagger Hilt. An application-level component creates one
 * instance of each of six repositories on first use, injects them into the application object, and
 * returns builders for activity-retained and service components. Each activity component maps five
 * ViewModel class names to assisted factories; each factory gets the Application provider and the
 * repository providers its ViewModel needs. Fragment components reuse their activity's map, so
 * every scope ends up with the same repository instances. A component is only usable after Builder
 * has been given a non-null ApplicationContextModule and build() has run.
 */
package com.mitedex.fivesupdater;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.mitedex.fivesupdater.repository.connection.ConnectionRepositoryImpl;
import com.mitedex.fivesupdater.repository.deviceinfo.DeviceInformationRepositoryImpl;
import com.mitedex.fivesupdater.repository.discovery.DiscoveryRepositoryImpl;
import com.mitedex.fivesupdater.repository.discovery.DiscoveryRepositoryImpl_Factory;
import com.mitedex.fivesupdater.repository.features.FeaturesRepositoryImpl;
import com.mitedex.fivesupdater.repository.system.SystemRepositoryImpl;
import com.mitedex.fivesupdater.repository.upgrade.UpgradeRepositoryImpl;
import com.mitedex.fivesupdater.ui.MainActivity;
import com.mitedex.fivesupdater.ui.MainActivityViewModel_AssistedFactory;
import com.mitedex.fivesupdater.ui.MainActivityViewModel_AssistedFactory_Factory;
import com.mitedex.fivesupdater.ui.discovery.DeviceDiscoveryFragment;
import com.mitedex.fivesupdater.ui.discovery.DiscoveryViewModel_AssistedFactory;
import com.mitedex.fivesupdater.ui.discovery.DiscoveryViewModel_AssistedFactory_Factory;
import com.mitedex.fivesupdater.ui.stepone.StepOneFragment;
import com.mitedex.fivesupdater.ui.stepone.StepOneViewModel_AssistedFactory;
import com.mitedex.fivesupdater.ui.stepone.StepOneViewModel_AssistedFactory_Factory;
import com.mitedex.fivesupdater.ui.steptwo.StepTwoFragment;
import com.mitedex.fivesupdater.ui.steptwo.StepTwoViewModel_AssistedFactory;
import com.mitedex.fivesupdater.ui.steptwo.StepTwoViewModel_AssistedFactory_Factory;
import com.mitedex.fivesupdater.ui.upgrade.UpgradeProgressFragment;
import com.mitedex.fivesupdater.ui.upgrade.UpgradeProgressViewModel_AssistedFactory;
import com.mitedex.fivesupdater.ui.upgrade.UpgradeProgressViewModel_AssistedFactory_Factory;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The concrete application component. The suppressed unchecked and rawtypes warnings cover the
 * casts from Object fields and the raw Provider arguments that appear throughout the class.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC extends MitedexTheFivesUpdaterApp_HiltComponents.ApplicationC {
  // The only source of the Application instance. Switching provider id 0 reads it, and so do the
  // ViewModel factory builders in both the activity scope and the fragment scope.
  private final ApplicationContextModule applicationContextModule;

  // Each repository field starts as its own MemoizedSentinel and is replaced by the real instance
  // on first use. The sentinel is also the lock for its field, so the six repositories initialise
  // under separate locks. The field is volatile so the unlocked first read sees a fully stored
  // instance.
  private volatile Object discoveryRepositoryImpl = new MemoizedSentinel();

  private volatile Object featuresRepositoryImpl = new MemoizedSentinel();

  private volatile Object connectionRepositoryImpl = new MemoizedSentinel();

  private volatile Object systemRepositoryImpl = new MemoizedSentinel();

  private volatile Object deviceInformationRepositoryImpl = new MemoizedSentinel();

  private volatile Object upgradeRepositoryImpl = new MemoizedSentinel();

  // Provider fields start null and are filled on first request. They are volatile but set without
  // a lock, so two threads can each create a SwitchingProvider. Both providers call the same
  // memoized getters, so callers still receive one repository instance.
  private volatile Provider<Application> provideApplicationProvider;

  private volatile Provider<DiscoveryRepositoryImpl> discoveryRepositoryImplProvider;

  private volatile Provider<ConnectionRepositoryImpl> connectionRepositoryImplProvider;

  private volatile Provider<FeaturesRepositoryImpl> featuresRepositoryImplProvider;

  private volatile Provider<SystemRepositoryImpl> systemRepositoryImplProvider;

  private volatile Provider<UpgradeRepositoryImpl> upgradeRepositoryImplProvider;

  // Only stores the module. No repository or provider exists until a getter or an injection asks
  // for one.
  private DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;

  }

  // Entry point for creating the component. The returned builder must be given the module before
  // build() is called.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private DiscoveryRepositoryImpl getDiscoveryRepositoryImpl() {
    // Double-checked lazy creation. The first read skips the lock once an instance is stored. The
    // second read inside the lock catches a thread that finished first. reentrantCheck rejects a
    // recursive call during construction that would store a different instance.
    Object local = discoveryRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = discoveryRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          // Created through its factory's newInstance rather than with new, unlike the other five
          // repositories.
          local = DiscoveryRepositoryImpl_Factory.newInstance();
          discoveryRepositoryImpl = DoubleCheck.reentrantCheck(discoveryRepositoryImpl, local);
        }
      }
    }
    return (DiscoveryRepositoryImpl) local;
  }

  @SuppressWarnings("unchecked")
  private FeaturesRepositoryImpl getFeaturesRepositoryImpl() {
    // Same double-checked scheme as getDiscoveryRepositoryImpl. The repository has a no-argument
    // constructor, so its creation needs no other binding.
    Object local = featuresRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = featuresRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new FeaturesRepositoryImpl();
          featuresRepositoryImpl = DoubleCheck.reentrantCheck(featuresRepositoryImpl, local);
        }
      }
    }
    return (FeaturesRepositoryImpl) local;
  }

  @SuppressWarnings("unchecked")
  private ConnectionRepositoryImpl getConnectionRepositoryImpl() {
    // Same double-checked scheme, keyed on its own sentinel. Locking here never waits on another
    // repository's lock.
    Object local = connectionRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = connectionRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new ConnectionRepositoryImpl();
          connectionRepositoryImpl = DoubleCheck.reentrantCheck(connectionRepositoryImpl, local);
        }
      }
    }
    return (ConnectionRepositoryImpl) local;
  }

  @SuppressWarnings("unchecked")
  private SystemRepositoryImpl getSystemRepositoryImpl() {
    // Same double-checked scheme. This instance is shared by the main, upgrade-progress and
    // application injection paths.
    Object local = systemRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = systemRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new SystemRepositoryImpl();
          systemRepositoryImpl = DoubleCheck.reentrantCheck(systemRepositoryImpl, local);
        }
      }
    }
    return (SystemRepositoryImpl) local;
  }

  @SuppressWarnings("unchecked")
  private DeviceInformationRepositoryImpl getDeviceInformationRepositoryImpl() {
    // Same double-checked scheme. This getter may run while the upgrade getter already holds its
    // own lock.
    Object local = deviceInformationRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = deviceInformationRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new DeviceInformationRepositoryImpl();
          deviceInformationRepositoryImpl = DoubleCheck.reentrantCheck(deviceInformationRepositoryImpl, local);
        }
      }
    }
    return (DeviceInformationRepositoryImpl) local;
  }

  @SuppressWarnings("unchecked")
  private UpgradeRepositoryImpl getUpgradeRepositoryImpl() {
    // Same double-checked scheme, but this repository depends on the device-information
    // repository.
    Object local = upgradeRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = upgradeRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          // Asks for the device-information singleton, so the first upgrade request also creates
          // that repository, taking its lock while still holding this one. The app later receives
          // that same instance in its device-information field.
          local = new UpgradeRepositoryImpl(getDeviceInformationRepositoryImpl());
          upgradeRepositoryImpl = DoubleCheck.reentrantCheck(upgradeRepositoryImpl, local);
        }
      }
    }
    return (UpgradeRepositoryImpl) local;
  }

  @SuppressWarnings("unchecked")
  private Provider<Application> getApplicationProvider() {
    // Provider id 0. The provider object is cached, but each get() asks the module for the
    // Application again.
    Object local = provideApplicationProvider;
    if (local == null) {
      local = new SwitchingProvider<>(0);
      provideApplicationProvider = (Provider<Application>) local;
    }
    return (Provider<Application>) local;
  }

  @SuppressWarnings("unchecked")
  private Provider<DiscoveryRepositoryImpl> getDiscoveryRepositoryImplProvider() {
    // Ids 1 to 5 map to the repository getters in SwitchingProvider.get. A new id needs a matching
    // case there, or get() throws AssertionError.
    Object local = discoveryRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(1);
      discoveryRepositoryImplProvider = (Provider<DiscoveryRepositoryImpl>) local;
    }
    return (Provider<DiscoveryRepositoryImpl>) local;
  }

  @SuppressWarnings("unchecked")
  private Provider<ConnectionRepositoryImpl> getConnectionRepositoryImplProvider() {
    Object local = connectionRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(2);
      connectionRepositoryImplProvider = (Provider<ConnectionRepositoryImpl>) local;
    }
    return (Provider<ConnectionRepositoryImpl>) local;
  }

  @SuppressWarnings("unchecked")
  private Provider<FeaturesRepositoryImpl> getFeaturesRepositoryImplProvider() {
    Object local = featuresRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(3);
      featuresRepositoryImplProvider = (Provider<FeaturesRepositoryImpl>) local;
    }
    return (Provider<FeaturesRepositoryImpl>) local;
  }

  @SuppressWarnings("unchecked")
  private Provider<SystemRepositoryImpl> getSystemRepositoryImplProvider() {
    Object local = systemRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(4);
      systemRepositoryImplProvider = (Provider<SystemRepositoryImpl>) local;
    }
    return (Provider<SystemRepositoryImpl>) local;
  }

  @SuppressWarnings("unchecked")
  private Provider<UpgradeRepositoryImpl> getUpgradeRepositoryImplProvider() {
    Object local = upgradeRepositoryImplProvider;
    if (local == null) {
      local = new SwitchingProvider<>(5);
      upgradeRepositoryImplProvider = (Provider<UpgradeRepositoryImpl>) local;
    }
    return (Provider<UpgradeRepositoryImpl>) local;
  }

  @Override
  public void injectMitedexTheFivesUpdaterApp(MitedexTheFivesUpdaterApp mitedexTheFivesUpdaterApp) {
    injectAppMembers(mitedexTheFivesUpdaterApp);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  // Injects all six repositories into the app. Calling it again injects the same instances,
  // because each getter is memoized. The upgrade repository is injected before the
  // device-information one, but creating it already created that repository, so both fields end up
  // sharing one object.
  private MitedexTheFivesUpdaterApp injectAppMembers(MitedexTheFivesUpdaterApp app) {
    MitedexTheFivesUpdaterApp_MembersInjector.injectDiscoveryRepository(app, getDiscoveryRepositoryImpl());
    MitedexTheFivesUpdaterApp_MembersInjector.injectFeaturesRepository(app, getFeaturesRepositoryImpl());
    MitedexTheFivesUpdaterApp_MembersInjector.injectConnectionRepository(app, getConnectionRepositoryImpl());
    MitedexTheFivesUpdaterApp_MembersInjector.injectSystemRepository(app, getSystemRepositoryImpl());
    MitedexTheFivesUpdaterApp_MembersInjector.injectUpgradeRepository(app, getUpgradeRepositoryImpl());
    MitedexTheFivesUpdaterApp_MembersInjector.injectDeviceInfoRepository(app, getDeviceInformationRepositoryImpl());
    return app;
  }

  // Puts object creation behind a Provider. One class serves every application-level binding and
  // picks the target by the integer id given at construction.
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case returns whatever its getter returns: the Application for id 0, the memoized
      // repositories for ids 1 to 5. Any other id reaches the default and throws AssertionError
      // carrying the id.
      switch (id) {
        case 0: // dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory 
        return (T) ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.applicationContextModule);

        case 1: // com.mitedex.fivesupdater.repository.discovery.DiscoveryRepositoryImpl 
        return (T) DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.getDiscoveryRepositoryImpl();

        case 2: // com.mitedex.fivesupdater.repository.connection.ConnectionRepositoryImpl 
        return (T) DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.getConnectionRepositoryImpl();

        case 3: // com.mitedex.fivesupdater.repository.features.FeaturesRepositoryImpl 
        return (T) DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.getFeaturesRepositoryImpl();

        case 4: // com.mitedex.fivesupdater.repository.system.SystemRepositoryImpl 
        return (T) DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.getSystemRepositoryImpl();

        case 5: // com.mitedex.fivesupdater.repository.upgrade.UpgradeRepositoryImpl 
        return (T) DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.getUpgradeRepositoryImpl();

        default: throw new AssertionError(id);
      }
    }
  }

  // The only way to create the application component. It collects the one required module.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module throws NullPointerException here rather than failing later inside a getter.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public MitedexTheFivesUpdaterApp_HiltComponents.ApplicationC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the module was never
      // set, so a component can never exist without an Application source.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC(applicationContextModule);
    }
  }

  // Needs no input. Each build() returns a new retained component that can reach the outer
  // repositories.
  private final class ActivityRetainedCBuilder implements MitedexTheFivesUpdaterApp_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public MitedexTheFivesUpdaterApp_HiltComponents.ActivityRetainedC build(
        ) {
      return new ActivityRetainedCImpl();
    }
  }

  private final class ServiceCBuilder implements MitedexTheFivesUpdaterApp_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null with NullPointerException. build() still requires that this method has been
      // called.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MitedexTheFivesUpdaterApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when no service was supplied, even though the built component
      // ignores it.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  // Takes the service but keeps no reference to it, and offers no bindings.
  private final class ServiceCImpl extends MitedexTheFivesUpdaterApp_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {

    }
  }

  // Activity-retained scope with no fields. It only hands out activity component builders.
  private final class ActivityRetainedCImpl extends MitedexTheFivesUpdaterApp_HiltComponents.ActivityRetainedC {
    private ActivityRetainedCImpl() {


    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on every call, so each activity gets its own ActivityCImpl.
      return new ActivityCBuilder();
    }

    private final class ActivityCBuilder implements MitedexTheFivesUpdaterApp_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // Null is rejected with NullPointerException. The stored activity is checked again in
        // build().
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public MitedexTheFivesUpdaterApp_HiltComponents.ActivityC build() {
        // Throws IllegalStateException when activity() was never called before build().
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Per-activity scope that holds the activity and five providers created on demand. Each
     * provider builds a new assisted factory on every get(). The repositories reached through
     * those factories are the application-wide singletons.
     */
    private final class ActivityCImpl extends MitedexTheFivesUpdaterApp_HiltComponents.ActivityC {
      private final Activity activity;

      private volatile Provider<DiscoveryViewModel_AssistedFactory> discoveryViewModel_AssistedFactoryProvider;

      private volatile Provider<MainActivityViewModel_AssistedFactory> mainActivityViewModel_AssistedFactoryProvider;

      private volatile Provider<StepOneViewModel_AssistedFactory> stepOneViewModel_AssistedFactoryProvider;

      private volatile Provider<StepTwoViewModel_AssistedFactory> stepTwoViewModel_AssistedFactoryProvider;

      private volatile Provider<UpgradeProgressViewModel_AssistedFactory> upgradeProgressViewModel_AssistedFactoryProvider;

      private ActivityCImpl(Activity activityParam) {
        this.activity = activityParam;

      }

      private MainActivityViewModel_AssistedFactory getMainActivityViewModel_AssistedFactory(
          ) {
        // Passes Providers rather than repositories, so a repository is created only when the
        // factory or its ViewModel calls get(). The raw casts let the implementation-typed
        // providers through without generic checks.
        return MainActivityViewModel_AssistedFactory_Factory.newInstance(DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.getApplicationProvider(), (Provider) DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.getDiscoveryRepositoryImplProvider(), (Provider) DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.getSystemRepositoryImplProvider());
      }

      private DiscoveryViewModel_AssistedFactory getDiscoveryViewModel_AssistedFactory(
          ) {
        // Gets the Application provider plus the discovery, connection and features repository
        // providers.
        return DiscoveryViewModel_AssistedFactory_Factory.newInstance(DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.getApplicationProvider(), (Provider) DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.getDiscoveryRepositoryImplProvider(), (Provider) DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.getConnectionRepositoryImplProvider(), (Provider) DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.getFeaturesRepositoryImplProvider());
      }

      private StepOneViewModel_AssistedFactory getStepOneViewModel_AssistedFactory() {
        // Needs only the Application provider and the connection repository provider.
        return StepOneViewModel_AssistedFactory_Factory.newInstance(DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.getApplicationProvider(), (Provider) DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.getConnectionRepositoryImplProvider());
      }

      private StepTwoViewModel_AssistedFactory getStepTwoViewModel_AssistedFactory() {
        // Gets the Application provider plus the connection and upgrade repository providers.
        // Calling get() on the upgrade provider also creates the device-information repository.
        return StepTwoViewModel_AssistedFactory_Factory.newInstance(DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.getApplicationProvider(), (Provider) DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.getConnectionRepositoryImplProvider(), (Provider) DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.getUpgradeRepositoryImplProvider());
      }

      private UpgradeProgressViewModel_AssistedFactory getUpgradeProgressViewModel_AssistedFactory(
          ) {
        // Gets the Application provider plus the upgrade, system and connection repository
        // providers.
        return UpgradeProgressViewModel_AssistedFactory_Factory.newInstance(DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.getApplicationProvider(), (Provider) DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.getUpgradeRepositoryImplProvider(), (Provider) DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.getSystemRepositoryImplProvider(), (Provider) DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.getConnectionRepositoryImplProvider());
      }

      @SuppressWarnings("unchecked")
      private Provider<DiscoveryViewModel_AssistedFactory> getDiscoveryViewModel_AssistedFactoryProvider(
          ) {
        // Ids here belong to ActivityCImpl's own SwitchingProvider: 0 discovery, 1 main, 2 step
        // one, 3 step two, 4 upgrade progress. They are unrelated to the application-level ids
        // that use the same numbers.
        Object local = discoveryViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(0);
          discoveryViewModel_AssistedFactoryProvider = (Provider<DiscoveryViewModel_AssistedFactory>) local;
        }
        return (Provider<DiscoveryViewModel_AssistedFactory>) local;
      }

      @SuppressWarnings("unchecked")
      private Provider<MainActivityViewModel_AssistedFactory> getMainActivityViewModel_AssistedFactoryProvider(
          ) {
        // Same unlocked lazy scheme as the discovery provider. A lost race only creates a second
        // provider for id 1.
        Object local = mainActivityViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(1);
          mainActivityViewModel_AssistedFactoryProvider = (Provider<MainActivityViewModel_AssistedFactory>) local;
        }
        return (Provider<MainActivityViewModel_AssistedFactory>) local;
      }

      @SuppressWarnings("unchecked")
      private Provider<StepOneViewModel_AssistedFactory> getStepOneViewModel_AssistedFactoryProvider(
          ) {
        // Same lazy scheme, using id 2.
        Object local = stepOneViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(2);
          stepOneViewModel_AssistedFactoryProvider = (Provider<StepOneViewModel_AssistedFactory>) local;
        }
        return (Provider<StepOneViewModel_AssistedFactory>) local;
      }

      @SuppressWarnings("unchecked")
      private Provider<StepTwoViewModel_AssistedFactory> getStepTwoViewModel_AssistedFactoryProvider(
          ) {
        // Same lazy scheme, using id 3.
        Object local = stepTwoViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(3);
          stepTwoViewModel_AssistedFactoryProvider = (Provider<StepTwoViewModel_AssistedFactory>) local;
        }
        return (Provider<StepTwoViewModel_AssistedFactory>) local;
      }

      @SuppressWarnings("unchecked")
      private Provider<UpgradeProgressViewModel_AssistedFactory> getUpgradeProgressViewModel_AssistedFactoryProvider(
          ) {
        // Same lazy scheme, using id 4.
        Object local = upgradeProgressViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(4);
          upgradeProgressViewModel_AssistedFactoryProvider = (Provider<UpgradeProgressViewModel_AssistedFactory>) local;
        }
        return (Provider<UpgradeProgressViewModel_AssistedFactory>) local;
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a new builder on every call. Fragments built from it share this activity's
        // ViewModel map.
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        // Returns a new builder for a view component, which has no bindings.
        return new ViewCBuilder();
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
      }

      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        // A one-element set holding a newly built factory on each call.
        return Collections.singleton(getProvideFactory());
      }

      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf(
          ) {
        // Keys are fully qualified ViewModel class names, so moving or renaming one of these
        // classes without changing its key leaves that ViewModel with no entry. The map is rebuilt
        // on every call and sized for its five entries.
        return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(5).put("com.mitedex.fivesupdater.ui.discovery.DiscoveryViewModel", (Provider) getDiscoveryViewModel_AssistedFactoryProvider()).put("com.mitedex.fivesupdater.ui.MainActivityViewModel", (Provider) getMainActivityViewModel_AssistedFactoryProvider()).put("com.mitedex.fivesupdater.ui.stepone.StepOneViewModel", (Provider) getStepOneViewModel_AssistedFactoryProvider()).put("com.mitedex.fivesupdater.ui.steptwo.StepTwoViewModel", (Provider) getStepTwoViewModel_AssistedFactoryProvider()).put("com.mitedex.fivesupdater.ui.upgrade.UpgradeProgressViewModel", (Provider) getUpgradeProgressViewModel_AssistedFactoryProvider()).build();
      }

      private ViewModelProvider.Factory getProvideFactory() {
        // Combines the activity, the Application from the module and the five-entry map through
        // Hilt's activity-module provideFactory.
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      /**
       * Collects the fragment that a new FragmentCImpl will be tied to.
       */
      private final class FragmentCBuilder implements MitedexTheFivesUpdaterApp_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          // Null is rejected with NullPointerException.
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public MitedexTheFivesUpdaterApp_HiltComponents.FragmentC build() {
          // Throws IllegalStateException when fragment() was never called before build().
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * Collects the view for a view component. That component stores nothing.
       */
      private final class ViewCBuilder implements MitedexTheFivesUpdaterApp_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public MitedexTheFivesUpdaterApp_HiltComponents.ViewC build() {
          // Throws IllegalStateException when view() was never called before build().
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Per-fragment scope that holds its fragment. It reads the repositories and ViewModel map
       * through its enclosing activity and application instances.
       */
      private final class FragmentCImpl extends MitedexTheFivesUpdaterApp_HiltComponents.FragmentC {
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragmentParam) {
          this.fragment = fragmentParam;

        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          // Returns a new builder on every call. The view component it builds has no bindings.
          return new ViewWithFragmentCBuilder();
        }

        @Override
        public void injectDeviceDiscoveryFragment(DeviceDiscoveryFragment deviceDiscoveryFragment) {
        }

        @Override
        public void injectStepOneFragment(StepOneFragment stepOneFragment) {
        }

        @Override
        public void injectStepTwoFragment(StepTwoFragment stepTwoFragment) {
        }

        @Override
        public void injectUpgradeProgressFragment(UpgradeProgressFragment upgradeProgressFragment) {
        }

        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          // A one-element set holding a newly built fragment-scoped factory on each call.
          return Collections.singleton(getProvideFactory());
        }

        private ViewModelProvider.Factory getProvideFactory() {
          // Uses the fragment instead of the activity but reuses the enclosing activity's map.
          // Fragments therefore resolve the same five ViewModels, backed by the same repository
          // singletons.
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.this.applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }

        /**
         * Collects the view for a view-with-fragment component. The component ignores it after the
         * null checks.
         */
        private final class ViewWithFragmentCBuilder implements MitedexTheFivesUpdaterApp_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public MitedexTheFivesUpdaterApp_HiltComponents.ViewWithFragmentC build() {
            // Throws IllegalStateException when view() was never called before build().
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * Keeps no reference to its view and provides no bindings.
         */
        private final class ViewWithFragmentCImpl extends MitedexTheFivesUpdaterApp_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {

          }
        }
      }

      /**
       * Keeps no reference to its view and provides no bindings.
       */
      private final class ViewCImpl extends MitedexTheFivesUpdaterApp_HiltComponents.ViewC {
        private ViewCImpl(View viewParam) {

        }
      }

      /**
       * Activity-level counterpart of the application's SwitchingProvider. Its ids select one of
       * the five assisted-factory getters.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Each case builds a new assisted factory rather than returning a cached one. An id
          // outside 0 to 4 throws AssertionError carrying the id.
          switch (id) {
            case 0: // com.mitedex.fivesupdater.ui.discovery.DiscoveryViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.getDiscoveryViewModel_AssistedFactory();

            case 1: // com.mitedex.fivesupdater.ui.MainActivityViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.getMainActivityViewModel_AssistedFactory();

            case 2: // com.mitedex.fivesupdater.ui.stepone.StepOneViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.getStepOneViewModel_AssistedFactory();

            case 3: // com.mitedex.fivesupdater.ui.steptwo.StepTwoViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.getStepTwoViewModel_AssistedFactory();

            case 4: // com.mitedex.fivesupdater.ui.upgrade.UpgradeProgressViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.getUpgradeProgressViewModel_AssistedFactory();

            default: throw new AssertionError(id);
          }
        }
      }
    }
  }
}
