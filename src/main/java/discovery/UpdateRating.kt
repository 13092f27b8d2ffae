package discovery

import com.raltabex.dto.Rating
import kotlinx.coroutines.delay

/**
 * Applies [soloRating] when one is given, then refreshes [classDiscoverer] after a short delay.
 */
internal class UpdateRating(
    private val soloRating: Rating?,
    private val classDiscoverer: ClassDiscoverer
) {

    suspend operator fun invoke() {
        soloRating?.let {
            classDiscoverer.getConfiguration().applyRating(it)
        }
        // Runs even when no rating was applied, and the refresh always waits 500 ms first.
        delay(500L)
        classDiscoverer.refresh()
    }
}
