/*
 * Lets implementers expose a nullable mysteryUid of any type.
 */
package com.elverel.aknkaksd.data.bean

import androidx.annotation.Nullable

interface Mysterable {
    @get:Nullable
    val mysteryUid: Any?
}
