/*
 * Analytics event named "Viewed Movement Video" whose properties are set at construction from the
 * saved session's map and then the default provider's map.
 */
package app

import analytics.AnalyticsEvent as BaseEvent

class ViewedMovementVideoEvent(
    savedSession: SavedSession,
    defaultProvider: DefaultProvider
) : BaseEvent() {
    init {
        putAllProperties(savedSession.properties())
        putAllProperties(defaultProvider.properties())
    }

    override fun getName(): String {
        return "Viewed Movement Video"
    }

    companion object
}
