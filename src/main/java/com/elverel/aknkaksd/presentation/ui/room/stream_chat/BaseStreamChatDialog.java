/*
 * Supplies Hilt wiring for the stream chat dialog: on attach it wraps the host context, lazily
 * builds a fragment component manager and injects members once through StreamChatDialogInjector.
 * getContext and the layout inflater both hand out the Hilt-wrapped context, so views inflated by
 * the dialog resolve dependencies from the fragment component. onAttach must run before any
 * injected field is used, and the dialog must not be reattached to a different activity.
 */
package com.elverel.aknkaksd.presentation.ui.room.stream_chat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elverel.aknkaksd.presentation.common.BaseMvvmDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// StreamChatDialog 的 Hilt 注入基类。
public abstract class BaseStreamChatDialog<VB extends ViewBinding, Event> extends BaseMvvmDialogFragment<VB, Event> implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContextWrapper and kept afterwards; onAttach(Activity) compares its
     * activity against the newly attached one.
     */
    private ContextWrapper contextWrapper;
    /**
     * Read by getContext to decide whether a fragment without a host context returns null or the
     * old wrapper.
     */
    private boolean contextFixDisabled;
    /**
     * volatile so the double-checked lock in componentManager publishes a fully built manager to
     * other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectIfNeeded, so without this flag the fields would be
     * injected twice.
     */
    private boolean injected = false;

    // 首次使用时创建 Hilt 包装的 Context。
    private void ensureContextWrapper() {
        // Only the first call wraps; later attaches keep the first wrapper, which is why
        // onAttach(Activity) rejects a different activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer read skips the lock once the manager exists, the inner
        // read stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // 成员注入只执行一次。
    protected void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so a reentrant call does not inject again.
            injected = true;
            // The component has to implement StreamChatDialogInjector, otherwise this cast throws
            // ClassCastException.
            StreamChatDialogInjector injector = (StreamChatDialogInjector) generatedComponent();
            injector.inject((StreamChatDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the fix flag not disabled it returns null; with the fix
        // disabled, the existing wrapper is returned even when there is no host context.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // 使用 Hilt 包装的 Context 克隆 LayoutInflater。
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails when a wrapper already exists for another activity, for example a fragment
        // instance kept and reattached to a new activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    /**
     * Override point for the manager; componentManager calls it at most once.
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
        // Wraps the parent factory so Hilt view models requested by this dialog are built by Hilt,
        // while other view models fall back to the parent factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
