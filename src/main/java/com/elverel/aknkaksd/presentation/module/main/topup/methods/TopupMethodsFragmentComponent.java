package com.elverel.aknkaksd.presentation.module.main.topup.methods;

@dagger.hilt.e_2(a3.c.class)
@i3.a_2(
    topLevelClass = TopupMethodsFragment.class
)
@k3.e_2
public interface TopupMethodsFragmentComponent {
    /**
     * Called once per fragment, from TopupMethodsBaseFragment.inject(), which its injected flag
     * guards.
     */
    void inject(TopupMethodsFragment fragment);
}
