/*
 * Bundles a ride with its tag name, participation count, text and assets as one home-screen item.
 */
package com.raltabex.dto.homescreen

import com.raltabex.dto.Ride
import com.raltabex.dto.tags.HomeScreenTagAsset

/**
 * Equality and hashCode come from all six constructor fields, including the overridden id.
 */
data class RideWithTagItem(
    override val id: String,
    val ride: Ride,
    val tagName: String,
    val totalParticipation: Int,
    val text: String,
    val assets: HomeScreenTagAsset
) : PolymorphicDto
