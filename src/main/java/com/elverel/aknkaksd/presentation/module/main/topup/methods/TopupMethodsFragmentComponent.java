/*
 * Fragment-component entry point whose inject method fills TopupMethodsFragment's injected members
 * when the base fragment attaches.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.methods;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = TopupMethodsFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TopupMethodsFragmentComponent {
    void inject(TopupMethodsFragment fragment);
}
