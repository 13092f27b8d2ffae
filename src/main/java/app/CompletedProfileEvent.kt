/*
 * Analytics event for a completed profile, recording whether the generated username was used.
 */
package app

import analytics.AnalyticsEvent as BaseEvent

/**
 * CompletedProfile
 */
class CompletedProfileEvent constructor(usedGeneratedUsername: Boolean) : BaseEvent() {

    override fun getName(): String = "Completed Profile"

    init {
        putProperty("Used Generated Username", usedGeneratedUsername)
    }

    companion object {
    }
}
