/*
 * An analytics event for scrolling a gym set card, carrying workout summary properties and the
 * browse category.
 */
package app

import analytics.AnalyticsEvent as BaseAnalyticsEvent
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData

class ScrolledGymSetCardEvent(
    circuitsWorkoutSummaryData: CircuitsWorkoutSummaryData,
    browseCategory: GymBrowseCategory,
) : BaseAnalyticsEvent() {
    override fun getName(): String = "Scrolled Gym Set Card"

    /**
     * The category is put after all the summary properties, so it is set last.
     */
    init {
        putAllProperties(CircuitsWorkoutSummaryProperties(circuitsWorkoutSummaryData).toProperties())
        putProperty("Gym Browse Category", browseCategory.analyticsName())
    }
}
