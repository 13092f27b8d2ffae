/*
 * Pairs a slug string with its display name in one value compared field by field.
 */
package com.raltabex.dto.workoutdetail

data class SplitHeader(
    val slug: String,
    val displayName: String,
)
