/*
 * Constant argument keys for a top-up option and a channel; "topup_option" matches the key used by
 * TopupInvoiceFragmentArgs.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.methods.invoice;

public final class TopupInvoiceArgKeys {
    @org.jetbrains.annotations.NotNull
    public static final String TOPUP_OPTION = "topup_option";

    @org.jetbrains.annotations.NotNull
    public static final String TOPUP_CHANNEL = "topup_channel";
}
