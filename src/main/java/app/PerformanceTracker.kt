package app

import timber.log.Timber
import javax.inject.Inject

/**
 * Marks the points of a data fetch whose duration is measured (HomeScreenRepository brackets its
 * page fetch with [Event.DATA_FETCH_START] and [Event.DATA_FETCH_END]). There is no performance
 * service here: each event is logged with its time.
 */
class PerformanceTracker @Inject constructor() {

    enum class Event {
        DATA_FETCH_START,
        DATA_FETCH_END,
    }

    fun track(event: Event) {
        Timber.d("%s at %d ms", event, android.os.SystemClock.elapsedRealtime())
    }
}
