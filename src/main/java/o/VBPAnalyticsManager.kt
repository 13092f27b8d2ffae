package o

import javax.inject.Inject
import shared.AnalyticsTracker

/** The plans' screens' access to the app's event tracker. */
class VBPAnalyticsManager @Inject constructor(val analyticsTracker: AnalyticsTracker) {
    /** The same tracker, as the coach's home screens read it. */
    val tracker: AnalyticsTracker get() = analyticsTracker
}
