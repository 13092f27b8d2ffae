/*
 * Pairs a ride with a friends list and a separate totalFriends count, as a PolymorphicDto.
 */
package com.raltabex.dto.homescreen

import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.Ride

data class ClassWithFriends(val ride: Ride, val friends: List<RaltabexUser>, val totalFriends: Int) :
    PolymorphicDto {
    /**
     * The id comes from the ride's id, so ride id 42 gives "wowf-42".
     */
    override val id = "wowf-${ride.id}"
}
