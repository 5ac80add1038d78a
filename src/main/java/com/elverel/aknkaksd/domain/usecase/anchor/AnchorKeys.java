/*
 * Holds the shared "time" key string that anchor use cases can reference.
 */
package com.elverel.aknkaksd.domain.usecase.anchor;

public final class AnchorKeys {
    @org.jetbrains.annotations.NotNull
    public static final String TIME_KEY = "time";
}
