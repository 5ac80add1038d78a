/*
 * A story with a preview and sub-items, where Gson skips the transient isRead flag.
 */
package com.elverel.aknkaksd.data.bean.stories

data class StoryBean(
    val id: Int,
    val preview: String,
    val items: List<SubStoryBean>,
    @Transient
    var isRead: Boolean = false
)
