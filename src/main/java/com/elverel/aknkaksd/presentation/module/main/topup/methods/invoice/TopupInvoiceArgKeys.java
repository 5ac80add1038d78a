package com.elverel.aknkaksd.presentation.module.main.topup.methods.invoice;

/**
 * TOPUP_OPTION equals the key TopupInvoiceFragmentArgs uses; change them together.
 */
public final class TopupInvoiceArgKeys {
    @j5.g_2
    public static final String TOPUP_OPTION = "topup_option";

    @j5.g_2
    public static final String TOPUP_CHANNEL = "topup_channel";
}
