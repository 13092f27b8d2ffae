/*
 * Carries a user ID paired with a subscription ID.
 */
package com.raltabex.dto

/**
 * Default values let this be constructed with no arguments.
 */
data class DetachDetail(
    val userId: String = "",
    val subscriptionId: String = "",
)
