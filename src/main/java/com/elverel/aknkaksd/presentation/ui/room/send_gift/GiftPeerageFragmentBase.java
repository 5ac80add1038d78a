/*
 * Gives the gift peerage fragment its Hilt setup on top of a plain Fragment: the context and
 * layout inflater are wrapped so they resolve through a fragment-scoped component, and fields are
 * injected on first attach. Each onAttach overload builds the wrapper before calling
 * injectIfNeeded, which reaches the component through the lazily created, shared componentManager.
 * The ViewModel factory is layered over the default one.
 */
package com.elverel.aknkaksd.presentation.ui.room.send_gift;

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

public abstract class GiftPeerageFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Captured with the wrapper; when true, getContext keeps returning the cached wrapper even after
   * the host context becomes null.
   */
  private boolean disableGetContext;

  /**
   * Volatile plus the lock below make the double-checked creation in componentManager correct, so
   * only one manager is ever assigned.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before inject runs, so repeated attach calls inject only once.
   */
  private boolean injected = false;

  GiftPeerageFragmentBase() {
  }

  /**
   * Passes the content layout id through to Fragment, which inflates that layout as the fragment's
   * view.
   */
  GiftPeerageFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; later calls reuse both, even if
    // the host context is different.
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

  // Injects the fragment's fields once through the generated component.
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((GiftPeerageFragmentComponent) generatedComponent()).inject((GiftPeerageFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before any attach the flag is false, so a null host context gives null; once the flag has
    // been set true, the earlier wrapper is returned instead.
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
    // Views inflated through the clone see a wrapper tied to this fragment and can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Stops the fragment from attaching to a second activity while it still holds a wrapper built
    // for the first.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are created through Hilt, and others go to the wrapped default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
