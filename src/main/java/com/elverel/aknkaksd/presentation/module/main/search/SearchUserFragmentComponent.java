package com.elverel.aknkaksd.presentation.module.main.search;

@dagger.hilt.InstallIn(a3.c.class)
@i3.a_2(topLevelClass = SearchUserFragment.class)
@k3.e_2
public interface SearchUserFragmentComponent {
    /**
     * Called from injectIfNecessary to fill the fields of SearchUserFragment.
     */
    void injectSearchUserFragment(SearchUserFragment fragment);
}
