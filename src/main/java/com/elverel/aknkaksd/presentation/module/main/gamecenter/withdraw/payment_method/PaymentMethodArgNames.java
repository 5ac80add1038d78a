package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.payment_method;

import org.jetbrains.annotations.NotNull;

/**
 * 支付参数名
 */
public final class PaymentMethodArgNames {
    /**
     * 类型
     */
    @NotNull
    public static final String TYPE_KEY = "type";
}
