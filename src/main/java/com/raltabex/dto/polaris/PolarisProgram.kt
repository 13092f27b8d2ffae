/*
 * Immutable program record that overrides id to satisfy PolarisPolymorphicDto.
 */
package com.raltabex.dto.polaris

/**
 * Only instructorIds and isMfbt may be omitted; they default to empty and false.
 */
data class PolarisProgram(
    override val id: String,
    val duration: Int,
    val imageUrl: String,
    val instructorIds: List<String> = emptyList(),
    val isMfbt: Boolean = false,
    val name: String,
    val totalProgramNumClasses: Int
) : PolarisPolymorphicDto
