package o

import analytics.AnalyticsEvent

/**
 * An analytics event that carries where it was triggered from as its "Source" property, the key
 * the app's other source-carrying events use; subclasses give only the name.
 */
abstract class AnalyticsEventWithSource(source: String) : AnalyticsEvent() {

    init {
        putProperty("Source", source)
    }
}
