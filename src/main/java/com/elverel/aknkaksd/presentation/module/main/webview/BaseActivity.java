/*
 * Supplies the Hilt setup for SimpleWebViewActivity. It holds the activity's component manager,
 * injects the activity once its context is available, and routes the default ViewModel factory
 * through Hilt. The subclass builds its view binding in createBinding, which inflateBinding
 * forwards to.
 */
package com.elverel.aknkaksd.presentation.module.main.webview;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elverel.aknkaksd.presentation.common.BaseMvvmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SimpleWebViewActivity: injects it once its context is available; the subclass builds its binding in createBinding.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends BaseMvvmActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can subclass it. The listener fires when
   * ComponentActivity dispatches context availability at the start of onCreate, so injected fields
   * are set before the subclass's own onCreate code uses them.
   */
  BaseActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public abstract VB createBinding(LayoutInflater layoutInflater);

  @Override
  public VB inflateBinding(LayoutInflater layoutInflater) {
    return createBinding(layoutInflater);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field and the lock ensure only one manager is created
    // even when two threads ask at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) componentManager = new ActivityComponentManager(this);
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag makes every call after the first a no-op.
    if (!injected) {
      injected = true;
      ((SimpleWebViewActivityComponent) generatedComponent()).inject(UnsafeCasts.<SimpleWebViewActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models get their injected dependencies, while others
    // fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
