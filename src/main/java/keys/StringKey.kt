/*
 * Koin qualifier that wraps a string and prints as that string.
 */
package keys

import org.koin.core.qualifier.Qualifier

data class StringKey(
	override val value: String
) : Qualifier {
	override fun toString(): String = value
}
