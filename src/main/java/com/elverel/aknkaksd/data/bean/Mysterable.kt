package com.elverel.aknkaksd.data.bean

import app.annotation.Nullable2

interface Mysterable {
    /**
     * Nullable and untyped, so callers must null-check and type-check before use.
     */
    @get:Nullable2
    val mysteryUid: Any?
}
