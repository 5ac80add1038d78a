/*
 * Adds Hilt field injection to a BaseMvvmDialogFragment subclass, keeping its binding and event
 * type parameters. Either onAttach overload wraps the host context for this fragment and injects
 * once through the fragment component, which a lazily created FragmentComponentManager supplies.
 * After that, getContext and onGetLayoutInflater return contexts wrapped for this fragment, and
 * ViewModels come from Hilt's default factory.
 */
package com.elverel.aknkaksd.presentation.ui.room.manage;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltMvvmDialogFragment<VB extends ViewBinding, Event> extends BaseMvvmDialogFragment<VB, Event> implements GeneratedComponentManagerHolder  {
  private ContextWrapper contextWrapper;
  /**
   * Set only together with contextWrapper; when true, getContext keeps returning the wrapper even
   * once the fragment's own context is null.
   */
  private boolean hasContextWrapperFlag;
  /**
   * Volatile so that the double-checked locking in componentManager hands other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManagerField;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps injection to a single run.
   */
  private boolean injected = false;

  /**
   * Builds the wrapper only on the first call; later calls, even from a new attach, reuse the
   * existing one.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextWrapperFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerField == null) {
      synchronized (componentLock) {
        if (componentManagerField == null) {
          componentManagerField = createComponentManager();
        }
      }
    }
    return componentManagerField;
  }

  /** Creates the component manager. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injects through the component's AdminListDialogInjector entry point, treating this instance as
   * an AdminListDialogFragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AdminListDialogInjector) generatedComponent()).injectAdminListDialogFragment((AdminListDialogFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so a null base context gives null. After
    // the wrapper exists, it is returned whenever the flag is true.
    if (super.getContext() == null && !hasContextWrapperFlag) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when a wrapper from an earlier attach belongs to a different
    // activity; a first attach always passes because the wrapper is still null.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
