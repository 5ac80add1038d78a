package com.elverel.aknkaksd.data.bean.room

/** Access to a paid room granted: the ticket to keep for the anchor. */
data class PrivateCheckBean(val ticket: String? = null, val expire: Long = 0)
