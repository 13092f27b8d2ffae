/*
 * Builds the analytics event for one onboarding page, merging the given properties with a page
 * name and one-based number.
 */
package app

import o.NamedEvent

import com.segment.analytics.Properties

class ViewedProgramOnboardingEvent(properties: Properties, page: Int) : NamedEvent("Viewed Program Onboarding") {

    init {
        getProperties().putAll(properties)
        getProperties().put("Page Name", pageName(page))
        getProperties().put("Page Number", page + 1)
    }

    /**
     * Pages outside 0–4 get null; page 2 gives "Advancing" with Page Number 3.
     */
    private fun pageName(page: Int): String? {
        return when (page) {
            0 -> "Welcome"
            1 -> "Schedule"
            2 -> "Advancing"
            3 -> "Achievements"
            4 -> "Finish Line"
            else -> null
        }
    }
}
