/*
 * Hilt entry point installed in the fragment component; generated code calls its one method to
 * inject dependencies into a TopupAgentsFragment instance.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.agents;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = TopupAgentsFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TopupAgentsFragmentComponent {
    void injectTopupAgentsFragment(TopupAgentsFragment fragment);
}
