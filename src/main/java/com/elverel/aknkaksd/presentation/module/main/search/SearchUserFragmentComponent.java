/*
 * Hilt entry point installed in the fragment component; generated code calls its one method to
 * inject dependencies into a SearchUserFragment instance.
 */
package com.elverel.aknkaksd.presentation.module.main.search;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SearchUserFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SearchUserFragmentComponent {
    void injectSearchUserFragment(SearchUserFragment fragment);
}
