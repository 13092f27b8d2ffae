package com.raltabex.dto.auth

/**
 * Login response body; the null defaults let either field be omitted.
 */
data class LoginResponse(
    // Both fields may be absent from the response body.
    val sessionId: String? = null,
    val userId: String? = null
)
