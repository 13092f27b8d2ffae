/*
 * Normalizes a possibly null message and reports it to the tracker as an event tagged with the
 * injected platform.
 */
package o

import com.raltabex.dto.Platform
import javax.inject.Inject

internal class EventReporter @Inject constructor(
    private val platform: Platform,
    private val tracker: EventTracker,
    private val normalizer: TextNormalizer
){
    fun send(message: String?) {
        val normalized = normalizer.normalize(message)
        tracker.trackEvent(PlatformEvent(platform, normalized))
    }
}
