/*
 * Adds Hilt injection and Hilt-aware view models on top of BaseMvvmFragment. A
 * FragmentComponentManager is built lazily and supplies the component. The attach callbacks build
 * a wrapped context and then inject once through LoginFragmentComponent, so the concrete fragment
 * must be a LoginFragment or the cast fails. getContext and the layout inflater both hand out that
 * wrapped context. The default ViewModel factory is sent through Hilt's fragment factory.
 */
package com.elverel.aknkaksd.presentation.module.auth.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.elverel.aknkaksd.presentation.common.BaseMvvmFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseHiltMvvmFragment<VBinding extends androidx.viewbinding.ViewBinding, Event> extends BaseMvvmFragment<VBinding, Event> implements GeneratedComponentManagerHolder {

    /**
     * Stays null until ensureContextWrapper first runs after attach, and is then kept for the
     * fragment's life.
     */
    private ContextWrapper fragmentContextWrapper;
    /**
     * True only when the get-context fix flag is disabled for the host context, which lets
     * getContext keep returning the wrapper once the base context is gone.
     */
    private boolean contextAvailable;

    /**
     * Volatile so that the unlocked first read in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Guards injectFragment, because both onAttach overloads call it and a second injection must
     * be a no-op.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (fragmentContextWrapper == null) {

            // Reads super.getContext rather than this class's getContext, since the override calls
            // back into this method and expects the wrapper to be built from the host's base
            // context.
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the common path skips the lock, and the second check under
        // componentLock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Injects this fragment through its generated component, only once.
     */
    protected void injectFragment() {
        if (!injected) {
            // The flag is set before the call, so injection does not run again even if the inject
            // call itself throws.
            injected = true;
            ((LoginFragmentComponent) generatedComponent()).injectLoginFragment((LoginFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach both conditions hold and null comes back. After detach with the fix
        // enabled, contextAvailable is false, so null is returned even though a wrapper exists.
        // With the fix disabled the stale wrapper is returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return fragmentContextWrapper;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a component-aware wrapper, so views inflated by this fragment
        // see the fragment's context rather than the plain host one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = fragmentContextWrapper;
        // This runs before ensureContextWrapper, so only a wrapper from an earlier attach is
        // checked. Reattaching to a different activity throws IllegalStateException with this
        // message.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed along as the delegate that Hilt's fragment factory
        // wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
