package com.raltabex.dto.homescreen

/**
 * The id defaults to "", so this can be built without arguments.
 */
data class UnknownPolymorphicDto(override val id: String = "") : PolymorphicDto
