/*
 * Abstract fragment base that connects an RTC-anchor fragment to Hilt's FragmentComponent. It
 * lazily creates one FragmentComponentManager, wraps the host context so lookups reach the
 * fragment's component, and injects the concrete RtcAnchorFragment once through
 * RtcAnchorFragmentComponent. Both onAttach overloads run initializeContext before inject, so the
 * wrapper exists before injection and before later getContext calls. The layout inflater and the
 * default ViewModel factory also go through Hilt, and getViewModel hands off to the parent's
 * getViewModel2.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.rtc;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base Fragment
 */
public abstract class HiltRtcAnchorFragment<Event> extends AbstractAnchorFragment<Event>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /** Hilt */
    private volatile FragmentComponentManager cachedComponentManager;
    /**
     * Lock for the double-checked creation in componentManager, so concurrent first calls build
     * one manager.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Set to true before the component call, so a second onAttach or a re-entrant call skips
     * injection.
     */
    private boolean injected = false;
    /**
     * Built on the first attach and then kept. onAttach(Activity) checks later attaches against
     * its activity.
     */
    private ContextWrapper componentContext;
    private boolean fragmentGetContextFix;

    /**
     * Only the first call, while no wrapper exists, builds it and reads the flag. Both read
     * super.getContext() so the wrapper wraps the host context and not this class's own override.
     */
    private void initializeContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the flag read in initializeContext is set. Before any
        // attach that flag is still false, so a never-attached fragment yields null.
        if (super.getContext() == null && !this.fragmentGetContextFix) {
            return null;
        } else {
            this.initializeContext();
            return this.componentContext;
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile read skips the lock once the manager exists, and the second check inside
        // the lock stops a waiting thread from creating another one.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }

        return this.cachedComponentManager;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Super runs first so the host context exists when initializeContext reads
        // super.getContext().
        super.onAttach(context);
        this.initializeContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a Hilt context wrapper, so views inflated for this fragment can
        // resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** Injects the fragment's members through the generated component, only once. */
    protected void inject() {
        // The cast below needs the runtime class to be RtcAnchorFragment; any other subclass
        // throws ClassCastException on its first attach.
        if (!this.injected) {
            this.injected = true;
            ((RtcAnchorFragmentComponent) this.generatedComponent())
                    .injectFragment((RtcAnchorFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // This passes on the first attach, when no wrapper exists yet, or when FragmentComponentManager.findActivity of the
        // wrapper is this same activity. Otherwise it fails with the message below.
        dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.inject();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Hook called by componentManager at most once per fragment, while holding the lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public BaseViewModel getViewModel() {
        return super.getViewModel2();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, so ViewModels in Hilt's key set,
        // such as RtcAnchorViewModel, are built through Hilt and others go to the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
