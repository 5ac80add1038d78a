package keys

import kotlin.reflect.KClass
import reflection.ClassNames

@Suppress("EqualsOrHashCode")
class TypeKey(
	val type: KClass<*>,
) : Key {
	override val value: String get() = typeName

	/**
	 * Keys compare by this name rather than by KClass identity.
	 */
	private val typeName = ClassNames.nameOf(type)

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || this::class != other::class) return false

		other as TypeKey

		return value == other.value
	}

	override fun hashCode(): Int = value.hashCode()

	/**
	 * The q:'…' wrapper is display only and is not part of value.
	 */
	override fun toString(): String {
		return "q:'$value'"
	}
}
