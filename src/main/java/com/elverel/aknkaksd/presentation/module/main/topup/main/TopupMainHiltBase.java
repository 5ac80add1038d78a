/*
 * Base fragment class that connects TopupMainFragment to Hilt. On attach it wraps the host
 * context, lazily builds one FragmentComponentManager and injects the fragment's fields at most
 * once. getContext and onGetLayoutInflater expose the wrapped context so lookups and inflated
 * views reach this fragment's component. The default ViewModel factory is routed through Hilt's
 * fragment factory. Injected fields are set only once onAttach has run.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.main;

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

public abstract class TopupMainHiltBase<VB extends ViewBinding,Event> extends BaseMvvmFragment<VB,Event> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
/**
 * Set from the first non-null host context and never replaced. A later attach to another activity
 * is therefore rejected.
 */
private ContextWrapper contextWrapper;
/**
 * Result of FragmentGetContextFix for the first context. When false, getContext reports null while
 * the fragment is detached.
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
	// Double-checked locking: the volatile read skips the lock once the manager exists, and the
	// second check under the lock prevents two managers being built.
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
	// The flag is set before injecting. Both onAttach overloads call this method, and the flag
	// makes the second call do nothing.
	if(!injected){
	injected=true;
	((TopupMainFragmentComponent)generatedComponent()).injectTopupMainFragment((TopupMainFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
	// After detach, super.getContext() is null. Unless the fix flag allows it, return null instead
	// of the cached wrapper.
	if(super.getContext()==null&&!contextAvailable){
		return null;
	}
	initContextWrapper();
	return contextWrapper;
}

@Override 
public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
	LayoutInflater baseInflater=super.onGetLayoutInflater(savedInstanceState);
	// The inflater is cloned into a wrapped context so views inflated by this fragment can resolve
	// injections.
	return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater,this));
}

@CallSuper 
@Override 
@MainThread 
public void onAttach(Activity activity){
	super.onAttach(activity);
	ContextWrapper wrapper=contextWrapper;
	// The first wrapper is kept for good, so attaching to a different activity would bind
	// injections to the old one. checkState throws IllegalStateException in that case.
	dagger.hilt.internal.Preconditions.checkState(wrapper==null||FragmentComponentManager.findActivity(wrapper)==activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
	initContextWrapper();
	injectIfNecessary();
}
/**
 * Overridable hook, called at most once by componentManager().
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
	// Hilt's factory creates ViewModels registered in its map and delegates all others to the
	// framework default.
	return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
}
}
