/*
 * Describes a top-up payment channel, whose picture comes from a remote icon URL or a local
 * drawable id.
 */
package com.elverel.aknkaksd.data.bean

import androidx.annotation.DrawableRes
import com.elverel.aknkaksd.AppResources

data class TopupMethod(
    val code: String,
    val name: String,
    val icon: String?,
    @Transient @DrawableRes val iconRes: Int = 0 // Local drawable resource
) {
    companion object {
        /**
         * Builds the fixed agent entry with an empty code, no icon URL and the bundled agent
         * drawable.
         */
        fun agentMethod() = TopupMethod(
            code = "",
            name = "人工充值",
            icon = null,
            iconRes = AppResources.DrawableIds.agentIcon
        )
    }
}
