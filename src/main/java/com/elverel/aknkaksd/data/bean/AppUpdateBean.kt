/*
 * The app update answer: version, download url, a force flag and text.
 */
package com.elverel.aknkaksd.data.bean

data class AppUpdateBean(val version: String = "", val url: String = "", val force: Boolean = false, val content: String = "")
