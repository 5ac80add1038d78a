/*
 * Constant argument keys for a method code and a method name; "method_name" is also a key read by
 * TopupInvoiceFragmentArgs.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.methods;

public final class TopupMethodsArgKeys {
    @org.jetbrains.annotations.NotNull
    public static final String METHOD_CODE = "method_code";

    @org.jetbrains.annotations.NotNull
    public static final String METHOD_NAME = "method_name";
}
