/*
 * Base class that connects the coupons list dialog, a BaseMvvmDialogFragment, to Hilt. On attach
 * it wraps the host context so the fragment's component can be found, then injects the dialog once
 * through CouponsListDialogComponent. The same wrapped context backs getContext and the layout
 * inflater. The component manager is created lazily and shared by generatedComponent and
 * injection, and the default view-model factory is routed through Hilt.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import com.elverel.aknkaksd.presentation.common.BaseViewModel;

import com.elverel.aknkaksd.presentation.common.BaseMvvmDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltCouponsListDialog<VB extends ViewBinding, Event> extends BaseMvvmDialogFragment<VB, Event> implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On a first attach wrapper is null and the check passes. On a later attach, the activity
    // behind the stored wrapper must be this one, otherwise the check fails, because the wrapper
    // and the injected fields belong to the old host.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectOnce();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    // Android's onAttach(Context) may also call the Activity overload, so both paths run
    // ensureContext and injectOnce. Their guards make the second pass a no-op.
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapped context lets views inflated for this dialog reach the
    // fragment's component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Before attach there is no context, unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before inject runs, so if inject throws, injection is not retried on a
      // later attach.
      injected = true;
      ((CouponsListDialogComponent) generatedComponent()).inject((CouponsListDialog) UnsafeCasts.unsafeCast(this));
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
    // This is double-checked locking. The volatile field lets the unlocked read see a fully built
    // manager, and the lock ensures only one manager is created when two threads race.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models registered with Hilt are created by Hilt,
    // while others fall back to the fragment's ordinary factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** The dialog's view model, as CouponsListDialog names it. */
  public abstract BaseViewModel<Event> uiState();

  @Override
  public BaseViewModel<Event> getUiState() {
    // Delegates to uiState, so a subclass implements one abstract method while
    // BaseMvvmDialogFragment reads getUiState.
    return uiState();
  }

  /** The dialog's view binding while its view exists. */
  protected VB binding() {
    return requireBinding();
  }
}
