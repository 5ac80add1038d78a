/*
 * Base dialog fragment that connects a view-binding dialog to a Hilt fragment component. A
 * component manager is created lazily and shared by generatedComponent, inject, and the context
 * and inflater wrappers. On attach, the host context is wrapped once, and then field injection
 * runs once through the RtcVideoFragment injector. getContext and onGetLayoutInflater hand out
 * that wrapped context. View models come from a Hilt-aware default factory.
 */
package com.elverel.aknkaksd.presentation.ui.rtc;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elverel.aknkaksd.presentation.ui.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class HiltDialogFragment<VB extends ViewBinding>
    extends BaseDialogFragment<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContext and reused afterwards; onAttach(Activity) checks a later host
   * activity against it.
   */
  private ContextWrapper context;

  /**
   * Read from the host context together with the wrapper; when true, getContext wraps even a null
   * base context.
   */
  private boolean disableContextFix;

  // Generated Component related state.
  private volatile FragmentComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  /**
   * Guards inject, because both onAttach overloads call it, so member injection runs once per
   * instance and is never repeated.
   */
  private boolean injected = false;

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Requires this instance to be a RtcVideoFragment, since the component is cast to that type's
   * injector and asked to fill its fields.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RtcVideoFragment_GeneratedInjector) generatedComponent()).inject((RtcVideoFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null, so null is returned instead of a wrapper around
    // nothing, unless the flag read in initContext disables this check.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    initContext();
    return context;
  }

  private void initContext() {
    if (context == null) {
      context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper lets views inflated by this fragment resolve the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @Override
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = context;
    // Attaching again to a different activity fails here, because the cached wrapper would still
    // refer to the first one.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // recheck inside stops two threads from each creating one.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
