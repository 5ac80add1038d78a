/*
 * Hilt base for fragments: it wraps the host context, then injects the fragment once through
 * SimpleWebViewFragmentComponent, taken from a FragmentComponentManager that is built lazily.
 * getContext() and the layout inflater hand out wrapped contexts, so lookups resolve against the
 * fragment's component. Both onAttach overloads set up the wrapper before injecting. View models
 * are built through Hilt's factory.
 */
package com.elverel.aknkaksd.presentation.module.main.webview;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseFragment<VB extends ViewBinding, Event> extends BaseMvvmFragment<VB, Event> implements GeneratedComponentManagerHolder {
   /**
    * Volatile, so a thread that reads it as non-null also sees a fully built manager.
    */
   private volatile FragmentComponentManager componentManagerField;
   private final Object lock = new Object();
   private ContextWrapper contextWrapper;
   // true when the getContext() fix is disabled, so getContext() keeps returning the wrapper after detach
   private boolean contextCheckFlag;
   /**
    * Set before the inject call, so a repeated onAttach never injects a second time.
    */
   private boolean injected = false;

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the outer read skips the lock once the manager exists, and the
      // inner read stops two racing threads from both creating one.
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
      // Only the first call builds the wrapper and reads the flag; later calls keep both.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextCheckFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   protected void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         ((SimpleWebViewFragmentComponent)this.generatedComponent()).inject((SimpleWebViewFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      // The flag stays false until initContext() runs, so a fragment never given a wrapper returns
      // null while it has no base context.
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
      // For an activity host, super.onAttach(Context) also calls onAttach(Activity), so both
      // overloads can run for one attach; the null check and the injected flag turn the second run
      // into a no-op.
      super.onAttach(context);
      this.initContext();
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated by this fragment get a context wrapped around the inflater's own context
      // and tied to this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   @MainThread
   @CallSuper
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A first attach passes because the wrapper is null; attaching to a different activity than
      // the stored wrapper's throws IllegalStateException.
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
      // Hilt's factory builds view models whose keys are in its key set and defers to the
      // superclass factory for the rest.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
