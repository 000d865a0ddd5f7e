package com.sz.taizhou.agent.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/** Money display: thousands separators and two decimals (half-even, as MyAppUtils). */
object FormatNumberUtils {
    private fun format(b: BigDecimal): String =
        DecimalFormat("#,##0.00").apply { roundingMode = RoundingMode.HALF_EVEN }.format(b)

    /** "1234567.891" gives "1,234,567.89"; text that is not a number is returned as it is. */
    fun FormatNumber(s: String?): String =
        s?.trim()?.toBigDecimalOrNull()?.let { format(it) } ?: (s ?: "")

    /** In units of 10,000 (万, shown next to it): "1234567.891" gives "123.46". */
    fun wanDisplayNumber(s: String?): String =
        s?.trim()?.toBigDecimalOrNull()?.let { format(it.divide(BigDecimal(10000))) } ?: (s ?: "")
}
