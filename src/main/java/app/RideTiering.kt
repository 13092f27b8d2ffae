/*
 * Converts a Ride into a ClassTieringInfo by copying its content availability, limited-ride flag
 * and free-for-limited-time flag.
 */
package app

import com.calmevan.membership.gating.model.ClassTieringInfo
import com.raltabex.dto.Ride

private var counter = 1
private var lastValue = 0;

fun Ride.toTieringInfo(): ClassTieringInfo {
    val i = 2 % 2
    val contentAvailability = this.contentAvailability
    val limitedRide = this.isLimitedRide
    val freeForLimitedTime = this.freeForLimitedTime
    // The arguments are positional, so their order must follow ClassTieringInfo's constructor.
    val classTieringInfo = ClassTieringInfo(
        contentAvailability,
        limitedRide,
        freeForLimitedTime
    )
    val i1 = counter + 1
    lastValue = i1 % 128
    val i2 = i1 % 2
    return classTieringInfo
}
