/*
 * Holds the fields of a user profile edit request as a data class that Jackson can map.
 */
package com.raltabex.dto

import com.fasterxml.jackson.annotation.JsonInclude
import org.joda.time.LocalDate

/**
 * Birthday may be null, and JsonInclude ALWAYS still writes it out as an explicit null.
 */
data class EditUserProfilePostBody(
    val imageUrl: String,
    val username: String,
    val location: String,
    val firstName: String,
    val lastName: String,
    val gender: Gender,
    @JsonInclude(JsonInclude.Include.ALWAYS) val birthday: LocalDate?,
    val height: Double,
    val weight: Double
)
