package com.raltabex.dto.homescreen

/**
 * The id defaults to null, so this can be built without arguments.
 */
data class UnknownPolymorphicDto(override val id: String? = null) : PolymorphicDto
