/*
 * Adds Hilt field injection to an activity built on BaseMvvmActivity. The constructor registers a
 * context-available listener, and when the context arrives the listener injects through the
 * activity component. That component comes from an ActivityComponentManager created lazily.
 * ViewModels are created through Hilt's default factory, which falls back to the superclass
 * factory.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elverel.aknkaksd.presentation.common.BaseMvvmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlayerActivity<VB extends ViewBinding> extends BaseMvvmActivity<VB> implements GeneratedComponentManagerHolder  {
  /**
   * Volatile so that the double-checked locking in componentManager hands other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManagerField;

  private final Object componentLock = new Object();

  /**
   * Keeps injectPlayerActivity to one run even if the listener fires more than once.
   */
  private boolean injected = false;

  /**
   * Registers the listener during construction so that injection is in place before the activity
   * runs code that needs the injected fields.
   */
  Hilt_PlayerActivity() {
    registerContextListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManagerField == null) {
      synchronized (componentLock) {
        if (componentManagerField == null) {
          componentManagerField = createComponentManager();
        }
      }
    }
    return componentManagerField;
  }

  /** Creates the component manager. */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injects through the component's PlayerActivityInjector entry point, treating this instance as
   * a PlayerActivity.
   */
  protected void injectPlayerActivity() {
    if (!injected) {
      injected = true;
      ((PlayerActivityInjector) generatedComponent()).injectPlayerActivity((PlayerActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectPlayerActivity();
      }
    });
  }

  /**
   * ViewModels that Hilt manages come from the component; every other ViewModel goes to the
   * superclass factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
