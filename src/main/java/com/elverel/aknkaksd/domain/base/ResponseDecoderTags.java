/*
 * Keeps one private constant string that serves as the ResponseDecoder log tag.
 */
package com.elverel.aknkaksd.domain.base;

/**
 * ResponseDecoder 相关日志标签
 */
public final class ResponseDecoderTags {
    @org.jetbrains.annotations.NotNull
    private static final String TAG = "ResponseDecoder";
}
