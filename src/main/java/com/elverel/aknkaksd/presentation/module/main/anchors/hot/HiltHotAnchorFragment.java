/*
 * Base class that connects HotAnchorFragment to the Hilt fragment component. It lazily creates one
 * FragmentComponentManager, wraps the fragment's context and layout inflaters, and injects the
 * fragment on first attach. Each onAttach overload calls super, then ensureContext, then inject,
 * so the wrapper is in place before injection. getDefaultViewModelProviderFactory routes
 * view-model creation through Hilt, and getViewModel forwards to the superclass's getViewModel2.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.hot;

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

public abstract class HiltHotAnchorFragment<Event> extends AbstractAnchorFragment<Event> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Decided once, through FragmentGetContextFix, when the wrapper is made; when true, getContext
     * still returns the wrapper after the base context is gone.
     */
    private boolean contextFromSuper;
    /**
     * volatile, paired with componentLock, so the lazily created manager is safely visible across
     * threads.
     */
    private volatile FragmentComponentManager componentMgr;
    private final Object componentLock = new Object();
    // Whether this fragment has already been injected.
    private boolean injected = false;

    @Override
    public Context getContext() {
        // Without a base context and with the flag false, callers get null rather than a stale
        // wrapper.
        if (super.getContext() == null && !contextFromSuper) {
            return null;
        }

        ensureContext();
        return contextWrapper;
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            // Created from the first base context and kept; later calls do not rebuild the wrapper
            // or reread the flag.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromSuper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models in Hilt's key set are built by Hilt; any others fall back to the superclass
        // factory given here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the component manager for this. This is unsafe to call before {@link #onAttach(Context)} is called.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentMgr == null) {
            // Rechecked under the lock so concurrent first calls share a single manager.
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
        // A wrapper made for one activity must not be reused with another; checkState throws if
        // the activities differ.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    /** Callback called by the context containing this fragment. */
    @CallSuper
    @Override
    public void onAttach(Context context) {
        // Fragment.onAttach(Context) can call the Activity overload itself, so both overloads may
        // run for one attach; inject tolerates that.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping each inflater's context lets inflated views reach the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** Injects this fragment. This method is a no-op if it's already been called. */
    protected void inject() {
        if (!injected) {
            // Setting the flag first makes every later call a no-op, including the second overload
            // during the same attach.
            injected = true;
            ((HotAnchorFragmentComponent) generatedComponent()).injectFragment(((HotAnchorFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public BaseViewModel getViewModel() {
        // Supplies the required non-null view model by forwarding to getViewModel2.
        return super.getViewModel2();
    }
}
