/*
 * Gives a BaseMvvmFragment subclass Hilt injection, with MainRankFragment as the concrete type
 * injected through MainRankFragmentComponent. The first attach wraps the host context and triggers
 * a one-time field injection from the lazily created FragmentComponentManager. getContext and the
 * layout inflater then expose wrapped contexts tied to this fragment's component. State set on
 * that first attach is kept for the instance's life, and getDefaultViewModelProviderFactory layers
 * Hilt's ViewModel factory over the superclass default.
 */
package com.elverel.aknkaksd.presentation.module.main.rank;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elverel.aknkaksd.presentation.common.BaseMvvmFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltRankFragment<VB extends ViewBinding, Event> extends BaseMvvmFragment<VB, Event> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean contextFlag;
    /**
     * Volatile so that a thread skipping the lock in componentManager never sees a partly
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Builds the wrapper only once. Later attaches keep the first wrapper and fix-flag value,
     * which onAttach(Activity) relies on to detect a different activity.
     */
    private void initContext(){
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily created with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Protected so a subclass can supply its own manager. componentManager calls it at most once
     * per instance, under componentLock.
     */
    protected FragmentComponentManager createComponentManager(){
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent(){
        return componentManager().generatedComponent();
    }

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * The flag is set before the component call, so the two attach overloads together inject just
     * once. The casts require the object from generatedComponent to implement
     * MainRankFragmentComponent and this object to be a MainRankFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            MainRankFragmentComponent fragmentComponent = (MainRankFragmentComponent) generatedComponent();
            fragmentComponent.injectMainRankFragment((MainRankFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @Nullable
    public Context getContext(){
        // Not attached yet: null unless the getContext fix is turned off.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState){
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        final ContextWrapper wrapper = contextWrapper;
        // False only when a wrapper exists and its activity differs from the new one, as when an
        // instance is kept and attached to a second activity; checkState then throws.
        boolean isInjectionRequired = wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(
                isInjectionRequired,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
