/*
 * Base activity that wires Hilt into MainNavGraphActivity. The constructor registers a listener.
 * Once the activity has a context, injectIfNeeded casts the component to
 * MainNavGraphActivityComponent and injects the activity, at most once per instance. The component
 * manager is created lazily and then cached. The ViewModel factory is wrapped so that Hilt can
 * supply view models.
 */
package com.elverel.aknkaksd.presentation.common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MainNavGraphActivity<VB extends ViewBinding> extends BaseMvvmActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MainNavGraphActivity() {
    super();
    registerContextListener();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later callers skip the lock, and the second
    // check stops two threads from both creating a manager.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a repeated context event does nothing.
      injected = true;
      ((MainNavGraphActivityComponent) this.generatedComponent()).inject((MainNavGraphActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps super's factory, which is passed in as the delegate for view
    // models Hilt does not handle.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
