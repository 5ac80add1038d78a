/*
 * Keeps one private constant string that serves as the LocalDataManager log tag.
 */
package com.elverel.aknkaksd.domain;

/**
 * LocalDataManager 相关日志标签
 */
public final class LocalDataManagerTags {
    @org.jetbrains.annotations.NotNull
    private static final String TAG = "LocalDataManager";
}
