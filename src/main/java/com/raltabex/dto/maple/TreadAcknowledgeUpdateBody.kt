/*
 * Holds a required user ID and three nullable identifiers for an update.
 */
package com.raltabex.dto.maple

data class TreadAcknowledgeUpdateBody(
    val userId: String,
    val tabletSerialNumber: String?,
    val deviceId: String?,
    val subscriptionId: String?
)
