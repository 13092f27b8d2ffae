/*
 * Pairs a user ID string with a Throwable, compared by data-class equality.
 */
package com.raltabex.dto.auth

data class AuthExpiredResponse(
    val userId: String,
    val t: Throwable
)
