/*
 * Holds an insight whose style and text default to empty strings rather than null, while context
 * defaults to null.
 */
package com.raltabex.dto.polaris

import o.StringDecryptor

data class VirtualCoachInsight(
    val style: String = "",
    val text: String = "",
    val context: String? = null,
) {
    init {
        StringDecryptor.init(-1757529449628916830L)
    }
}
