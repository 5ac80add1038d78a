/*
 * Adds Hilt field injection to a BaseMvvmFragment by hand. A lazily built component manager
 * supplies the generated component, and the host context is wrapped so getContext and inflated
 * views resolve through Hilt. Injection runs once during attach, and view models default to Hilt's
 * factory. Each onAttach overload builds the wrapper first and then injects; the wrapper, flags
 * and manager then stay for the life of the instance.
 */
package com.elverel.aknkaksd.presentation.module.main.index;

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

/**
 * injectFragment needs dagger.hilt.internal.UnsafeCasts.unsafeCast(this) to yield an IndexFragment; with any other subclass the cast
 * throws during attach.
 */
public abstract class HiltBaseAnchorFragment<VB extends ViewBinding, Event > extends BaseMvvmFragment<VB,Event> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    // ==== Hilt internal ====
    private ContextWrapper contextWrapper;
    private boolean hiltContextAvailable;
    /**
     * volatile lets the unlocked read in componentManager see a fully built manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call injectFragment; this flag is never reset, so injection happens
     * once per instance.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        // Only the first call builds the wrapper; later context changes do not replace it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock keeps two racing threads
        // from each creating a manager.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((IndexFragmentComponent) generatedComponent()).injectIndexFragment((IndexFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    // Phương thức getContext() override để đảm bảo Hilt Context
    @Override
    public Context getContext() {
        // Example: when detached with the flag false, super.getContext() is null and this returns
        // null instead of the wrapper.
        if (super.getContext() == null && !hiltContextAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // AndroidX's onAttach(Context) calls onAttach(Activity) when the host is an activity, so
        // injection usually happens there and the calls below find everything already done.
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a Hilt wrapper around the inflater's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException if a wrapper from an earlier attach belongs to another
        // activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    // Lets Hilt supply the factory for injected view models
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
