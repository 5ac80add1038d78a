/*
 * Gives the seat-rank dialog its Hilt setup: the fragment's context and layout inflater are
 * wrapped so they resolve through a fragment-scoped component, and the dialog's fields are
 * injected on first attach. Both onAttach overloads call ensureContextWrapper before
 * injectIfNeeded, so the wrapper exists by the time injection asks the component manager for its
 * component. componentManager is created lazily and shared by generatedComponent and
 * injectIfNeeded.
 */
package com.elverel.aknkaksd.presentation.ui.room.rank;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class RoomSeatRankDialogBase<VB extends ViewBinding, Event> extends BaseMvvmDialogFragment<VB, Event> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is first built; when true, getContext keeps
   * returning the cached wrapper after the host context has gone null.
   */
  private boolean disableGetContext;

  /**
   * Volatile, together with the lock below, makes the double-checked creation in componentManager
   * work: unlocked readers see a fully built manager, and only one is ever assigned.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before inject runs, so a second onAttach call skips injection.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    // Built only on the first call; later calls keep the first wrapper and flag even if the host
    // context has changed.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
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

  // Injects the dialog's fields once through the generated component.
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((RoomSeatRankDialogComponent) generatedComponent()).inject((RoomSeatRankDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Detached case: before any attach the flag is false, so null is returned like a plain
    // fragment; with the flag true, the wrapper cached at the earlier attach is returned instead.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto a wrapper that knows this fragment lets inflated views reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if the cached wrapper was built for a different activity than this attach, since it
    // would then resolve against the wrong component.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models listed in Hilt's key set are built by Hilt, and the
    // rest fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
