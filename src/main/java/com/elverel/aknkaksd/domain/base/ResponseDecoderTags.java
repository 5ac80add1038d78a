package com.elverel.aknkaksd.domain.base;

/**
 * ResponseDecoder 相关日志标签
 */
public final class ResponseDecoderTags {
    /**
     * Fixed tag string for ResponseDecoder logs, private to this class.
     */
    @j5.g_2
    private static final String TAG = "ResponseDecoder";
}
