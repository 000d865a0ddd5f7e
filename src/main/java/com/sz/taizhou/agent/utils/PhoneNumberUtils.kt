package com.sz.taizhou.agent.utils

object PhoneNumberUtils {
    /** Masks the middle four digits of an 11-digit number: "13812341234" gives "138****1234". */
    fun hideMiddleDigits(phone: String?): String {
        if (phone == null || phone.length < 11) return phone ?: ""
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }
}
