package com.elverel.aknkaksd.presentation.common;

import codegen.OriginatingClass;

import components.ActivityLevelComponent;

import dagger.hilt.InstallIn;

import generated.EntryPointMarker;

/**
 * Entry point in the activity-level component. Hilt_MainNavGraphActivity casts the generated
 * component to it.
 */
@InstallIn(ActivityLevelComponent.class)
@OriginatingClass(topLevelClass = MainNavGraphActivity.class)
@EntryPointMarker
public interface MainNavGraphActivityComponent {
  void inject(MainNavGraphActivity activity);
}
