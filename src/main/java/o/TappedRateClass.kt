/*
 * Analytics event for tapping to rate a class, carrying the ride's properties, with a possibly
 * null ride, followed by the rating-detail properties.
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.Ride

class TappedRateClass(video: Ride?, rideRatingProperties: RatingProperties.Details) : AnalyticsEvent() {
    init {
        putAllProperties(RideProperties(video).toProperties())
        putAllProperties(RatingProperties(rideRatingProperties).properties)
    }

    override fun getName(): String = "Tapped Rate Class"

    companion object
}
