/*
 * Base fragment that gives the top-up agents fragment its Hilt wiring. Attaching wraps the host
 * context and then injects the fragment once through TopupAgentsFragmentComponent, taken from a
 * FragmentComponentManager that is built on first use. getContext and the layout inflater return
 * contexts wrapped around this fragment. The default ViewModel factory is swapped for Hilt's, and
 * injection needs the attach callbacks to run first.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.agents;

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

public abstract class TopupAgentsHiltFragment<VB extends ViewBinding, Event> extends BaseMvvmFragment<VB, Event> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built lazily by componentManager under double-checked locking; volatile lets a reader that
     * skips the lock still see the finished manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;
    /**
     * Set when the wrapper is first built; while it is false, getContext returns null whenever the
     * fragment has lost its host context.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void initializeComponentContext() {
        // Once a wrapper exists it is reused, so only the first attach builds it from the host
        // context.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentManagerLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * Injects the fragment's dependencies once, on the first attach.
     */
    protected void injectIfNecessary() {
        if (!injected) {
            // Setting the flag before calling the component means any later attach skips
            // injection.
            injected = true;
            TopupAgentsFragmentComponent component = (TopupAgentsFragmentComponent) generatedComponent();
            TopupAgentsFragment topupAgentsFragment = (TopupAgentsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            component.injectTopupAgentsFragment(topupAgentsFragment);
        }
    }

    @Override
    public Context getContext() {
        // The flag starts as false, so before the first attach this returns null and builds no
        // wrapper.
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
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper, so inflated views get the fragment-scoped
        // context.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment that already has a context must not be attached to another activity.
        ContextWrapper wrapper = componentContext;
        // Succeeds on the first attach, when no wrapper exists, or when the wrapper's activity is
        // this one; a different activity makes checkState throw.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory in Hilt's factory.
        ViewModelProvider.Factory defaultFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return defaultFactory;
    }
}
