package com.elverel.aknkaksd.presentation.module.main.topup.methods.invoice;

@dagger.hilt.e_2(a3.c.class)
@i3.a_2(
    topLevelClass = TopupInvoiceFragment.class
)
@k3.e_2
public interface TopupInvoiceFragmentComponent {
    /**
     * Called once per fragment from TopupInvoiceBaseFragment.inject(), guarded by its injected
     * flag.
     */
    void inject(TopupInvoiceFragment fragment);
}
