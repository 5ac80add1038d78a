/*
 * Base activity that connects BaseMvvmActivity to Hilt. Injection is scheduled from the
 * constructor as a context-available listener, so members are filled as soon as the activity's
 * context exists. It uses an activity component that is built lazily. The cast in inject means the
 * concrete class must be a ContributorsActivity.
 */
package com.elverel.aknkaksd.presentation.module.contributors;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elverel.aknkaksd.presentation.common.BaseMvvmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ContributorsActivity<VB extends ViewBinding> extends BaseMvvmActivity<VB>
        implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_ContributorsActivity() {
    registerContextListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Built at most once under the lock, while the volatile read avoids locking after the first
    // call.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // After the first injection, repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((ContributorsActivityComponent) generatedComponent()).injectActivity(
          (ContributorsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory builds injected view models and hands other requests to the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
