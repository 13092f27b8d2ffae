package com.raltabex.dto.polaris

data class PolarisClass(
    val ride: PolarisRide,
    val raltabex: PolarisRaltabex?,
    val music: PolarisMusic? = null
) : PolarisPolymorphicDto {
    /**
     * Identity is the ride's id; raltabex and music never change it.
     */
    override val id: String
        get() = ride.id
}
