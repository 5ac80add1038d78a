/*
 * Base fragment that injects a PrivateRoomFragment through a Hilt fragment component. On attach it
 * wraps the host context and injects members once. The component manager is created lazily and
 * shared across threads. getContext and onGetLayoutInflater hand out wrapped contexts so lookups
 * and inflated views reach the component. The default ViewModel factory is replaced by a
 * Hilt-aware one. Injection casts this to PrivateRoomFragment, so that is the subclass it serves.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player.privatedialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set once by initContextWrapper and never reset, so a later attach reuses the first wrapper.
   */
  private ContextWrapper contextWrapper;
  /**
   * When true, getContext keeps returning the wrapper after detach, when super.getContext() is
   * null.
   */
  private boolean fallbackEnabled;
  /**
   * Volatile so the unlocked read in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Makes injection happen only on the first attach, even if onAttach runs again.
   */
  private boolean injected = false;

  HiltFragment(int layoutResID) {
    super(layoutResID);
  }

  HiltFragment() {
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on first attach, when the wrapper is null, or on re-attach to the same activity; a
    // different activity throws.
    Preconditions.checkState( wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  /**
   * Hook that componentManager calls at most once to build the shared manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lazily created once, guarded by double-checked locking
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((PrivateRoomFragmentComponent) this.generatedComponent())
          .injectPrivateRoomFragment(
              (PrivateRoomFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper is built from the context present at the first attach; later calls skip this
      // block.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: once detached with fallback off, this returns null; with fallback on, it returns
    // the earlier wrapper.
    if (super.getContext() == null && !fallbackEnabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A cloned inflater with a wrapped context lets views inflated here reach the fragment
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
