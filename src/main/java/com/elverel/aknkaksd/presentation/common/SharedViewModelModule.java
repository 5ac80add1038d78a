package com.elverel.aknkaksd.presentation.common;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingClass;

import components.RetainedLevelComponent;
import components.ViewModelLevelComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import di.BindingMethod;
import di.InjectionModule;
import di.ProviderMethod;

import multibind.MapEntry;
import multibind.SetElement;
import multibind.StringMapKey;

/**
 * The two nested modules must use the same string, equal to SharedViewModel's fully qualified
 * name. Otherwise the key set and the map disagree and the view model cannot be found.
 */
@OriginatingClass(topLevelClass = SharedViewModel.class)
public final class SharedViewModelModule {
  
  private SharedViewModelModule() {}

  /**
   * Maps the class-name key to SharedViewModel within the view-model-level component.
   */
  @InjectionModule
  @InstallIn(ViewModelLevelComponent.class)
  public abstract static class SharedViewModelBindingModule {
    
    private SharedViewModelBindingModule() {
    }

    @MapEntry
    @StringMapKey("com.elverel.aknkaksd.presentation.common.SharedViewModel")
    @BindingMethod
    @HiltViewModelMap
    public abstract ViewModel bindSharedViewModel(SharedViewModel viewModel);
  }


  /**
   * Contributes the key to the set in the retained-level component, separate from the map.
   */
  @InjectionModule
  @InstallIn(RetainedLevelComponent.class)
  public static final class SharedViewModelKeyModule {
    
    private SharedViewModelKeyModule() {
    }

    /**
     * Must match the StringMapKey above exactly.
     */
    @SetElement
    @ProviderMethod
    @HiltViewModelMap.KeySet
    public static String provideSharedViewModelKey() {
      return "com.elverel.aknkaksd.presentation.common.SharedViewModel";
    }
  }
}
