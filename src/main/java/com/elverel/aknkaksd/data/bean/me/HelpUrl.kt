package com.elverel.aknkaksd.data.bean.me

/** Where the help page is. */
data class HelpUrl(val url: String? = null)
