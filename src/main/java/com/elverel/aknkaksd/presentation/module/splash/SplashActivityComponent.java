/*
 * Entry point installed in ActivityComponent; Hilt_SplashActivity casts its generated component to
 * it and calls injectSplashActivity.
 */
package com.elverel.aknkaksd.presentation.module.splash;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SplashActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SplashActivityComponent {
  void injectSplashActivity(SplashActivity activity);
}
