/*
 * Forwards analytics events to an injected TrackerSink, passing the event name, screen and up to
 * three optional property values straight through. It also relays stop to the same sink and holds
 * no other state.
 */
package o

import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.analytics.core.inclass.PersonalizedPlanProperties

class AnimationTracker @Injectable constructor(
    sink: TrackerSink,
) {

    private val sink: TrackerSink = sink

    fun track(
        event: String,
        screen: NavigationTracker,
        featuredModuleProperties: FeaturedModuleProperties? = null,
        componentImpressionProperties: String? = null,
        personalizedPlanProperties: PersonalizedPlanProperties? = null,
    ) {
        // The sink's fourth and fifth arguments are always null here.
        sink.track(
            event,
            screen,
            featuredModuleProperties,
            null,
            null,
            componentImpressionProperties,
            personalizedPlanProperties,
        )
    }

    fun stop() {
        sink.stop()
    }
}
