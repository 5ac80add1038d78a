/*
 * Prefers lll_pull_url, falling back to pull_url only when it is empty.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player

import com.elverel.aknkaksd.data.bean.room.PrivateLimitBean

fun PrivateLimitBean.StreamBean.pickPullUrl(): String {
    return if (lll_pull_url.isNotEmpty()) {
        lll_pull_url
    } else {
        pull_url
    }
}
