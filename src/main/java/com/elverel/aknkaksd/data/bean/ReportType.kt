package com.elverel.aknkaksd.data.bean

/** A reason a user can be reported for; textArea asks for the user's own words. */
data class ReportType(var title: String = "", val type: String = "", val textArea: Boolean = false)
