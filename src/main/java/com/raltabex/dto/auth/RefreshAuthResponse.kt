package com.raltabex.dto.auth

/** The response body of an auth refresh. */
data class RefreshAuthResponse(
    val userId: String
)
