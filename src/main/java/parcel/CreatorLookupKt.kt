/*
 * Fetches a Parcelable class's static CREATOR by reflection. A missing field throws
 * NoSuchFieldException, and a null or non-creator value throws IllegalArgumentException.
 */
package parcel

import android.os.Parcelable

@Throws(IllegalAccessException::class, NoSuchFieldException::class)
inline fun <reified T : Parcelable> findCreator(): Parcelable.Creator<T> {
	val name = T::class.java.getDeclaredField("CREATOR")
		.get(null) as? Parcelable.Creator<*>
	return requireNotNull(name) {
		"Could not access CREATOR field in class ${T::class.simpleName}"
	} as Parcelable.Creator<T>
}
