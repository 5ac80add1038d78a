package com.elverel.aknkaksd.data.bean.room

/** Access to a paid room granted: the stream to play and the ticket to keep for the anchor. */
class PrivateCheckBean(val ticket: String? = null, val expire: Long = 0, pull_url: String = "", lll_pull_url: String = "") :
    PrivateLimitBean.StreamBean(pull_url, lll_pull_url)
