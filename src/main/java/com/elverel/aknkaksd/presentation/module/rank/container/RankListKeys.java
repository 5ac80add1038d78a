/*
 * Shared key strings for a root position and for a rank list position.
 */
package com.elverel.aknkaksd.presentation.module.rank.container;

public final class RankListKeys {
    @org.jetbrains.annotations.NotNull
    public static final String ROOT_POSITION = "root_position";
    @org.jetbrains.annotations.NotNull
    public static final String RANK_LIST_POSITION = "rank_list_position";
}
