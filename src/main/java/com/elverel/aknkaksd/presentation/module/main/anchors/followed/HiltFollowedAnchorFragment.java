/*
 * Base class that connects FollowedAnchorFragment to the Hilt fragment component. It wraps the
 * fragment's context, creates a FragmentComponentManager lazily, and injects the fragment during
 * onAttach. Both onAttach overloads run super first, then ensureContext, then inject, so the
 * wrapper exists before injection runs. View models requested through the default factory go
 * through Hilt's factory, and getViewModel returns the superclass's getViewModel2.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.followed;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFollowedAnchorFragment<Event> extends AbstractAnchorFragment<Event> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Set when the wrapper is built; while true, getContext keeps returning the wrapper even after
     * super.getContext() has become null.
     */
    private boolean contextFromSuper;
    /**
     * volatile so that the double-checked lock in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentMgr;
    private final Object componentLock = new Object();
    // Whether this fragment has already been injected.
    private boolean injected = false;

    @Override
    public Context getContext() {
        // Null is returned only when there is no base context and the flag is false; the flag can
        // be true only after a wrapper exists, so the call below never wraps a null context.
        if (super.getContext() == null && !contextFromSuper) {
            return null;
        }

        ensureContext();
        return contextWrapper;
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            // Built once, from the first base context seen; later calls leave the wrapper and the
            // flag unchanged.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromSuper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed along as the fallback for view models that Hilt does
        // not create.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the component manager for this. This is unsafe to call before {@link #onAttach(Context)} is called.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentMgr == null) {
            // Second null check inside the lock, so two racing threads never create two managers.
            synchronized(componentLock) {
                if (componentMgr == null) {
                    componentMgr = createComponentManager();
                }
            }
        }
        return componentMgr;
    }

    /** Creates the component manager. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Callback called by the activity containing this fragment. */
    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, it must belong to the same activity now passed in; otherwise
        // checkState throws with the message below.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    /** Callback called by the context containing this fragment. */
    @CallSuper
    @Override
    public void onAttach(Context context) {
        // The AndroidX Fragment.onAttach(Context) may itself call onAttach(Activity), so this path
        // and the one above can both run for one attach.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater gets a fresh wrapper around it, so views this fragment inflates see the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** Injects this fragment. This method is a no-op if it's already been called. */
    protected void inject() {
        if (!injected) {
            // The flag is set before the call, so a second onAttach on the same instance returns
            // without injecting again.
            injected = true;
            ((FollowedAnchorFragmentComponent) generatedComponent()).injectFragment(((FollowedAnchorFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public BaseViewModel getViewModel() {
        // Delegates to getViewModel2 of AbstractAnchorViewModel's fragment superclass.
        return super.getViewModel2();
    }
}
