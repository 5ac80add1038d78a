/*
 * Keeps one private constant string that serves as the ResponseMapper log tag.
 */
package com.elverel.aknkaksd.domain.base;

/**
 * ResponseMapper 相关日志标签
 */
public final class ResponseMapperTags {
    @org.jetbrains.annotations.NotNull
    private static final String TAG = "ResponseMapper";
}
