/*
 * Builds the analytics event named Rated Class from a rating, an optional ride and shared event
 * parameters. Zero scores, empty lists and unknown codes become null property values.
 */
package app

import com.raltabex.dto.Rating
import com.raltabex.dto.Ride

class RatedClassEvent(rating: Rating, ride: Ride?, params: EventProperties.Params) : AnalyticsEvent() {
    /**
     * Rating properties are added first, then the ride properties, then the shared parameters.
     */
    init {
        addRatingProperties(rating)
        putAllProperties(RideProperties(ride).buildProperties())
        putAllProperties(EventProperties(params).getProperties())
    }

    private fun addRatingProperties(rating: Rating) {
        // rideRating is Negative or Positive by the sign of overallRating, and null when it is 0.
        putProperty("rideRating", overallSign(rating))
        // A score of 0 is sent as null; for example, a classRating of 4 stays 4 and a classRating
        // of 0 becomes null.
        putProperty("Class Rating", nonZeroOrNull(rating.classRating))
        putProperty("Instructor Rating", nonZeroOrNull(rating.coachRating))
        putProperty("Playlist Rating", nonZeroOrNull(rating.playlistRating))
        putProperty("Class Stream Rating", nonZeroOrNull(rating.streamRating))
        putProperty("Difficulty Rating", nonZeroOrNull(rating.difficultyRating))

        val explicitRating = rating.explicitRating
        // The explicit, caption and caption issue properties are put only when their field is
        // non-null.
        if (explicitRating != null) {
            putProperty("Explicit Rating", explicitLabelFor(explicitRating))
        }

        val captionRating = rating.captionRating
        if (captionRating != null) {
            putProperty("Caption Rating", nonZeroOrNull(captionRating))
        }

        val captionQualityIssues = rating.captionQualityIssues
        if (captionQualityIssues != null) {
            putProperty("Caption Quality Issues", nonEmptyOrNull(captionQualityIssues))
        }
    }

    private fun overallSign(rating: Rating): String? {
        var result: String? = null
        if (rating.overallRating < 0) {
            result = "Negative"
        } else if (rating.overallRating > 0) result = "Positive"
        return result
    }

    private fun nonZeroOrNull(int: Int): Int? {
        return int.takeIf { it != 0 }
    }

    private fun nonEmptyOrNull(list: List<String>): List<String>? {
        return list.takeIf { it.isNotEmpty() }
    }

    private fun explicitLabelFor(int: Int): String? {
        // Codes 0, 1 and 2 map to Not Explicit, Explicit and Very Explicit, and any other code
        // gives null.
        val it = int
        return if (it == 0) {
            "Not Explicit"
        } else if (it == 1) {
            "Explicit"
        } else if (it != 2) {
            null
        } else "Very Explicit"
    }

    override fun getName(): String {
        return "Rated Class"
    }

    companion object
}
