/*
 * Carries an error's status, message and numeric codes, with snake_case JSON names for the codes.
 */
package com.raltabex.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Message has no default; both codes default to zero and status to null.
 */
data class ErrorResponse(
    val status: Int? = null,

    val message: String?,

    @JsonProperty("error_code")
    val errorCode: Int = 0,

    @JsonProperty("subcode")
    val subcode: Int = 0
)
