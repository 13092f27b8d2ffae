/*
 * Builds the Epoxy list of workout summary stats, one StatModel per StatSummary. buildModels takes
 * one of two paths by workout type, and circuits workouts add stats built from string resources
 * and workout counts around those read from the performance graph. Models appear in the order
 * addStat is called.
 */
package com.calmevan.profile.post.workout.summary.stats

import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dexdto.stats.StatKeys
import com.raltabex.dto.StatSummary
import javax.inject.Inject
import o.ModelSource
import o.R
import o.StatKeyProvider
import o.StatLookup
import o.StatModel
import o.StringResources
import o.WorkoutDetailsEpoxyHelper
import o.WorkoutStatsData

class WorkoutStatsEpoxyController @Inject constructor(
    private val systemResources: StringResources,
    private val workoutDetailsEpoxyHelper: WorkoutDetailsEpoxyHelper
) : TypedEpoxyController<WorkoutStatsData>(), ModelSource {

    companion object {
        private const val AVG_HEART_RATE_SLUG = "average_heart_rate"
        private const val MOVEMENT_GROUPS_COMPLETION_FRACTION_SLUG = "movement_groups_completion_fraction"
    }

    override fun buildModels(data: WorkoutStatsData) {
        val statKeys = StatKeyProvider.statKeys()

        if (data.workout.isCircuitsWorkout) {
            addStatsForCircuitsWorkout(statKeys, data)
        } else {
            addStatsFromPerformanceGraph(statKeys, data)
        }
    }

    /**
     * Stats missing from the graph are skipped without a placeholder, so an empty graph yields no
     * models from this path.
     */
    private fun addStatsFromPerformanceGraph(
        statKeys: List<StatKeys>,
        data: WorkoutStatsData
    ) {
        // Add stats sorted by their position within the `statKeys` order
        statKeys.forEach { statKey ->
            StatLookup.findStat(data.performanceGraph, statKey)?.let { addStat(it) }
        }
    }

    private fun addStatsForCircuitsWorkout(
        statKeys: List<StatKeys>,
        data: WorkoutStatsData
    ) {
        // Order matters here: blocks, then duration, then graph stats, with average heart rate
        // always last.
        addBlocksStatForCircuitsWorkout(data)
        addDurationStatForCircuitsWorkout(data)
        addStatsFromPerformanceGraph(statKeys, data)
        addAverageHeartRateStatForCircuitsWorkout(data)
    }

    private fun addBlocksStatForCircuitsWorkout(data: WorkoutStatsData) {
        // Both counts are required, and if either is null the block stat is left out entirely.
        val total = data.workout.totalMovementGroupsCount ?: return
        val completed = data.workout.completedMovementGroupsCount ?: return

        val title = systemResources.getString(R.string.workout_details_circuits_movement_groups_label)
        // Completed is passed before total, so 3 of 5 finished groups gives format arguments (3,
        // 5).
        val value = systemResources.getString(R.string.movements_tracked_or_completed_fraction, completed, total)

        addStat(
            StatSummary(
                title,
                null,
                null,
                MOVEMENT_GROUPS_COMPLETION_FRACTION_SLUG,
                value
            )
        )
    }

    private fun addDurationStatForCircuitsWorkout(data: WorkoutStatsData) {
        // Dropped when the helper hides the ride, or when the ride or its duration is null.
        if (!workoutDetailsEpoxyHelper.shouldHideRide(data.workout)) {
            data.workout.ride?.duration?.let { duration ->
                val title = systemResources.getString(R.string.workout_details_circuits_duration_label)
                // Carries a number rather than preformatted text, so a 90-second duration gives
                // 90.0 with no unit.
                val value = duration.standardSeconds.toDouble()

                addStat(
                    StatSummary(
                        title,
                        value,
                        null,
                        "duration"
                    )
                )
            }
        }
    }

    private fun addAverageHeartRateStatForCircuitsWorkout(data: WorkoutStatsData) {
        val heartRateMetric = data.performanceGraph.metrics.firstOrNull { it.slug == "heart_rate" }
        val average = heartRateMetric?.averageValue
        val unit = heartRateMetric?.displayUnit
        // Only the first heart_rate metric counts, and it needs both an average and a display unit
        // to produce a stat.
        if (average == null || unit == null) return

        val title = systemResources.getString(R.string.workout_details_circuits_avg_hr_label)
        addStat(
            StatSummary(
                title,
                average,
                unit,
                AVG_HEART_RATE_SLUG
            )
        )
    }

    private fun addStat(stat: StatSummary) {
        // Epoxy accepts added models only while buildModels runs, which is where every caller here
        // is reached from.
        StatModel(stat).addTo(this)
    }
}
