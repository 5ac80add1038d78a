package colors

import android.graphics.Color

/** A steady colour for a name or id: the same text always gets the same readable colour. */
object ColorHelper {
    private val palette = intArrayOf(
        0xFFE57373.toInt(), 0xFF64B5F6.toInt(), 0xFF81C784.toInt(), 0xFFFFB74D.toInt(),
        0xFFBA68C8.toInt(), 0xFF4DB6AC.toInt(), 0xFFF06292.toInt(), 0xFF7986CB.toInt(),
    )

    fun colorFromString(seed: String): Int = if (seed.isEmpty()) Color.GRAY else palette[Math.floorMod(seed.hashCode(), palette.size)]

    fun colorFor(seed: String): Int = colorFromString(seed)
}
