/*
 * Koin qualifier identified by a class. Its value is the class name from Koin's platform tools,
 * and equality, hashing and text all derive from that name.
 */
package keys

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools

@Suppress("EqualsOrHashCode")
class TypeKey(
	val type: KClass<*>,
) : Qualifier {
	override val value: String get() = typeName

	private val typeName = KoinPlatformTools.getClassName(type)

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || this::class != other::class) return false

		other as TypeKey

		return value == other.value
	}

	override fun hashCode(): Int = value.hashCode()

	override fun toString(): String {
		return "q:'$value'"
	}
}
