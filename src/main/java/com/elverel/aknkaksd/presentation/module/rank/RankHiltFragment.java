/*
 * Abstract base that links a RankFragment to Hilt. On attach it wraps the host context and injects
 * the fragment once. componentManager builds the FragmentComponentManager lazily under a lock, and
 * generatedComponent exposes that manager's component. inject casts the component to
 * RankFragmentComponent to fill the fragment's fields. getContext and onGetLayoutInflater hand out
 * wrapped contexts, and the ViewModel factory is routed through Hilt's defaults.
 */
package com.elverel.aknkaksd.presentation.module.rank;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elverel.aknkaksd.presentation.common.BaseMvvmFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class RankHiltFragment<VB extends ViewBinding, Event> extends BaseMvvmFragment<VB, Event> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Read by getContext to decide whether to keep returning the wrapper after the base context is
   * gone.
   */
  private boolean contextFlag;

  /**
   * Set once in inject and never cleared, so later onAttach calls skip injection.
   */
  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the component manager. This method can be override to provide a custom
   * implementation
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Only the first call wraps the base context, and later calls keep that wrapper, which
   * onAttach(Activity) then compares with the new activity.
   */
  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Injects the owning fragment, only once. */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RankFragmentComponent) this.generatedComponent()).injectRankFragment(((RankFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  /** Gets the context for the Fragment. */
  @Override
  public Context getContext() {
    // While detached this returns null, unless FragmentGetContextFix reported the fix disabled, in
    // which case the earlier wrapper is still returned.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initContext();
    return componentContext;
  }

  /** Creates the context for the Fragment if the context does not exist. */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper tied to this fragment, so views inflated here receive the
    // fragment-scoped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The first attach passes because no wrapper exists yet; reattaching to a different activity
    // than the stored wrapper's fails with this message.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels registered with Hilt are built through it and others
    // fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
