package com.elverel.aknkaksd.presentation.module.referrals;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that sets up Hilt for {@link ReferralsOverviewFragment} and injects it when it is
 * attached.
 */
public abstract class HiltReferralTabPageFragment<VB extends ViewBinding> extends ReferralTabFragment<VB> implements GeneratedComponentManagerHolder {
    // Component manager, created on first use.
    private volatile FragmentComponentManager componentCache;
    /**
     * Used only while the first component manager is being created.
     */
    private final Object componentLock = new Object();

    // Hilt context wrapper handed out by getContext().
    private ContextWrapper contextWrapper;
    // Set when Hilt's getContext() fix is disabled.
    private boolean contextFlag;

    // This is used to ensure that we only (try to) inject only once.
    private boolean injected = false;

    /**
     * Runs its body once, so the first attached context fixes the wrapper and the flag for good.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentCache == null) {
            synchronized (componentLock) {
                // Checked again inside the lock so only one manager is ever created under a race.
                if (componentCache == null) {
                    componentCache = createComponentManager();
                }
            }
        }
        return componentCache;
    }

    /**
     * Creates the component manager for this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment, if it hasn't been injected yet.
     */
    protected void injectIfNeeded() {
        // The cast below fails for any subclass that is not a ReferralsOverviewFragment.
        if (!injected) {
            // Set before injecting, so a re-entrant call, or a call after injection throws, does
            // not inject again.
            injected = true;
            ((ReferralsTabComponent) generatedComponent()).injectReferralsTab(
                  (ReferralsOverviewFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    /**
     * Returns the Hilt context wrapper; null while detached unless the getContext() fix is disabled.
     */
    @Override
    public Context getContext() {
        // contextFlag is false until initContext runs, so null is returned before the first
        // attach.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    /**
     * {@inheritDoc}
     *
     * <p><strong>Note:</strong> If you override this method you must call through to the
     * superclass implementation.
     */
    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Both onAttach overloads can run for one attach; the injected flag keeps injection to
        // once.
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    /**
     * Views inflated here see a Hilt wrapper, so they can reach this fragment's component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * {@inheritDoc}
     *
     * <p><strong>Note:</strong> If you override this method you must call through to the
     * superclass implementation.
     */
    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Taken before initContext, which never replaces a set wrapper, so attaching to another
        // activity would otherwise pass silently.
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
              wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
        initContext();
        injectIfNeeded();
    }

    /** Returns the generated component used for injection. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Returns Hilt's view model factory for this fragment. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in for view models Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
