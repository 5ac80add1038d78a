/*
 * Holds one shared constant, PAGE_SIZE, set to 50.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.history;

public final class WithdrawHistoryConfig {
    public static final int PAGE_SIZE = 50;
}
