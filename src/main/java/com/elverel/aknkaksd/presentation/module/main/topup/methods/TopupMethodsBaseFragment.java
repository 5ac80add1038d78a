/*
 * Connects the top-up methods fragment to Dagger Hilt's fragment component by wrapping the host
 * context, building a FragmentComponentManager on first use, and injecting the concrete
 * TopupMethodsFragment. Both onAttach overloads first make the context wrapper and then call
 * inject. inject reaches the component through generatedComponent and componentManager. getContext
 * and onGetLayoutInflater hand out wrapped contexts instead of the host's.
 * getDefaultViewModelProviderFactory sends default ViewModel creation through Hilt's fragment
 * factory.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.methods;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TopupMethodsBaseFragment<VB extends ViewBinding, Event> extends BaseMvvmFragment<VB, Event> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is made; when true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    private boolean contextFlag;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager published
     * by another thread.
     */
    private volatile FragmentComponentManager componentManager_;
    private final Object lock = new Object();
    /**
     * Set before the component call, so if that call throws, a later attach does not try to inject
     * again.
     */
    private boolean injected = false;

    /**
     * The wrapper is made only once, so a later attach keeps the first wrapper; onAttach(Activity)
     * checks that it still belongs to the new activity.
     */
    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily created once under the lock.
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager_ == null) {
            synchronized (this.lock) {
                if (this.componentManager_ == null) {
                    this.componentManager_ = createComponentManager();
                }
            }
        }
        return this.componentManager_;
    }

    // Injects the fragment's dependencies only on the first call.
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((TopupMethodsFragmentComponent) generatedComponent()).inject((TopupMethodsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while detached and the fix flag is false; otherwise it returns the
        // wrapper, creating it here if needed.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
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
        // Inflation through this fragment uses the cloned inflater, whose context comes from FragmentComponentManager.createContextWrapper
        // rather than the host's.
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity, as
        // when the fragment instance is kept and attached to a new host.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    /**
     * componentManager calls this under the lock while the field is still null; a subclass may
     * override it to supply another manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the manager; inject casts the returned object to
        // TopupMethodsFragmentComponent.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's fragment factory as its delegate, so ViewModels
        // requested without an explicit factory are resolved through Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
