/*
 * Shorthands for Koin qualifiers: string forms wrap the name in a StringKey, reified forms build a
 * TypeKey from T's class, and enum forms key on the constant's lowercased text.
 */
package keys

import java.util.Locale
import org.koin.core.qualifier.Qualifier

fun stringKey(name: String): StringKey {
	return StringKey(name)
}

inline fun <reified T : Any> objectKey(): TypeKey {
	return TypeKey(T::class)
}

inline fun <reified T : Any> anyTypeKey(): TypeKey {
	return TypeKey(T::class)
}

inline fun <reified T : Any> objectTypeKey(): TypeKey {
	return TypeKey(T::class)
}

fun <E : Enum<E>> Enum<E>.lowerEnumKey(): Qualifier {
	// Lowercasing follows the default locale, so the key can vary with device locale.
	return StringKey(toString().lowercase(Locale.getDefault()))
}

fun <E : Enum<E>> enumKey(enum: Enum<E>): Qualifier {
	return enum.lowerEnumKey()
}

fun <E : Enum<E>> enumName(enum: Enum<E>): Qualifier {
	return enum.lowerEnumKey()
}

fun nameKey(name: String): StringKey {
	return StringKey(name)
}

fun keyOf(name: String): StringKey {
	return StringKey(name)
}
