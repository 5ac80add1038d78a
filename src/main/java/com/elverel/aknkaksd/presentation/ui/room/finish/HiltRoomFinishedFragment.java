/*
 * Abstract plain Fragment base that joins Hilt's fragment component for RoomFinishedFragment. On
 * attach it wraps the host context once and injects the fragment once. getContext and
 * onGetLayoutInflater return the wrapped context instead of the raw host. A component manager
 * created lazily under a lock backs generatedComponent, which injectFragment uses. The ViewModel
 * default factory is replaced with Hilt's fragment factory.
 */
package com.elverel.aknkaksd.presentation.ui.room.finish;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltRoomFinishedFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * The Hilt component manager for this {@code Fragment}.
     */
    private volatile FragmentComponentManager cachedComponentManager;

    /**
     * Guards the lazy creation of the component manager.
     */
    private final Object componentLock = new Object();

    /**
     * Set before injection runs, so the call from the second onAttach overload does nothing.
     */
    private boolean injected = false;
    /**
     * Stays set after detach because nothing here clears it.
     */
    private ContextWrapper componentContext;
    /**
     * Holds whether the getContext fix is disabled, as read in initContext.
     */
    private boolean contextReady;

    /**
     * Package-private, so only classes in this package can subclass.
     */
    HiltRoomFinishedFragment() {
    }

    /**
     * The layout id goes to Fragment's constructor.
     */
    HiltRoomFinishedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Only the first call does work, capturing the context present at that moment; this needs the
     * fragment to be attached.
     */
    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile read avoids taking the lock once a manager exists; the second null check
        // inside the lock keeps creation to a single instance.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Inject this {@link Fragment} into the generated component.
     */
    protected void injectFragment() {
        // The casts require this object to be a RoomFinishedFragment and the component to
        // implement RoomFinishedFragmentComponent.
        if (!injected) {
            injected = true;
            ((RoomFinishedFragmentComponent) this.generatedComponent()).inject((RoomFinishedFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Returns null once detached, unless the getContext fix is disabled.
     */
    @Override
    public Context getContext() {
        // Once detached, null is returned only when the fix is enabled (contextReady false);
        // otherwise the wrapper from the first attach is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Creating the wrapper before injectFragment makes it available to any code reached during
        // injection.
        initContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned with a wrapper tied to this fragment, so inflated views see it
        // and not the bare activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Only a repeat attach to a different activity fails; a first attach, or one to the same
        // activity, passes.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    /**
     * Creates the component manager for this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        // Subclasses can override this hook; componentManager calls it once per fragment.
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
