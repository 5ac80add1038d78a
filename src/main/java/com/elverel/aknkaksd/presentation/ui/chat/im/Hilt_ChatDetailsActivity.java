/*
 * Hilt base for ChatDetailsActivity. Its constructor registers a context-available listener that
 * injects the activity's fields through ChatDetailsActivityComponent once a context exists. The
 * ActivityComponentManager is created lazily under a lock and shared by componentManager and
 * generatedComponent. The default view model factory is replaced with Hilt's activity factory
 * layered over the superclass one.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elverel.aknkaksd.presentation.common.BaseMvvmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_ChatDetailsActivity<VB extends ViewBinding> extends BaseMvvmActivity<VB>
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it. Registering in the constructor
   * puts the listener in place before the activity's context becomes available.
   */
  Hilt_ChatDetailsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs as soon as the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Only the first caller to pass both null checks builds the manager; volatile plus the
          // lock make every thread return that same instance.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Set before inject so that any repeated context callback skips injection for this instance.
      injected = true;
      ((ChatDetailsActivityComponent) this.generatedComponent()).inject((ChatDetailsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
