/*
 * Adds Hilt injection to BaseUserInfoDialog and injects the fragment as a UserInfoSheetDialog
 * through UserInfoSheetComponent. On attach it wraps the host context with a Hilt ContextWrapper
 * and then runs inject. inject gets the component from a FragmentComponentManager that is created
 * lazily under a lock. The same wrapper is returned by getContext, and a wrapper of the same kind
 * backs the layout inflater, so inflated views see the fragment-level context. Both onAttach
 * overloads call inject, so the injected flag keeps field injection to one run per instance. The
 * default view model factory is also wrapped so that Hilt view models can be created.
 */
package com.elverel.aknkaksd.presentation.ui.widget.userinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.elverel.aknkaksd.data.bean.me.UserInfo;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class HiltActivityUserInfoDialog extends BaseUserInfoDialog implements GeneratedComponentManagerHolder {
  /**
   * Built from the base context on first use and then reused; it stays null until the fragment has
   * a context.
   */
  private ContextWrapper componentContext;

  /**
   * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
   * returning the wrapper even if the base context is null.
   */
  private boolean contextInjected;

  /**
   * An object used to make sure we synchronize thread interactions that may create the
   * generated component manager.
   */
  private final Object componentLock = new Object();

  private volatile FragmentComponentManager componentManagerInstance;

  /**
   * Double-checked locking: the volatile read skips the lock once a manager exists, and the second
   * check inside the lock stops two threads from both creating one.
   */
  @Override public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Called under componentLock, and only while no manager is stored; subclasses may override it to
   * supply a different manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Builds the wrapper only once, so later calls keep the first wrapper even if the base context
   * changes.
   */
  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and contextInjected false, this returns null like a plain fragment;
    // otherwise it returns the wrapper, creating it here if needed.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Rejects an attach to a different activity than the one the existing wrapper was built from,
    // since that wrapper would still point at the old activity.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  /**
   * Guards inject so that the two onAttach paths cannot inject the fields twice.
   */
  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      UserInfoSheetComponent component = (UserInfoSheetComponent) generatedComponent();
      // UnsafeCasts skips the compile-time check, but the assignment still throws
      // ClassCastException unless this instance is a UserInfoSheetDialog.
      UserInfoSheetDialog fragment = UnsafeCasts.<UserInfoSheetDialog>unsafeCast(this);
      component.inject(fragment);
    }
  }

  /**
   * Package-private; passes userInfo, expId, adslotId, userType and the callback unchanged to
   * BaseUserInfoDialog.
   */
  HiltActivityUserInfoDialog(final UserInfo userInfo, final String expId,
      final String adslotId, final UserType userType,
      final Function1<? super UserInfo, Unit> callback) {
    super(userInfo, expId, adslotId, userType, callback);
  }

  /**
   * Wraps the default factory so that Hilt view models can be created for this fragment.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
