/*
 * Wraps a single string, remoteAddSharedUserId, in an immutable data class.
 */
package com.raltabex.dto

data class EndUserOnboardingResponse (
    val remoteAddSharedUserId: String)
