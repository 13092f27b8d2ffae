/*
 * Builds a "Rated Class" analytics event from a rating, an optional ride and an audio output
 * format config. The init block adds the rating properties first, then the properties from
 * RideProperties and AudioOutputFormatProperties. Zero sub-ratings, an overall rating of zero and
 * unknown explicit codes become null values instead of labels.
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.Rating
import com.raltabex.dto.Ride

class RatedClass(
        rating : Rating,
        ride : Ride?,
        audioOutputFormatConfig: AudioOutputFormatProperties.AudioOutputFormatConfig)
    : AnalyticsEvent() {

    init {
        putRatingProperties(rating)
        putAllProperties(RideProperties(ride).toProperties())
        putAllProperties(AudioOutputFormatProperties(audioOutputFormatConfig).getProperties())
    }

    private fun putRatingProperties(rating: Rating) {

        putProperty("rideRating", overallLabel(rating))
        putProperty("Class Rating", ratingOrNull(rating.classRating))
        putProperty("Instructor Rating", ratingOrNull(rating.coachRating))
        putProperty("Playlist Rating", ratingOrNull(rating.playlistRating))
        putProperty("Class Stream Rating", ratingOrNull(rating.streamRating))
        putProperty("Difficulty Rating", ratingOrNull(rating.difficultyRating))

        // These three keys are added only when the rating carries the value, while the five
        // sub-rating keys above are always added, possibly as null.
        rating.explicitRating?.let { putProperty("Explicit Rating", explicitLabel(it)) }
        rating.captionRating?.let { putProperty("Caption Rating", ratingOrNull(it)) }
        rating.captionQualityIssues?.let { putProperty("Caption Quality Issues", nonEmptyOrNull(it)) }
    }

    /**
     * Only the sign is used: -3 gives Negative, 5 gives Positive, and 0 gives null.
     */
    private fun overallLabel(rating: Rating) : String? {
        return when {
            rating.overallRating < 0 -> "Negative"
            rating.overallRating > 0 -> "Positive"
            else -> null
        }
    }

    /**
     * Zero counts as no rating and is sent as null.
     */
    private fun ratingOrNull(rating: Int) : Int? = if (rating != 0) rating else null

    private fun nonEmptyOrNull(list: List<String>) : List<String>? = if (list.isEmpty()) null else list

    /**
     * Any code outside 0 to 2, such as 3, gives null.
     */
    private fun explicitLabel(explicit: Int) : String? {
        return when (explicit) {
            0 -> "Not Explicit"
            1 -> "Explicit"
            2 -> "Very Explicit"
            else -> null
        }
    }

    override fun getName(): String = "Rated Class"

    companion object

}
