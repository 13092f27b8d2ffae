package o

import com.raltabex.dto.Ride

class RecoSetSelected(
    ride: Ride,
    position: Int,
    total: Int
): AnalyticsEvent() {
    init {
        putProperty("RecoSet ID", ride.recommendationId)
        putProperty("RecoSet Name", ride.recommendationName)
        putProperty("RecoSet Fitness Discipline", ride.fitnessDiscipline.name)
        // Position and total are reported exactly as the caller passes them.
        putProperty("RecoSet Position", position)
        putProperty("RecoSet Total", total)
    }

    override val name: String
        get() = "Selected Post Class Recommendation"
}
