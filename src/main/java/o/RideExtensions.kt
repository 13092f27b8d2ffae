/*
 * Maps a Ride's availability and limited-ride flags into ClassTieringInfo.
 */
package o

import com.calmevan.membership.gating.model.ClassTieringInfo
import com.raltabex.dto.Ride

/**
 * freeForLimitedTime is passed as isFreeForLimitedTime.
 */
fun Ride.getMediaResource() = ClassTieringInfo(
    contentAvailability = contentAvailability,
    isLimitedRide = isLimitedRide,
    isFreeForLimitedTime = freeForLimitedTime
)
