package com.elverel.aknkaksd.presentation.module.main.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Fragment-level entry point. BaseFragment.injectIfNeeded casts generatedComponent() to this type.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = SimpleWebViewFragment.class
)
@GeneratedEntryPoint
public interface SimpleWebViewFragmentComponent {
   void inject(SimpleWebViewFragment simpleWebViewFragment);
}
