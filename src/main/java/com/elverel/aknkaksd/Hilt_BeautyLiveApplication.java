/*
 * Builds the application's root dependency graph on demand and injects the application object
 * once, at startup. The manager field wraps a supplier that creates
 * DaggerHiltComponents_AppComponent, seeded with an ApplicationContextModule holding this
 * application, and generatedComponent hands that component out. onCreate runs injection before the
 * platform's own onCreate.
 */
package com.elverel.aknkaksd;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of BeautyLiveApplication: holds the root component (built by Dagger from
 * HiltComponents.AppComponent on first use) and injects the application in onCreate.
 */
public abstract class Hilt_BeautyLiveApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerHiltComponents_AppComponent.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BeautyLiveApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting first means a subclass overriding onCreate finds its injected fields already set
    // once its super.onCreate call returns.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The flag is set before the inject call, so a second call, even one made during injection,
      // returns without injecting again.
      injected = true;
      ((AppComponentBase) generatedComponent()).injectBeautyLiveApplication(UnsafeCasts.<BeautyLiveApplication>unsafeCast(this));
    }
  }
}
