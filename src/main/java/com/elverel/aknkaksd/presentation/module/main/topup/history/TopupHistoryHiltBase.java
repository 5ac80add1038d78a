/*
 * Base fragment class that connects TopupHistoryFragment to Hilt. On attach it wraps the host
 * context, builds a single FragmentComponentManager on demand and injects the fragment's fields at
 * most once. getContext and onGetLayoutInflater return the wrapped context, so lookups and
 * inflated views resolve against this fragment's component. The default ViewModel factory goes
 * through Hilt's fragment factory. Injected fields are filled only once onAttach has run, so
 * subclasses must not read them earlier.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.history;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TopupHistoryHiltBase<VB extends ViewBinding,Event> extends BaseMvvmFragment<VB,Event> implements GeneratedComponentManagerHolder {
/**
 * Built from the first non-null host context and kept afterwards, which is why a later attach to
 * another activity is rejected.
 */
private ContextWrapper contextWrapper;
/**
 * Taken from FragmentGetContextFix for the first context. When false, getContext returns null
 * while the fragment is detached instead of returning the cached wrapper.
 */
private boolean contextAvailable;
private volatile FragmentComponentManager componentManager;

private final Object componentLock=new Object();

private boolean injected=false;

private void initContextWrapper(){
	if(contextWrapper==null){
	contextWrapper=FragmentComponentManager.createContextWrapper(super.getContext(),this);
	contextAvailable=FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
	}
}

@Override 
public final FragmentComponentManager componentManager(){
	// Double-checked locking: the volatile field lets the fast path skip the lock, and the second
	// check inside the lock stops two threads from each building a manager.
	if(componentManager==null){
		synchronized(componentLock){
			if(componentManager==null){
			componentManager=createComponentManager();
			}
		}
	}
	return componentManager;
}

protected void injectIfNecessary(){
	// The flag is set before the inject call. Both onAttach overloads reach this point, and the
	// flag makes the second one a no-op.
	if(!injected){
	injected=true;
	((TopupHistoryComponent)generatedComponent()).injectTopupHistoryFragment((TopupHistoryFragment)UnsafeCasts.unsafeCast(this));
	}
}
@CallSuper 
@Override 
public void onAttach(Context context){
super.onAttach(context);
initContextWrapper();
injectIfNecessary();
}

@Override 
public Context getContext(){
	// After detach, super.getContext() is null. Unless the fix flag allowed it, report null rather
	// than the stale wrapper.
	if(super.getContext()==null&&!contextAvailable){
		return null;
	}
	initContextWrapper();
	return contextWrapper;
}

@Override 
public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
	LayoutInflater baseInflater=super.onGetLayoutInflater(savedInstanceState);
	// Clones the inflater into a wrapped context so that views inflated here can reach the
	// fragment's component.
	return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater,this));
}

@CallSuper 
@Override 
@MainThread 
public void onAttach(Activity activity){
	super.onAttach(activity);
	ContextWrapper wrapper=contextWrapper;
	// The wrapper from the first attach is kept, so reattaching to a different activity would
	// leave injections tied to the old one. The check throws IllegalStateException in that case.
	Preconditions.checkState(wrapper==null||FragmentComponentManager.findActivity(wrapper)==activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
	initContextWrapper();
	injectIfNecessary();
}
/**
 * Overridable hook that componentManager() calls at most once.
 */
protected FragmentComponentManager createComponentManager(){
	return new FragmentComponentManager(this);
}
@Override 
public final Object generatedComponent(){
	return componentManager().generatedComponent();
}

@Override 
public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
	// Wraps the framework factory. ViewModels registered in Hilt's map are built by Hilt, and all
	// others fall back to the default factory.
	return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
}
}
