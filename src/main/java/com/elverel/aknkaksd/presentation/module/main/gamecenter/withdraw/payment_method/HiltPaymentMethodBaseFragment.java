/*
 * Gives a PaymentMethodFragment subclass its Hilt setup on top of BaseMvvmFragment. On attach,
 * either onAttach overload first builds one context wrapper around the host context and then
 * injects the fragment through PaymentMethodFragmentComponent, taken from a lazily built
 * FragmentComponentManager. getContext hands out that wrapper, and the layout inflater is cloned
 * onto a wrapper of its own. The default view-model factory is routed through Hilt, with the
 * superclass factory passed along.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.payment_method;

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

import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPaymentMethodBaseFragment<VB extends ViewBinding,Event> extends BaseMvvmFragment<VB, Event> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Read without the lock first and built inside it only while still null, so concurrent callers
   * end up sharing one manager. volatile makes that first read see a complete object.
   */
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  private boolean customContextFlag;

  /**
   * Does nothing once the wrapper exists, so the flag keeps the value read on first attach.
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
    // The flag is set before the component call, so a second onAttach, from the other overload or
    // a later attach, skips injection. The explicit cast throws ClassCastException if this is not
    // a PaymentMethodFragment.
    if (!injected) {
      injected = true;
      PaymentMethodFragmentComponent component = (PaymentMethodFragmentComponent)generatedComponent();
      PaymentMethodFragment fragment = (PaymentMethodFragment) UnsafeCasts.unsafeCast(this);
      component.injectPaymentMethodFragment(fragment);
    }
  }

  private boolean injected = false;

  @Override
  public Context getContext() {
    // When detached, super context is null and this gives null, unless the get-context fix was
    // read as disabled; then the kept wrapper is returned.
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
    // Re-attaching to a different activity fails this check, since the stored wrapper still
    // resolves to the first one.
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
