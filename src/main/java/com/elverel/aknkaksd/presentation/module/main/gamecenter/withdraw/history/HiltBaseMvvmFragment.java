/*
 * Gives a WithdrawHistoryFragment subclass its Hilt wiring on top of BaseMvvmFragment. Either
 * onAttach overload first builds one context wrapper around the host context and then injects the
 * fragment through a component taken from a lazily built FragmentComponentManager. getContext
 * returns that wrapper, the layout inflater is cloned onto a wrapper of its own, and the default
 * view-model factory is routed through Hilt with the superclass factory passed along.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.history;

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

public abstract class HiltBaseMvvmFragment<VB extends ViewBinding,Event> extends BaseMvvmFragment<VB, Event> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built at most once by componentManager; volatile so the unlocked first read in the
   * double-checked lock sees a fully built manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  private boolean customContextFlag;

  /**
   * Runs its body only while the wrapper is null, so later calls reuse the first wrapper and keep
   * the flag value read the first time.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      customContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * 注入实例的值，供子类覆盖。只执行一次注入
   */
  protected void injectOnce() {
    // The flag is set before the component call, so when both onAttach overloads run for one
    // attach, or a later attach happens, injection is skipped. The explicit cast needs this
    // instance to be a WithdrawHistoryFragment.
    if (!injected) {
      injected = true;
      WithdrawHistoryFragmentComponent component = (WithdrawHistoryFragmentComponent)generatedComponent();
      WithdrawHistoryFragment fragment = (WithdrawHistoryFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      component.injectWithdrawHistoryFragment(fragment);
    }
  }

  private boolean injected = false;

  @Override
  public Context getContext() {
    // When detached, super context is null and this gives null, unless the flag read at attach
    // says the get-context fix is disabled; then the kept wrapper is returned.
    if (super.getContext() == null && !customContextFlag) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    injectOnce();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
 }
