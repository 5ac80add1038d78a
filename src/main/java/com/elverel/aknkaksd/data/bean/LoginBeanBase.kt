/*
 * Builds a device label from Build.MANUFACTURER and Build.MODEL, joined by a hyphen.
 */
package com.elverel.aknkaksd.data.bean

import android.os.Build
import androidx.annotation.NonNull

inline val deviceNameProp: String
	@NonNull get() = "${Build.MANUFACTURER}-${Build.MODEL}"
