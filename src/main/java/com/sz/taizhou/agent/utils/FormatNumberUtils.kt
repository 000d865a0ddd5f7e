package com.sz.taizhou.agent.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/** Money display: thousands separators and two decimals (half-even, as MyAppUtils). */
object FormatNumberUtils {
    private fun format(value: BigDecimal): String =
        DecimalFormat("#,##0.00").apply { roundingMode = RoundingMode.HALF_EVEN }.format(value)

    /** "1234567.891" gives "1,234,567.89"; text that is not a number is returned as it is. */
    fun FormatNumber(amount: String?): String =
        amount?.trim()?.toBigDecimalOrNull()?.let { format(it) } ?: (amount ?: "")

    /** In units of 10,000 (万, shown next to it): "1234567.891" gives "123.46". */
    fun wanDisplayNumber(amount: String?): String =
        amount?.trim()?.toBigDecimalOrNull()?.let { format(it.divide(BigDecimal(10000))) } ?: (amount ?: "")
}
