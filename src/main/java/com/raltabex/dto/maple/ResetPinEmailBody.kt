/*
 * Carries one subscription id together with a list of user ids.
 */
package com.raltabex.dto.maple

/**
 * Being a data class, equality and hashCode cover both fields, including list contents.
 */
data class ResetPinEmailBody(
    val subscriptionId: String,
    val loggedInUserIds: List<String>
)
