package com.elverel.aknkaksd.presentation.module.main.topup.methods;

/**
 * METHOD_NAME equals the key TopupInvoiceFragmentArgs reads; change both together.
 */
public final class TopupMethodsArgKeys {
    @j5.g_2
    public static final String METHOD_CODE = "method_code";

    @j5.g_2
    public static final String METHOD_NAME = "method_name";
}
