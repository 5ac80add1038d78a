package com.elverel.aknkaksd.data.sources.websocket;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link LaWsService}: injects its members on the first {@link #onCreate()}.
 */
public abstract class WebSocketServiceBase extends Service implements GeneratedComponentManagerHolder {

  /**
   * The cached {@link ServiceComponentManager} instance.
   */
  private volatile ServiceComponentManager componentManager;
  /**
   * The lock for {@link #componentManager()}.
   */
  private final Object lock = new Object();
  /**
   * Indicates whether the component has been injected.
   */
  private boolean injected = false;

  WebSocketServiceBase() {
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the {@link ServiceComponentManager} object.
   * <p>
   * Override this method to supply a custom {@code ComponentManager}.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * Repeat calls are no-ops, so fields set on first creation are never replaced.
   */
  protected void inject() {
    if (!injected) {
      // Inject the service's members the first time the service is created.
      injected = true;
      ((LaWsServiceComponent) generatedComponent())
          .inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate(), so a subclass that calls super first already sees
    // its fields set.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
