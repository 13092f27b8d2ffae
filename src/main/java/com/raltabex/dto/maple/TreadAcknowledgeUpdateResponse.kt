/*
 * Wraps one non-null Long agreedAt value returned after an update.
 */
package com.raltabex.dto.maple

data class TreadAcknowledgeUpdateResponse(
    val agreedAt: Long
)
