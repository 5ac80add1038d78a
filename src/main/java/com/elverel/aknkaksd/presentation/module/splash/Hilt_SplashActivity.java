/*
 * Hilt base for SplashActivity: each constructor registers a context-available listener that
 * triggers injection, and injection fetches the activity component from a lazily created
 * ActivityComponentManager. The injected flag makes injectActivity run the SplashActivityComponent
 * injector at most once per instance. The default view model factory is wrapped so Hilt view
 * models for this activity come from its component.
 */
package com.elverel.aknkaksd.presentation.module.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SplashActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * The constructors are package-private, so only a subclass in this package can extend the class;
   * both overloads must register the listener.
   */
  Hilt_SplashActivity() {
    super();
    registerContextListener();
  }

  Hilt_SplashActivity(int contentLayoutId) {
    super(contentLayoutId);
    registerContextListener();
  }

  // Injection runs once the activity's context is available.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  // Created lazily with double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (lock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The flag is flipped before injecting, so a second context-available dispatch or a direct call
   * returns at once.
   */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((SplashActivityComponent) generatedComponent()).injectSplashActivity((SplashActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
