/*
 * Analytics event named "Viewed Program Onboarding" for one onboarding page. On construction it
 * copies the base properties, then adds a page name from pageName and a page number counted from
 * 1. Example: pageIndex 2 gives "Advancing" and number 3.
 */
package o

import com.segment.analytics.Properties

class OnboardingPageViewedEvent(baseProperties: Properties, pageIndex: Int) : NamedEvent("Viewed Program Onboarding") {
    /**
     * Indexes 0 to 3 map to Welcome, Schedule, Advancing and Achievements; negative indexes and
     * indexes above 4 give null.
     */
    private fun pageName(index: Int): String? {
        val i = 2 % 2
        val name: String?
        if (index != 0) {
            val i1 = pageNameCounter + 17
            var i2 = i1 % 128
            counter = i2
            if (index == 1) {
                name = "Schedule"
            } else if (index != 2) {
                val i3 = i2 + 49
                pageNameCounter = i3 % 128
                if (index != 3) {
                    i2 += 33
                    pageNameCounter = i2 % 128
                    name = if (if (i2 % 2 == 0) index != 2 else index != 4) null else "Finish Line"
                } else {
                    name = "Achievements"
                }
            } else {
                name = "Advancing"
                i2 += 39
                pageNameCounter = i2 % 128
            }
        } else {
            name = "Welcome"
        }
        return name
    }

    init {
        properties.putAll(baseProperties)
        properties["Page Name"] = pageName(pageIndex)
        // The page number is one more than the index, so the first page reports 1.
        properties["Page Number"] = pageIndex + 1
    }

    companion object {
        private var counter = 0
        private var pageNameCounter = 1
    }
}
