/*
 * Light, medium and heavy string lists, any of which may be null.
 */
package com.raltabex.dto

data class MovementsByWeightCategory(
    val light: List<String>?,
    val medium: List<String>?,
    val heavy: List<String>?
)
