package o

import analytics.AnalyticsEvent

class StringPayloadEvent(source: String? = null) : AnalyticsEvent() {

    /** The trackers that hold the source itself send its analytics name. */
    constructor(source: com.calmevan.navigation.common.NavigationSource?) : this(source?.analyticsName())

    init {
        // Uses putProperty, not putPropertyIfNotNull, so a null source is still passed.
        putProperty("Source", source)
    }

    override fun getName(): String {
        return "Viewed Featured"
    }
}
