/*
 * Pairs a ride with its PolarisRaltabex data under the id that PolarisPolymorphicDto requires.
 */
package com.raltabex.dto.polaris

data class PolarisUpcomingClass(
    override val id: String,
    val ride: PolarisRide,
    val raltabex: PolarisRaltabex,
) : PolarisPolymorphicDto
