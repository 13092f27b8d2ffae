/*
 * Pairs a required notification flag with an agreedAt that defaults to null when omitted.
 */
package com.raltabex.dto.maple

data class TreadAcknowledgedResponse(
    val showNotification: Boolean,
    val agreedAt: Long? = null
)
