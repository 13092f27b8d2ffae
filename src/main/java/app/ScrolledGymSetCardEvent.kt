package app

import app.PropertyHolder as BaseAnalyticsEvent
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData

class ScrolledGymSetCardEvent(
    circuitsWorkoutSummaryData: CircuitsWorkoutSummaryData,
    browseCategory: GymBrowseCategory,
) : BaseAnalyticsEvent() {
    override val name: String
        get() = "Scrolled Gym Set Card"

    /**
     * Properties are set once at construction: summary data first, then the browse category.
     */
    init {
        putAllProperties(CircuitsWorkoutSummaryProperties(circuitsWorkoutSummaryData).toProperties())
        putProperty("Gym Browse Category", browseCategory.analyticsName())
    }
}
