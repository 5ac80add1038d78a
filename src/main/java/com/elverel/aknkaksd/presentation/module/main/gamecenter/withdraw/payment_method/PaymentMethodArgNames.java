package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.payment_method;

import app.annotation.g_2;

/**
 * 支付参数名
 */
public final class PaymentMethodArgNames {
    /**
     * 类型
     */
    @g_2
    public static final String TYPE_KEY = "type";
}
