package com.elverel.aknkaksd.data.bean

import android.os.Build
import app.annotation.NonNull2

inline val deviceNameProp: String
	/**
	 * Manufacturer and model joined by a hyphen, rebuilt on every read.
	 */
	@NonNull2 get() = "${Build.MANUFACTURER}-${Build.MODEL}"
