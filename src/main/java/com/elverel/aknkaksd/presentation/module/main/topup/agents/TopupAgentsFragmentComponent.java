package com.elverel.aknkaksd.presentation.module.main.topup.agents;

@dagger.hilt.InstallIn(a3.c.class)
@i3.a_2(topLevelClass = TopupAgentsFragment.class)
@k3.e_2
public interface TopupAgentsFragmentComponent {
    /**
     * Called from injectIfNecessary to fill the fields of TopupAgentsFragment.
     */
    void injectTopupAgentsFragment(TopupAgentsFragment fragment);
}
