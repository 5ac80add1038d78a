/*
 * Wires Hilt into a BaseMvvmFragment: componentManager lazily creates one
 * FragmentComponentManager, and getContext and onGetLayoutInflater hand out Hilt context wrappers.
 * The onAttach overloads build the wrapper and then inject through MeProfileFragmentComponent.
 * getDefaultViewModelProviderFactory routes view-model creation through Hilt. The wrapper, flags
 * and manager are created once and kept for the instance's lifetime.
 */
package com.elverel.aknkaksd.presentation.module.main.me;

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
 * injectFragment casts the result of dagger.hilt.internal.UnsafeCasts.unsafeCast(this) to MeProfileFragment, so other subclasses
 * throw at attach.
 */
public abstract class HiltBaseProfileFragment<
        VB extends ViewBinding,
        Event
        >
        extends BaseMvvmFragment<VB, Event>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    // ==== Hilt internal ====
    private ContextWrapper contextWrapper;
    /**
     * Read by getContext: while false, it returns null whenever the fragment has no base context.
     */
    private boolean hiltContextAvailable;
    /**
     * volatile pairs with the lock below, so a non-null value read without locking is a complete
     * manager.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    /**
     * Set on the first injectFragment call and never cleared, so reattaching the same instance
     * does not inject again.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        // Created lazily on whichever comes first, attach or getContext; after that the first
        // wrapper is kept.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check avoids locking once the manager is built; the check under the lock stops
        // a second thread from replacing it.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Subclasses may override this to supply another manager; componentManager calls it at most
     * once.
     */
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
            ((MeProfileFragmentComponent) generatedComponent())
                    .injectMeProfileFragment((MeProfileFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    // Phương thức getContext() override để đảm bảo Hilt Context
    @Override
    public Context getContext() {
        // With the flag true, a detached fragment skips this return and gets the wrapper kept from
        // its last attach, if one was built.
        if (super.getContext() == null && !hiltContextAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // super.onAttach(context) already calls onAttach(Activity) for an activity host, so these
        // two calls are usually no-ops by then.
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the Hilt wrapper, so inflated views see the fragment's
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails with IllegalStateException when a wrapper from an earlier attach points to another
        // activity, such as a retained fragment reattached after recreation.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        injectFragment();
    }

    // Lets Hilt supply the factory for injected view models
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
