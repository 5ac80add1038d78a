/*
 * Attaches the Hilt fragment component to a fragment. On the first attach it wraps the host
 * context once and then injects itself through CasinoTrampolineComponent. The component manager
 * behind generatedComponent is created lazily under a lock and then reused. The wrapped context is
 * what getContext returns, and the layout inflater is cloned onto a wrapper of its own. Injection
 * casts this object to CasinoTrampolineFragment, so any other subclass fails there with a
 * ClassCastException.
 */
package com.elverel.aknkaksd.presentation.ui.main.game;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that wraps the context with the Hilt fragment component and injects
 * {@link CasinoTrampolineFragment} on attach.
 */
public abstract class HiltInjectedFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once, from the base context, and kept for the fragment's lifetime, so a later attach
   * reuses it.
   */
  private ContextWrapper componentContext;

  /**
   * When the Hilt flag read at wrap time is true, getContext keeps returning the wrapper even
   * after the base context has become null.
   */
  private boolean contextCreated;

  /**
   * Volatile so a thread that sees it non-null also sees a fully built manager without taking the
   * lock.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentLock = new Object();

  /**
   * Set before the inject call and never cleared, so an instance that is attached again is not
   * injected a second time.
   */
  private boolean injected = false;

  HiltInjectedFragment() {
    super();
  }

  HiltInjectedFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initContextIfNeeded, so the check compares against a wrapper left by an earlier
    // attach; on the first attach it is null and the check passes.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
      wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be "
              + "retained.");
    initContextIfNeeded();
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextIfNeeded();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Returns null only while there is no base context and the flag did not ask to keep the
    // wrapper.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initContextIfNeeded();
    return componentContext;
  }

  private void initContextIfNeeded() {
    if (componentContext == null) {
      // Uses super.getContext because this class's getContext calls back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCreated =
          dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((CasinoTrampolineComponent) generatedComponent()).inject(((CasinoTrampolineFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: the unlocked test skips the lock once the manager exists, and the
    // locked test stops two threads from each creating one.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a context that leads to the fragment component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater,this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
