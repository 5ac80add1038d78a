/*
 * One story item with media, url, target and an optional title.
 */
package com.elverel.aknkaksd.data.bean.stories

data class SubStoryBean(
    val media: String,
    val url: String,
    val target: Int,
    val title: String?,
)
