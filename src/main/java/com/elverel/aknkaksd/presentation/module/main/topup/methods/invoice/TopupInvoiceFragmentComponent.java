/*
 * Fragment-component entry point whose inject method fills TopupInvoiceFragment's injected members
 * when TopupInvoiceBaseFragment attaches.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.methods.invoice;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = TopupInvoiceFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TopupInvoiceFragmentComponent {
    void inject(TopupInvoiceFragment fragment);
}
