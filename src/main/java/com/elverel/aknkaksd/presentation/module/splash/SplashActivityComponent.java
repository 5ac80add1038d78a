package com.elverel.aknkaksd.presentation.module.splash;

import components.ActivityLevel;

/**
 * Activity-level entry point. Hilt_SplashActivity.injectActivity() casts its component to this
 * type.
 */
@dagger.hilt.e_2(ActivityLevel.class)
@codeorigin.Origin(
    topLevelClass = SplashActivity.class
)
@componentcore.EntryPointMarker
public interface SplashActivityComponent {
  void injectSplashActivity(SplashActivity activity);
}
