/*
 * Sets up the Dagger component tree that Hilt uses to inject Android classes in this app.
 * ApplicationC is the singleton root and installs the application context and repository modules.
 * Below it sit the ServiceC and ActivityRetainedC subcomponents; ActivityRetainedC carries the
 * view model modules and is the parent of ActivityC; ActivityC is the parent of FragmentC and
 * ViewC; FragmentC is the parent of ViewWithFragmentC. Each child is attached by a small module
 * that declares it as a subcomponent and binds its Builder to Hilt's builder interface. Including
 * that module in the parent is what links the two levels.
 */
package com.mitedex.fivesupdater;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.mitedex.fivesupdater.repository.RepositoriesModule;
import com.mitedex.fivesupdater.ui.MainActivityViewModel_HiltModule;
import com.mitedex.fivesupdater.ui.MainActivity_GeneratedInjector;
import com.mitedex.fivesupdater.ui.discovery.DeviceDiscoveryFragment_GeneratedInjector;
import com.mitedex.fivesupdater.ui.discovery.DiscoveryViewModel_HiltModule;
import com.mitedex.fivesupdater.ui.stepone.StepOneFragment_GeneratedInjector;
import com.mitedex.fivesupdater.ui.stepone.StepOneViewModel_HiltModule;
import com.mitedex.fivesupdater.ui.steptwo.StepTwoFragment_GeneratedInjector;
import com.mitedex.fivesupdater.ui.steptwo.StepTwoViewModel_HiltModule;
import com.mitedex.fivesupdater.ui.upgrade.UpgradeProgressFragment_GeneratedInjector;
import com.mitedex.fivesupdater.ui.upgrade.UpgradeProgressViewModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of component hierarchies for use with {@link
 * dagger.hilt.android.AndroidEntryPoint}.
 */
public final class MitedexTheFivesUpdaterApp_HiltComponents {
  /**
   * The private constructor stops instantiation, because the class only groups the nested
   * component types.
   */
  private MitedexTheFivesUpdaterApp_HiltComponents() {
  }

  /**
   * Declares ServiceC as a child of the component that installs this module, which is
   * ApplicationC, so Dagger can build a ServiceC.Builder there.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Makes a request for ServiceComponentBuilder resolve to ServiceC.Builder; ApplicationC
     * exposes that builder type through ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Declares ViewC as a child of ActivityC, the only component that lists this module.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Binds ViewC.Builder as the ViewComponentBuilder that ActivityC hands out through
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Declares ViewWithFragmentC as a child of FragmentC, so views attached to a fragment can reach
   * fragment-scoped bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC.Builder as the ViewWithFragmentComponentBuilder that FragmentC
     * exposes through ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Declares FragmentC as a child of ActivityC, so fragment injection can use activity bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Binds FragmentC.Builder as the FragmentComponentBuilder that ActivityC hands out through
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Declares ActivityRetainedC as a child of ApplicationC. This places the view model modules
   * between the application scope and the per-activity scope.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Binds ActivityRetainedC.Builder as the ActivityRetainedComponentBuilder that ApplicationC
     * exposes.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Declares ActivityC as a child of ActivityRetainedC, not of ApplicationC. Each activity
   * component therefore sees the retained view model bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Binds ActivityC.Builder as the ActivityComponentBuilder that ActivityRetainedC exposes
     * through ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          MitedexTheFivesUpdaterApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          MitedexTheFivesUpdaterApp_HiltComponents.ServiceCBuilderModule.class,
          RepositoriesModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements MitedexTheFivesUpdaterApp_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity retained objects.
   */
  @Subcomponent(
      modules = {
          DiscoveryViewModel_HiltModule.class,
          MitedexTheFivesUpdaterApp_HiltComponents.ActivityCBuilderModule.class,
          MainActivityViewModel_HiltModule.class,
          StepOneViewModel_HiltModule.class,
          StepTwoViewModel_HiltModule.class,
          UpgradeProgressViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
    // Dagger implements this builder. Extending ActivityRetainedComponentBuilder is what lets
    // ActivityRetainedCBuilderModule bind it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          MitedexTheFivesUpdaterApp_HiltComponents.FragmentCBuilderModule.class,
          MitedexTheFivesUpdaterApp_HiltComponents.ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Dagger implements this builder. Extending ActivityComponentBuilder is what lets
    // ActivityCBuilderModule bind it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.FragmentModule.class,
          MitedexTheFivesUpdaterApp_HiltComponents.ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements DeviceDiscoveryFragment_GeneratedInjector,
      StepOneFragment_GeneratedInjector, StepTwoFragment_GeneratedInjector,
      UpgradeProgressFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Dagger implements this builder. Extending FragmentComponentBuilder is what lets
    // FragmentCBuilderModule bind it.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Dagger implements this builder. Extending ViewComponentBuilder is what lets
     * ViewCBuilderModule bind it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view with a fragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder. Extending ViewWithFragmentComponentBuilder is what lets
     * ViewWithFragmentCBuilderModule bind it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
