/*
 * Gives the game web-view fragment its Hilt fragment component and injects it. On attach,
 * initializeComponentContext() wraps the host context, then inject() hands this fragment, as a
 * GameWebViewFragment, to GameWebViewFragmentComponent once. The component manager is built lazily
 * under a lock and reached through generatedComponent(). getContext() and the layout inflater both
 * return context wrappers tied to this fragment, so code holding either context reaches the
 * fragment's component. ViewModels come from Hilt's fragment factory, which wraps the superclass
 * factory.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.game;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltGameWebViewFragment<VB extends ViewBinding, Event> extends BaseMvvmFragment<VB, Event> implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked null check in componentManager() sees a fully built manager written
   * by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards inject(), so attaching through both onAttach overloads injects only once.
   */
  private boolean injected = false;

  /**
   * This is used to cache this {@link ContextWrapper} so that {@link #getContext()} can return
   * {@code null} if needed.
   */
  private ContextWrapper contextWrapper;

  // Sets the ContextWrapper but does not call inject().
  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag. Later calls keep the wrapper from
    // the first attach.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * While this is false, getContext() returns null whenever super.getContext() is null. While
   * true, a detached fragment still returns the cached wrapper.
   */
  private boolean disableGetContext;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager is set. The inner
    // check stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * An overridable method to create the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before the injection call, so if that call throws, later attaches do not retry it.
      injected = true;
      ((GameWebViewFragmentComponent) generatedComponent()).inject((GameWebViewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Keeps Fragment's usual null result before attach and after detach, unless the flag says the
    // fix is disabled.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    // Builds the wrapper here if getContext() is called before onAttach has done so.
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Super runs first so super.getContext() is non-null when the wrapper is built. inject() runs
    // last because it needs the component.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that wraps this inflater together with the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // A retained fragment re-attached to another activity is rejected; injection runs only once.
  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If an earlier attach made a wrapper, its activity must be this same activity; otherwise
    // checkState throws with the message below.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be"+ " retained.");
    initializeComponentContext();
    inject();
  }
}
