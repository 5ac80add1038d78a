/*
 * Abstract base that links a RankListFragment to Hilt. Attaching wraps the host context and
 * injects the fragment once. componentManager lazily builds a FragmentComponentManager under a
 * lock, generatedComponent returns that manager's component, and inject casts it to
 * RankListFragmentComponent to fill fields. getContext and onGetLayoutInflater return wrapped
 * contexts, and ViewModel creation goes through Hilt's default factories.
 */
package com.elverel.aknkaksd.presentation.module.rank.container;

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

public abstract class RankListHiltFragment<VB extends ViewBinding, Event> extends BaseMvvmFragment<VB, Event> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager never exposes a partly built
   * manager to another thread.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Lets getContext keep returning the wrapper once the base context is gone.
   */
  private boolean contextFlag;

  /**
   * Becomes true on the first inject and is never reset, so repeated attaches do not inject twice.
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
   * Wraps only once; the first wrapper is kept and later checked against any new activity in
   * onAttach(Activity).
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
      ((RankListFragmentComponent) this.generatedComponent()).injectRankListFragment(((RankListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  /** Gets the context for the Fragment. */
  @Override
  public Context getContext() {
    // Returns null while detached unless FragmentGetContextFix reported the fix disabled, in which
    // case the existing wrapper is returned.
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
    // The cloned inflater carries a wrapper bound to this fragment, so views inflated through it
    // get the fragment-scoped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The first attach passes because the wrapper is still null; reattaching to a different
    // activity fails with this message.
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
    // ViewModels registered with Hilt come from Hilt's factory, and anything else falls back to
    // the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
