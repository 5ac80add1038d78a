/*
 * Base for a dialog fragment with a view binding that joins Hilt's fragment component. onAttach
 * wraps the host context, then injects the fragment exactly once. getContext and the layout
 * inflater hand out that wrapped context so code below the fragment resolves through it. The
 * component manager is created lazily under a lock and then shared by generatedComponent and
 * injection. The default ViewModel factory is routed through Hilt.
 */
package com.elverel.aknkaksd.presentation.ui.room;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elverel.aknkaksd.presentation.ui.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * The Hilt component manager for this {@code Fragment}.
     */
    private volatile FragmentComponentManager cachedComponentManager;

    /**
     * Guards the lazy creation of the component manager.
     */
    private final Object componentLock = new Object();

    /**
     * Built once by initContext and not reset here, so after the first attach getContext keeps
     * returning this same wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * True when the getContext fix is disabled; getContext then skips its null check after detach.
     */
    private boolean contextReady;
    /**
     * Both onAttach overloads call injectFragment, and this flag makes the second call do nothing.
     */
    private boolean injected = false;

    /**
     * Reads super.getContext() when it first runs, so it needs the fragment to be attached; later
     * calls return at once.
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
        // Double-checked locking: the volatile field gives a fast path once the manager is set,
        // and the lock stops two threads from each creating one.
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
     * Inject this {@code Fragment} into the generated component.
     */
    protected void injectFragment() {
        // The casts assume the runtime class is StreamInputDialog and its component is
        // StreamInputDialogComponent; otherwise a ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((StreamInputDialogComponent) this.generatedComponent()).inject((StreamInputDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Returns null once detached, unless the getContext fix is disabled.
     */
    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null; with the fix enabled contextReady is
        // false and null is returned, and with it disabled the stored wrapper is returned.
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
        // The wrapper must exist before injection, since the component is reached through this
        // fragment.
        initContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped for this fragment, not the
        // bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A fragment attached again to a different activity fails this check with an
        // IllegalStateException, because the stored wrapper would still point at the old activity.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    /**
     * Creates the component manager for this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate to Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
