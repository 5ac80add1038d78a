/*
 * Keeps one private constant string that serves as the RxObserver log tag.
 */
package com.elverel.aknkaksd.domain.base;

/**
 * RxObserver 相关日志标签
 */
public final class RxObserverTags {
    @org.jetbrains.annotations.NotNull
    private static final String TAG = "RxObserver";
}
