/*
 * Hilt entry point in the fragment component; HiltBaseAnchorFragment casts its generated component
 * to this to inject an IndexFragment.
 */
package com.elverel.aknkaksd.presentation.module.main.index;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = IndexFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface IndexFragmentComponent {
    void injectIndexFragment(IndexFragment fragment);
}
