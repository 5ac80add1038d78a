/*
 * Base class for the withdraw screen fragment that adds Hilt member injection to BaseMvvmFragment,
 * passing the binding type and the Event type straight through. Attaching builds the context
 * wrapper once, then injects through WithdrawFragmentComponent after casting itself to
 * WithdrawFragment, so only that fragment may extend it. The component manager is created lazily
 * and shared by injection and generatedComponent. getContext, the layout inflater and the view
 * model factory all go through Hilt's wrappers.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elverel.aknkaksd.presentation.common.BaseMvvmFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class WithdrawMvvmHiltFragment<VB extends ViewBinding,Event> extends BaseMvvmFragment<VB,Event> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  @Nullable
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // Returns null while the base context is null, as it is for a detached fragment, unless the
    // flag saved by initContextWrapper disables that behaviour, in which case the cached wrapper
    // comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  private void initContextWrapper() {
    // Guarded so the wrapper and the flag are computed once per instance, on the first attach or
    // the first getContext call that has a base context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private volatile FragmentComponentManager componentHolder;

  private final Object componentLock = new Object();

  /**
   * Returns the component manager, creating it once under a lock.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile read lets callers skip the lock once the manager exists; the repeated null
    // check under the lock keeps a race from creating two managers.
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = createComponentManager();
        }
      }
    }
    return componentHolder;
  }

  /**
   * Creates the fragment component manager. Override this method if you need a custom
   * implementation.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }


  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Each onAttach overload calls inject; the injected flag keeps members from being injected
    // twice when both overloads run for one attach.
    inject();
  }

  protected void inject(){
    // Members are injected only once, through the generated component.
    if(!injected){
      injected = true;
      WithdrawFragmentComponent injector = (WithdrawFragmentComponent) generatedComponent();
      WithdrawFragment fragment = UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }

  private boolean injected =  false;

  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Applies the same wrapping as getContext to the inflater, so inflated views receive the Hilt
    // wrapper rather than the raw host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @SuppressWarnings("deprecation")
  @MainThread
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // True on the first attach; on a later attach the existing wrapper must resolve to the same
    // activity, because a fragment reattached to a new activity would keep the old wrapper.
    boolean parentContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    dagger.hilt.internal.Preconditions.checkState(parentContext,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  /** Returns the component, creating it if necessary using {@link #createComponentManager()}. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Wraps the default factory with Hilt's fragment view model factory. */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is layered over the default one, so view models registered through Hilt's
    // view model map can be created for this fragment.
    return DefaultViewModelFactories
        .getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory());
  }
}
