/*
 * Registers SharedViewModel with Hilt in two parts. SharedViewModelBindingModule, in the ViewModel
 * component, binds it into Hilt's view model map under its full class name.
 * SharedViewModelKeyModule, in the activity-retained component, adds that same name to Hilt's key
 * set. The outer class has a private constructor and only groups the two modules.
 */
package com.elverel.aknkaksd.presentation.common;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = SharedViewModel.class)
public final class SharedViewModelModule {
  
  private SharedViewModelModule() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SharedViewModelBindingModule {
    
    private SharedViewModelBindingModule() {
    }

    @IntoMap
    @StringKey("com.elverel.aknkaksd.presentation.common.SharedViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindSharedViewModel(SharedViewModel viewModel);
  }


  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SharedViewModelKeyModule {
    
    private SharedViewModelKeyModule() {
    }

    /**
     * Must match the StringKey above exactly.
     */
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideSharedViewModelKey() {
      return "com.elverel.aknkaksd.presentation.common.SharedViewModel";
    }
  }
}
