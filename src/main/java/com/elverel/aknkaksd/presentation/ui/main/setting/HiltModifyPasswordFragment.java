/*
 * Base class that hooks ModifyPasswordFragment into Hilt. On attach it wraps the host context,
 * builds the fragment's component manager on first demand, and injects the fragment once through
 * ModifyPasswordFragmentSubcomponent. Both onAttach overloads run initializeContext before
 * injectIfNeeded. getContext and onGetLayoutInflater return contexts wrapped for this fragment,
 * and ViewModels are created through Hilt's fragment factory.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting;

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

public abstract class HiltModifyPasswordFragment<VB extends ViewBinding, Event> extends BaseMvvmFragment<VB, Event> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Read by getContext: while this is false, a null parent context makes getContext return null
   * rather than create a wrapper.
   */
  private boolean flagEnabled;

  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentLock = new Object();

  /**
   * Whether fragment-level injection has been injected by this generated fragment.
   */
  private boolean injected = false;

  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      flagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: only callers that see null take the lock. The inner check stops two
    // threads from both creating a manager.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Inject the Hilt generated component for this fragment if it hasn't been injected yet.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      // Set before the inject call, so every later onAttach skips injection.
      injected = true;
      ((ModifyPasswordFragmentSubcomponent) generatedComponent()).inject((ModifyPasswordFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !flagEnabled) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated by this fragment get a context wrapper tied to it rather than the bare
    // inflater context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Passes on a first attach, when no wrapper exists yet. Fails if a wrapper from an earlier
    // attach belongs to a different activity.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");

    initializeContext();
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
