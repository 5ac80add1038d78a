package com.elverel.aknkaksd.presentation.module.main.rank;

import a3.c;

import dagger.hilt.InstallIn;

/**
 * Injection entry point for MainRankFragment, used once per fragment by inject().
 */
@InstallIn(c.class)
@i3.a_2(topLevelClass = MainRankFragment.class)
@k3.e_2
public interface MainRankFragmentComponent {
    void injectMainRankFragment(MainRankFragment mainRankFragment);
}
