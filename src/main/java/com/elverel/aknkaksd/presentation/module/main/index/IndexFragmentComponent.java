package com.elverel.aknkaksd.presentation.module.main.index;

import dagger.hilt.InstallIn;

/**
 * HiltBaseAnchorFragment.injectFragment calls this single method once to inject an IndexFragment.
 */
@InstallIn(a3.c.class)
@i3.a_2(topLevelClass = IndexFragment.class)
@k3.e_2
public interface IndexFragmentComponent {
    void injectIndexFragment(IndexFragment fragment);
}
