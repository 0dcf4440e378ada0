/*
 * Gives the application class a Hilt component and injects the application from it during
 * creation. The component supplier hands this instance to ApplicationContextModule, and onCreate
 * reaches the component through generatedComponent before passing on to Application.onCreate.
 */
package com.mitedex.fivesupdater;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.HiltAndroidApp annotated
 * class. The component is built on first use and the app is injected in onCreate, before the
 * app's own onCreate code runs.
 */
public abstract class Hilt_MitedexTheFivesUpdaterApp extends Application implements GeneratedComponentManager<Object> {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMitedexTheFivesUpdaterApp_HiltComponents_ApplicationC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MitedexTheFivesUpdaterApp.this))
          .build();
    }
  });

  protected final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Subclasses that override onCreate must call super, or their injected fields stay unset; both
   * casts hold because the component implements the injector interface and the annotated app
   * extends this class.
   */
  @CallSuper
  @Override
  public void onCreate() {
    ((MitedexTheFivesUpdaterApp_GeneratedInjector) generatedComponent()).injectMitedexTheFivesUpdaterApp(UnsafeCasts.<MitedexTheFivesUpdaterApp>unsafeCast(this));
    super.onCreate();
  }
}
