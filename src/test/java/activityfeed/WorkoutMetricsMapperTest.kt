package activityfeed

import android.app.Application
import com.calmevan.useractivityfeed.common.dto.CommonWorkoutData
import com.calmevan.useractivityfeed.common.dto.CommonWorkoutMetricsType
import com.raltabex.common.international.Units
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The feed stats' units (WorkoutMetricsMapper with MetricValueFormatter): a row's split in minutes and
 * seconds, its distance in meters under 1000 and in kilometers from 1000 on; a run's pace and distance
 * per kilometer in metric units; durations of an hour or more with their hours.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutMetricsMapperTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val resources = app.ResourceProvider(context.resources, context)
    private val mapper = WorkoutMetricsMapper(o.ActivityFeedLabels(o.UnitLabels(resources), resources),
        MetricValueFormatter(resources, o.UnitConverter()), o.FeedItemStatLabels(resources))

    private fun stats(type: CommonWorkoutMetricsType, data: CommonWorkoutData, units: Units) =
        mapper.metricsFor(type, data, units).map { "${it.value} ${it.label}".trim() }

    private fun label(id: Int) = context.getString(id)

    @Test
    fun rowsRunsAndDurationsShowInTheirUnits() {
        val row = CommonWorkoutData(avgSplitPace = 125.0, distance = 950.0, duration = 3725, completedAt = 0, raltabexWorkoutID = "w")
        assertEquals(listOf("2:05 ${label(o.R.string.activity_feed_min_per_500m)}", "950 ${label(o.R.string.activity_feed_meter)}", "1:02:05"),
            stats(CommonWorkoutMetricsType.ROW_FREESTYLE, row, Units.Imperial))
        assertEquals("1.50 ${label(o.R.string.activity_feed_km)}",
            stats(CommonWorkoutMetricsType.ROW_FREESTYLE, row.copy(distance = 1500.0), Units.Imperial)[1])

        val run = CommonWorkoutData(avgPace = 10.0, distance = 10.0, duration = 1800, completedAt = 0, raltabexWorkoutID = "w")
        assertEquals(listOf("6:12 ${label(o.R.string.pace_unit_kilometers)}", "16.09 ${label(o.R.string.distance_unit_km)}", "30:00"),
            stats(CommonWorkoutMetricsType.JUST_RUN_WALK, run, Units.Metric))
    }
}
