/*
 * Hilt base for the referrals withdraw dialog, a BaseMvvmDialogFragment: it hands out a
 * Hilt-wrapped context and inflater, creates its component manager lazily and injects
 * ReferralsWithdrawDialog once attached. Both onAttach overloads run initContext before inject, so
 * the wrapper exists before the component is requested. The injected flag stops a second injection
 * when both overloads fire. getDefaultViewModelProviderFactory lets Hilt view models come from
 * this component, with the superclass factory behind it.
 */
package com.elverel.aknkaksd.presentation.module.referrals;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elverel.aknkaksd.presentation.common.BaseMvvmDialogFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ReferralsWithdrawDialog<VB extends ViewBinding, Event> extends BaseMvvmDialogFragment<VB, Event> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Set together with contextWrapper in initContext and false until then.
   */
  private boolean hasFragmentFlag;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;

  private final Object lock = new Object();

  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFragmentFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Created lazily with double-checked locking.
  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (lock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The flag is set before the injector call, so a re-entrant call during injection does nothing.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReferralsWithdrawDialogComponent) generatedComponent()).injectReferralsWithdrawDialog((ReferralsWithdrawDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach the base context is null: with the fix enabled this returns null, and with it
    // disabled it returns the wrapper kept from the last attach.
    if (super.getContext() == null && !hasFragmentFlag) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Cloning with the wrapper makes views inflated by the dialog see the Hilt context instead of
    // the plain host context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Rejects a re-attach to a different activity.
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // On the first attach contextWrapper is still null and the check passes; later, the activity
    // found behind the old wrapper must be this activity.
    Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
