/*
 * Base activity that inflates a view binding in onCreate and sets its root as the content. It also
 * wires Hilt injection by hand. The component manager is created lazily under a lock. A
 * context-available listener injects the activity, cast to DataUsageActivity, through the
 * generated component. The default view model factory is wrapped in Hilt's activity factory.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for DataUsageActivity: shows the binding that the activity inflates, builds its Hilt
 * component lazily and injects the activity once, when it first gets a context.
 */
public abstract class ImpeCoreActivity<VB extends ViewBinding> extends AppCompatActivity
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  /**
   * Guards the one-time creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Makes injection run at most once, whichever caller reaches injectIfNeeded first.
   */
  private boolean injected = false;

  protected VB binding;

  protected abstract VB inflate(LayoutInflater layoutInflater);

  /**
   * Package-private, so only subclasses in this package can extend it.
   */
  ImpeCoreActivity() {
    super();
    // Context-available listeners fire at the start of ComponentActivity.onCreate, so injection
    // happens before the binding is inflated.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding exists only after super.onCreate, so subclasses must not use it earlier.
    binding = inflate(getLayoutInflater());
    setContentView(binding.getRoot());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The field is volatile, and the second null check inside the lock means two threads cannot
    // both build a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a nested or repeated call does not inject again.
      injected = true;
      ((DataUsageActivityComponent) this.generatedComponent()).injectDataUsageActivity(
          (DataUsageActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is tried for view models, and the activity's own default factory is passed as
    // the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
