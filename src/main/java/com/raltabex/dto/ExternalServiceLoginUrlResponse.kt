/*
 * Wraps one login URL string in a data class with value equality.
 */
package com.raltabex.dto

data class ExternalServiceLoginUrlResponse(
    val loginUrl: String,
)
