/*
 * Abstract base fragment that connects fragments to Hilt. On attach it wraps the host context,
 * creates the fragment component manager lazily, and injects members once through
 * BettingCategoryFragmentComponent. getContext and the layout inflater hand out the Hilt wrapper,
 * and the default ViewModel factory goes through Hilt's factories. inject casts this to
 * BettingCategoryFragment, so a concrete subclass must be that class or extend it.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details;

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

public abstract class HiltMvvmFragment<VB extends ViewBinding, Event> extends BaseMvvmFragment<VB, Event> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    // Holds the ContextWrapper that wraps a passed in Context
    // This will be null until initializeContext is called.
    private ContextWrapper contextWrapper;

    // When set, getContext() returns the wrapper even if the fragment's own context is null.
    private boolean disableGetContextFix;

    /**
     * Runs its body once; later calls keep the first wrapper and the flag, both derived from the
     * same super.getContext() value.
     */
    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field is read without the lock on the fast path.
        // The second check inside the lock stops two threads from each creating a manager.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;
    private final Object componentLock = new Object();

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    // Injects the fragment's members once.
    protected void inject() {
        // Both onAttach overloads call inject, and the Activity overload can run during the same
        // attach, so the flag stops a second injection.
        if (!injected) {
            injected = true;
            ((BettingCategoryFragmentComponent) generatedComponent()).injectFragment((BettingCategoryFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // A fragment without its own context returns null here unless the fix is disabled.
        // Otherwise the wrapper is created on the first call and reused.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper tied to this fragment, so views inflated through
        // it see that wrapper as their context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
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
        // Context can be null
        ContextWrapper context = contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity, otherwise the
        // check fails. Reattaching to another activity would keep a wrapper and component bound to
        // the old one.
        dagger.hilt.internal.Preconditions.checkState(
                context == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the component manager through componentManager.
        return componentManager().generatedComponent();
    }

    private boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so view models that Hilt knows are built by Hilt and all
        // others fall back to the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
