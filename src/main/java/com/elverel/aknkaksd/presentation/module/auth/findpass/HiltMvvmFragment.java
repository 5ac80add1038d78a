/*
 * Adds Hilt injection to BaseMvvmFragment for RestorePasswordFragment, keeping its binding and
 * event type parameters. The first onAttach wraps the host context in a component-aware
 * ContextWrapper and then injects once through RestorePasswordComponent; getContext and
 * onGetLayoutInflater return that wrapper afterwards. The component manager is created on first
 * use with double-checked locking, and view models are built by Hilt's factory around the default
 * one.
 */
package com.elverel.aknkaksd.presentation.module.auth.findpass;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.elverel.aknkaksd.presentation.common.BaseMvvmFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of RestorePasswordFragment: the fragment is injected through RestorePasswordComponent once,
 * on attach, and view models come from Hilt's factory.
 */
public abstract class HiltMvvmFragment<VBinding extends androidx.viewbinding.ViewBinding, Event> extends BaseMvvmFragment<VBinding, Event> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach or the first getContext with a host; never replaced once set.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile for the unlocked first check in componentManager().
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Lets inject() run its body once, even though both onAttach overloads call it.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the component call, so a second call made during injection
            // does nothing.
            injected = true;
            ((RestorePasswordComponent) generatedComponent()).injectRestorePasswordFragment(dagger.hilt.internal.UnsafeCasts.<RestorePasswordFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null when detached, as a plain fragment does, unless the fix is disabled; then
        // the saved wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity than the one the saved wrapper holds stops with an
        // error, since the wrapper would still point at the old activity.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
