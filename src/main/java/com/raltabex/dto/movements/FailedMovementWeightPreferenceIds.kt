/*
 * Holds two required, Kotshi-serialized lists of id strings, named updates and deletes.
 */
package com.raltabex.dto.movements

import se.ansman.kotshi.JsonSerializable

@JsonSerializable
data class FailedMovementWeightPreferenceIds(
    val updates: List<String>,
    val deletes: List<String>
)
