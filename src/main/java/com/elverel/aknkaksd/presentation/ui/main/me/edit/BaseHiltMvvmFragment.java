/*
 * Gives the edit-profile screen's MVVM base fragment the Hilt fragment component. Attaching wraps
 * the host context once and then injects the object through EditProfileFragmentComponent; both the
 * wrapping and the injection are guarded so that they run only once. A lazily built, lock-guarded
 * component manager serves generatedComponent. getContext, the cloned layout inflater and the
 * view-model factory all route through Hilt. The inject cast requires the concrete object to be an
 * EditProfileFragment.
 */
package com.elverel.aknkaksd.presentation.ui.main.me.edit;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that wraps the context with the Hilt fragment component and injects
 * {@link EditProfileFragment} on attach.
 */
public abstract class BaseHiltMvvmFragment<VB extends ViewBinding, Event> extends BaseMvvmFragment<VB, Event> implements GeneratedComponentManagerHolder {
  /**
   * Set by initContextIfNeeded on the first attach or getContext that has a base context, then
   * never replaced.
   */
  private ContextWrapper componentContext;

  /**
   * Holds the Hilt flag read when the wrapper was made; true keeps getContext returning the
   * wrapper after detach.
   */
  private boolean contextCreated;

  private volatile FragmentComponentManager componentManagerInstance;

  /**
   * Monitor used only by componentManager, so that creating the manager happens once.
   */
  private final Object componentLock = new Object();

  /**
   * Flipped before injecting, so a reentrant call during injection, or a second attach, skips it.
   */
  private boolean injected = false;

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before wrapping, so the check is against a wrapper made by a previous attach; null
    // means this is the first attach and it passes.
    ContextWrapper wrappedContext = componentContext;
    // A second attach with a different activity fails with the retained-fragment message.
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
    // Without a base context and without the flag, the method returns null rather than building a
    // wrapper around nothing.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initContextIfNeeded();
    return componentContext;
  }

  private void initContextIfNeeded() {
    if (componentContext == null) {
      // Calls super.getContext, since calling this class's getContext here would recurse back into
      // this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCreated =
          dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((EditProfileFragmentComponent) generatedComponent()).inject(((EditProfileFragment) UnsafeCasts.unsafeCast(this)));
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
    // The first check avoids locking on later calls, and the second, under the lock, keeps
    // concurrent first calls from building two managers.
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
    // The clone carries a wrapper so that views inflated by this fragment can reach its component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater,this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
