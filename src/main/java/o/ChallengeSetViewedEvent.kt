/*
 * Builds a "Scrolled Challenges" analytics event from a fetch state, recording the challenge set
 * label, the card in view and the set's card total.
 */
package o

import o.NamedEvent as NamedAnalyticsEvent

class ChallengeSetViewedEvent(state: OkHttpNetworkFetcher.OkHttpNetworkFetchState) :
    NamedAnalyticsEvent("Scrolled Challenges") {
    init {
        properties["Challenge Set"] =
            when (state.cancelAll()) {
                `AnimatedImageCompositor$1`.ACTIVE -> "Active"
                `AnimatedImageCompositor$1`.UPCOMING -> "Upcoming"
                `AnimatedImageCompositor$1`.COMPLETED -> "Completed"
            }
        properties["Card in View"] = state.valueOf()
        properties["Total Cards in Set"] = state.cancel()
    }
}
