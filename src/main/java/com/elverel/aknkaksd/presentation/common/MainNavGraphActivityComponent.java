/*
 * A Hilt entry point installed in the activity component. Hilt_MainNavGraphActivity casts its
 * component to this interface and then calls inject.
 */
package com.elverel.aknkaksd.presentation.common;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MainNavGraphActivity.class)
@GeneratedEntryPoint
public interface MainNavGraphActivityComponent {
  void inject(MainNavGraphActivity activity);
}
