/*
 * Ties the top-up invoice fragment to Dagger Hilt's fragment component: it wraps the host context,
 * creates a FragmentComponentManager on first use, and injects the concrete TopupInvoiceFragment.
 * Each onAttach overload builds the context wrapper before calling inject. inject gets the
 * component through generatedComponent and componentManager. getContext and onGetLayoutInflater
 * return wrapped contexts. getDefaultViewModelProviderFactory routes default ViewModel creation
 * through Hilt's fragment factory.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.methods.invoice;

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

public abstract class TopupInvoiceBaseFragment<VB extends ViewBinding, Event> extends BaseMvvmFragment<VB, Event> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is built; when true, getContext still
     * returns the wrapper after the host context becomes null.
     */
    private boolean contextFlag;
    /**
     * Volatile so the check outside the lock in componentManager never sees a partly built manager
     * from another thread.
     */
    private volatile FragmentComponentManager componentManager_;
    private final Object lock = new Object();
    /**
     * Set to true before the component call, so an exception during injection is not retried on a
     * later attach.
     */
    private boolean injected = false;

    /**
     * Only the first call builds the wrapper, so a reattach keeps it; onAttach(Activity) verifies
     * that it still maps to the attaching activity.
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
            ((TopupInvoiceFragmentComponent) generatedComponent()).inject((TopupInvoiceFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null is returned only while detached with the fix flag false; in every other case the
        // wrapper is returned and created on demand.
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
        // The cloned inflater takes its context from FragmentComponentManager.createContextWrapper, and all inflation through this
        // fragment uses it.
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Throws IllegalStateException if an earlier wrapper resolves to another activity, which
        // happens when this fragment instance is attached to a second host.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    /**
     * Called by componentManager under the lock while no manager exists yet; overriding it changes
     * which manager is used.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Triggers manager creation on first use; inject casts the result to
        // TopupInvoiceFragmentComponent.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate of Hilt's fragment factory, so ViewModels
        // requested without a factory are resolved through Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
