package com.elverel.aknkaksd.presentation.module.rank.container;

/**
 * Argument key names. The two values differ, so neither entry overwrites the other.
 */
public final class RankListKeys {
    @j5.g_2
    public static final String ROOT_POSITION = "root_position";
    @j5.g_2
    public static final String RANK_LIST_POSITION = "rank_list_position";
}
