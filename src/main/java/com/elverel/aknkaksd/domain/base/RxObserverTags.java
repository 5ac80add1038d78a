package com.elverel.aknkaksd.domain.base;

/**
 * RxObserver 相关日志标签
 */
public final class RxObserverTags {
    /**
     * Fixed tag string for RxObserver logs, private to this class.
     */
    @j5.g_2
    private static final String TAG = "RxObserver";
}
