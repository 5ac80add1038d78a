package com.elverel.aknkaksd;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Application-level entry point. Hilt_BeautyLiveApplication casts the root component to it.
 */
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = BeautyLiveApplication.class)
@GeneratedEntryPoint
public interface AppComponentBase {
  void injectBeautyLiveApplication(BeautyLiveApplication beautyLiveApplication);
}
