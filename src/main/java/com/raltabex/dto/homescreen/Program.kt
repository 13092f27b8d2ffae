/*
 * Holds one program's id, name, class total, duration and image URL as immutable values.
 */
package com.raltabex.dto.homescreen

/**
 * As a data class, equality and hashCode compare all five fields.
 */
data class Program(
    val id: String,
    val name: String,
    val totalProgramNumClasses: Int,
    val duration: Int,
    val imageUrl: String
)
