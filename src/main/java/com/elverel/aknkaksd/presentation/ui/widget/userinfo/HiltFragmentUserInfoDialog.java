/*
 * Adds Hilt injection to BaseUserInfoDialog and injects the fragment as a UserInfoDialog through
 * UserInfoDialogComponent. During onAttach, a Hilt ContextWrapper is built around the base context
 * before inject runs. inject reaches the component through a FragmentComponentManager that is
 * created lazily with double-checked locking. getContext returns that wrapper, and the layout
 * inflater is cloned with a similar one, so fragment-scoped bindings are visible to inflated
 * views. Because both onAttach overloads call inject, the injected flag limits field injection to
 * one run per instance. The default view model factory is wrapped so that Hilt view models can be
 * built.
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

public abstract class HiltFragmentUserInfoDialog extends BaseUserInfoDialog implements GeneratedComponentManagerHolder {
  /**
   * Lazily created from the base context and kept afterwards; null until a context is available.
   */
  private ContextWrapper componentContext;

  /**
   * Comes from FragmentGetContextFix at wrapper creation; when true, getContext returns the
   * wrapper even after the base context becomes null.
   */
  private boolean contextInjected;

  /**
   * An object used to make sure we synchronize thread interactions that may create the
   * generated component manager.
   */
  private final Object componentLock = new Object();

  private volatile FragmentComponentManager componentManagerInstance;

  /**
   * The volatile field avoids locking after the first creation, and the inner null check prevents
   * a second manager from being created when threads race.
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
   * Runs only under componentLock while no manager is stored; an override can return a different
   * manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * No-op once the wrapper exists, so a changed base context does not replace it.
   */
  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null when there is no base context and contextInjected is false; in every other case
    // it returns the wrapper, creating it first if needed.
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
    // Fails if this fragment is attached to another activity than the one its existing wrapper
    // wraps, because that wrapper would be stale.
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
   * Keeps inject to a single run even though both onAttach overloads reach it.
   */
  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      injected = true;
      UserInfoDialogComponent component = (UserInfoDialogComponent) generatedComponent();
      // The unchecked cast compiles for any type, but assigning the result throws
      // ClassCastException unless this object really is a UserInfoDialog.
      UserInfoDialog fragment = UnsafeCasts.<UserInfoDialog>unsafeCast(this);
      component.inject(fragment);
    }
  }

  /**
   * Package-private; forwards userInfo, expId, adslotId, userType and the callback to
   * BaseUserInfoDialog as given.
   */
  HiltFragmentUserInfoDialog(final UserInfo userInfo, final String expId,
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
