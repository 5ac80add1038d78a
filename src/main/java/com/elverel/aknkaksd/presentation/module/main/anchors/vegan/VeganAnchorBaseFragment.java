/*
 * Gives an anchor fragment Hilt injection: on attach it wraps the host context, lazily builds a
 * FragmentComponentManager and injects the concrete VeganAnchorFragment once through
 * VeganAnchorFragmentComponent. getContext and the layout inflater hand out Hilt-aware context
 * wrappers, so lookups and inflated views resolve through the fragment's component. The default
 * view-model factory is also replaced so Hilt view models can be built. Attach must happen before
 * injection, and the fragment may not later attach to a different activity.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.vegan;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.elverel.aknkaksd.presentation.common.BaseViewModel;
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class VeganAnchorBaseFragment<Event> extends AbstractAnchorFragment<Event>
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Hilt-aware wrapper of the host context, created on first need and then kept, which is why
   * attaching to another activity is rejected.
   */
  private ContextWrapper contextWrapper;

  // True when Hilt's fragment getContext() fix is disabled.
  private boolean hiltFlag;

  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Builds the wrapper only while it is null, so repeated attaches and getContext calls reuse the
   * first one; the flag is read from the same base context at that moment.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless the fix is disabled, in which case the cached
    // wrapper is still returned.
    if (super.getContext() == null && !hiltFlag) return null;
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the lock keeps racing threads from creating two.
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
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Both onAttach overloads run these steps; the injected flag stops the second from injecting
    // again.
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper of its own context, so views inflated here see the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Runs the generated member injection only on the first attach.
  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so a failing injection is not retried on a later attach.
      injected = true;
      ((VeganAnchorFragmentComponent) this.generatedComponent())
          .injectFragment((VeganAnchorFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when a wrapper already exists for a different activity than the one now attaching,
    // since the cached wrapper would still point at the old one.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public BaseViewModel getViewModel() {
    return super.getViewModel2();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the parent's factory so view models in Hilt's map are built by Hilt and others fall
    // back to the parent factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Hook that componentManager calls at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
