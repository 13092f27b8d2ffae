/*
 * Turns a SplitsMetrics value into one SplitRowModel per split row for an Epoxy list. For each row
 * it reads values by slug and formats distance, total time and pace through GraphDisplayUtil. It
 * also compares the row's pace with the previous row's pace to set the trend flag passed in
 * SplitRowData.
 */
package com.calmevan.profile.post.workout.summary.graph.splitpace

import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.workoutdetail.SplitMetricRow
import com.raltabex.dto.workoutdetail.SplitsMetrics
import common.GraphDisplayUtil
import common.MetricsDataSource
import common.SplitRowData
import common.SplitRowModel
import javax.inject.Inject
import com.airbnb.epoxy.EpoxyController
class SplitPaceRowsEpoxyController @Inject internal constructor(
    private val graphDisplayUtil: GraphDisplayUtil
) : TypedEpoxyController<SplitsMetrics>(), MetricsDataSource<SplitsMetrics> {

    /**
     * These slugs are matched against the slug of each row's data entries. A missing slug gives
     * null, which buildModels replaces with zero.
     */
    companion object {
        const val SPLIT_METRIC_SLUG_METER = "meter"
        const val SPLIT_METRIC_SLUG_PACE = "pace"
        const val SPLIT_METRIC_SLUG_TOTAL_TIME = "total_time"
        const val SPLIT_METRIC_SLUG_FORM_SCORE = "form_score"
    }

    override fun buildModels(data: SplitsMetrics) {
        // A null metrics list builds no models.
        data.metrics?.forEachIndexed { i, splitMetricRow ->

            val pace = splitMetricRow.geValueBySlug(SPLIT_METRIC_SLUG_PACE) ?: 0.0
            val distance = graphDisplayUtil.formatDistance(splitMetricRow.geValueBySlug(SPLIT_METRIC_SLUG_METER)?.toInt() ?: 0)
            val duration = graphDisplayUtil.formatTotalTime(splitMetricRow.geValueBySlug(SPLIT_METRIC_SLUG_TOTAL_TIME) ?: 0.0, false, 2, null)
            val formattedPace = graphDisplayUtil.formatPace(pace, true)
            val isBest = splitMetricRow.isBest
            val formScore = splitMetricRow.geValueBySlug(SPLIT_METRIC_SLUG_FORM_SCORE)?.toInt() ?: 0

            // null for the first split or when the pace did not change from the previous one
            val hasGreatherPaceThanLast = if (i - 1 >= 0) {
                val lastPace = data.metrics?.get(i - 1)?.geValueBySlug(SPLIT_METRIC_SLUG_PACE) ?: 0.0
                // For example, with a previous pace of 5.0, a pace of 5.2 gives true, 4.8 gives
                // false, and 5.0 gives null. If the previous row has no pace, it counts as 0.0, so
                // any positive pace gives true.
                when {
                    pace > lastPace -> true
                    pace < lastPace -> false
                    else -> null
                }
            } else {
                null
            }

            addSplit(SplitRowData(distance, duration, formattedPace, isBest, formScore, hasGreatherPaceThanLast))
        }
    }

    /**
     * When several entries share a slug, the first one wins.
     */
    private fun SplitMetricRow.geValueBySlug(slug: String): Double? =
        data.firstOrNull { it.slug == slug }?.value

    private fun EpoxyController.addSplit(rowData: SplitRowData) {
        SplitRowModel(rowData).addTo(this)
    }
}
