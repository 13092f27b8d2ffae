package o

import com.raltabex.dto.Platform

internal class EventReporter @hexToULong constructor(
    private val platform: Platform,
    private val tracker: EventTracker,
    private val normalizer: TextNormalizer
){
    /**
     * Null is allowed; the normalized text is tracked with the platform.
     */
    fun send(message: String?) {
        val normalized = normalizer.normalize(message)
        tracker.trackEvent(PlatformEvent(platform, normalized))
    }
}
