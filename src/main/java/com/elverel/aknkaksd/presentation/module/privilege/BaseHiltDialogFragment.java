/*
 * Hilt base for dialog fragments: on attach it wraps the host context and injects the fragment
 * once through FragmentPrivilegeListComponent, cast to FragmentPrivilegeList. The component comes
 * from a FragmentComponentManager created on first use. getContext() and the inflater return
 * wrapped contexts. The tail of the class routes the base class's inflateBinding() to an abstract
 * inflateViewBinding().
 */
package com.elverel.aknkaksd.presentation.module.privilege;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltDialogFragment<VB extends ViewBinding, Event> extends BaseMvvmDialogFragment<VB, Event> implements GeneratedComponentManagerHolder {
   /**
    * Volatile, so a reader that finds it non-null also sees the manager fully constructed.
    */
   private volatile FragmentComponentManager componentManagerField;
   private final Object lock = new Object();
   private ContextWrapper contextWrapper;
   // true when the getContext() fix is disabled, so getContext() keeps returning the wrapper after detach
   private boolean contextCheckFlag;
   /**
    * Flipped before injection runs, so later onAttach calls skip injecting.
    */
   private boolean injected = false;

   @Override
   public final FragmentComponentManager componentManager() {
      // The first read skips locking once the manager exists; the read under the lock stops two
      // threads that raced past it from each creating one.
      if (this.componentManagerField == null) {
         synchronized (this.lock) {
            if (this.componentManagerField == null) {
               this.componentManagerField = this.createComponentManager();
            }
         }
      }

      return this.componentManagerField;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   private void initContext() {
      // The wrapper and flag are captured once and then kept.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextCheckFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   protected void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         ((FragmentPrivilegeListComponent)this.generatedComponent()).inject((FragmentPrivilegeList) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      // Before initContext() has run the flag is false, so with no base context this returns null
      // instead of creating a wrapper.
      if (super.getContext() == null && !this.contextCheckFlag) {
         return null;
      } else {
         this.initContext();
         return this.contextWrapper;
      }
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      // super.onAttach(Context) may itself call onAttach(Activity) when the host is an activity,
      // so this is safe to reach twice; the null check and the injected flag make the second pass
      // do nothing.
      super.onAttach(context);
      this.initContext();
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated for the dialog receive a wrapper around the inflater's context, bound to
      // this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   @MainThread
   @CallSuper
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A null wrapper (first attach) passes; a wrapper tied to another activity throws
      // IllegalStateException.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.injectIfNeeded();
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt creates the view models listed in its key set and uses the superclass factory
      // otherwise.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

  /** The dialog's binding while its view exists, as FragmentPrivilegeList names it. */
  protected VB getViewBinding() {
    // This delegates to requireBinding().
    return requireBinding();
  }

  /** Inflates the dialog's binding (FragmentPrivilegeList's name for it). */
  public abstract VB inflateViewBinding(LayoutInflater inflater, android.view.ViewGroup container);

  @Override
  public VB inflateBinding(LayoutInflater inflater, android.view.ViewGroup container) {
    // The base class asks for inflateBinding(); this forwards to inflateViewBinding() with the
    // same inflater and container.
    return inflateViewBinding(inflater, container);
  }
}
