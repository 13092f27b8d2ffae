/*
 * Holds a yes/no age-check result with an optional error message.
 */
package com.raltabex.dto

data class UserOldEnoughResponse(
        val oldEnough: Boolean,
        val errorMessage: String?
)
