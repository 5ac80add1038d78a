/*
 * Hilt entry point, installed in the activity component, through which SimpleWebViewActivity
 * receives its injected fields.
 */
package com.elverel.aknkaksd.presentation.module.main.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
   topLevelClass = SimpleWebViewActivity.class
)
@GeneratedEntryPoint
public interface SimpleWebViewActivityComponent {
   void inject(SimpleWebViewActivity simpleWebViewActivity);
}
