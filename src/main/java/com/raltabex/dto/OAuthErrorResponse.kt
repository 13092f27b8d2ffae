/*
 * OAuth error body whose JSON key error_description maps to errorDescription; both fields are
 * nullable and default to null.
 */
package com.raltabex.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class OAuthErrorResponse(
    val error: String? = null,
    @JsonProperty("error_description")
    val errorDescription: String? = null,
)
