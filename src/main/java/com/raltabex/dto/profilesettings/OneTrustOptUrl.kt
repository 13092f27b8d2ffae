/*
 * Wraps one non-null string in a data class, giving value-based equality and copy.
 */
package com.raltabex.dto.profilesettings

data class OneTrustOptUrl(
    val noSellShareUrl: String
)
