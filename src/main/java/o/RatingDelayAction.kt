package o

import com.raltabex.dto.Rating
import kotlinx.coroutines.delay

internal class RatingDelayAction(
    private val rating: Rating?,
    private val module: InClassController,
) {
    /**
     * A null rating skips the listener, but onRatingFinished still runs after 500 ms.
     */
    suspend fun run() {
        rating?.let {
            module.ratingListener.onRating(it)
        }
        // Short pause after the rating before finishing up
        delay(500L)
        module.onRatingFinished()
    }
}
