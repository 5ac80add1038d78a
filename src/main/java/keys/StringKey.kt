package keys

/**
 * Equality comes from value alone, and toString() returns it bare.
 */
data class StringKey(
	override val value: String
) : Key {
	override fun toString(): String = value
}
