/*
 * Holds the string keys of the history period and vendor arguments, the same strings
 * BettingCategoryFragmentArgs uses, plus a page size of 50.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details;

public final class BettingHistoryArgKeys {
    @org.jetbrains.annotations.NotNull
    public static final String HISTORY_PERIOD_KEY = "history_period";

    @org.jetbrains.annotations.NotNull
    public static final String VENDOR_KEY = "vendor";

    public static final int DEFAULT_PAGE_SIZE = 50;
}
