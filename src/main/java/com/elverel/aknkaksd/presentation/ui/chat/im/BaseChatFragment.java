/*
 * Hilt injection base for a chat fragment built on BaseMvvmFragment. It lazily creates one
 * FragmentComponentManager and wraps the host context once. On attach it injects ChatFragment's
 * fields a single time through ChatFragmentComponent. getContext and both onAttach overloads share
 * that cached wrapper, and the default view model factory becomes Hilt's fragment factory layered
 * over the superclass factory.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im;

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

public abstract class BaseChatFragment<VB extends ViewBinding, Event> extends BaseMvvmFragment<VB, Event>
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Stores the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read once together
   * with the wrapper. When it is true, getContext keeps returning the wrapper even after the
   * fragment's own context is gone.
   */
  private boolean hasCachedContext;

  /**
   * volatile, so the unlocked null check in componentManager cannot see a partly built manager
   * published by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before inject runs, so whichever onAttach overload fires later finds it true and skips a
   * second injection.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Created only once and reused on every later attach, which is why onAttach(Activity) checks
      // that it still resolves to the same activity.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasCachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: only the first caller builds the manager, and threads that raced
      // it recheck under the lock and reuse that one.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((ChatFragmentComponent) this.generatedComponent()).inject((ChatFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the get-context fix is disabled.
    if (super.getContext() == null && !hasCachedContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A wrapper kept from an earlier attach must lead back to this activity. Attaching to a
    // different activity fails here instead of running on with objects injected for the old one.
    dagger.hilt.internal.Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
