package formatting

import java.text.NumberFormat
import java.util.Locale

/** Amounts of coins or beans as the screens show them, with thousands separators. */
object MoneyFormatter {
    fun format(amount: Int?): String? = amount?.let { NumberFormat.getIntegerInstance(Locale.US).format(it) }
}
