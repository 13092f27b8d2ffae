/*
 * Turns a workout's performance graph data, plus optional caller-supplied stat summaries, into an
 * ordered list of metric groups for display after a workout. The public method appends groups in a
 * fixed order: caller summaries first, then the data's own summaries, then one score group when
 * effort zones are present, then one group per graph metric together with its alternatives.
 * Numeric values are formatted by slug through GraphDisplayUtil, the score goes through
 * NumberFormatter, and the score title is read from ResourceProvider.
 */
package com.calmevan.wearos.common.data

import com.calmevan.wearos.common.R
import com.raltabex.dto.StatSummary
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import util.GraphDisplayUtil
import javax.inject.Inject as InjectConstructor
import util.NumberFormatter
import util.ResourceProvider

class PerformanceGraphConversionHelper @InjectConstructor constructor(
    private val graphDisplayUtil: GraphDisplayUtil,
    private val systemResources: ResourceProvider,
    private val numberFormatter: NumberFormatter
) {

    /**
     * The block order below fixes the result order, and every group added before the graph-metric
     * loop holds exactly one metric.
     */
    fun convertPerformanceGraphDataToPostWorkoutMetrics(
        data: PerformanceGraphData,
        summaries: List<StatSummary> = emptyList()
    ): List<PostWorkoutMetricsGroup> {
        val groups = mutableListOf<PostWorkoutMetricsGroup>()

        summaries.forEach { summary ->
            if (summary.valueString != null) {
                PostWorkoutMetric(
                    title = summary.displayName,
                    value = summary.valueString ?: "",
                    units = summary.displayUnit ?: "",
                    type = PostWorkoutMetricType.SIMPLE
                )
            } else {
                PostWorkoutMetric(
                    title = summary.displayName,
                    value = graphDisplayUtil
                        .formatMetricValue(summary.value ?: 0.0, summary.slug),
                    units = summary.displayUnit ?: "",
                    type = PostWorkoutMetricType.SIMPLE
                )
            }.also {
                groups.add(PostWorkoutMetricsGroup(listOf(it)))
            }
        }

        // Unlike caller summaries, a data summary with a null value is skipped entirely and adds
        // no group.
        data.summaries.forEach { summary ->
            summary.value?.let { summaryValue ->
                val value = summaryValue.toDouble()
                PostWorkoutMetric(
                    title = summary.displayName,
                    value = graphDisplayUtil
                        .formatMetricValue(value, summary.slug),
                    units = summary.displayUnit ?: "",
                    type = PostWorkoutMetricType.SIMPLE
                )
            }?.also {
                groups.add(PostWorkoutMetricsGroup(listOf(it)))
            }
        }

        // The five heart-rate zone durations are passed in order from zone 1 to zone 5 alongside
        // the total effort points.
        data.effortZones?.let {
            PostWorkoutMetric(
                title = systemResources.getString(R.string.strive_score),
                value = numberFormatter.format(it.totalEffortPoints, 1),
                units = "",
                type = PostWorkoutMetricType.STRIVE_SCORE,
                hrZonesValues = listOf(
                    it.heartRateZoneDurations.heartRateZ1Duration,
                    it.heartRateZoneDurations.heartRateZ2Duration,
                    it.heartRateZoneDurations.heartRateZ3Duration,
                    it.heartRateZoneDurations.heartRateZ4Duration,
                    it.heartRateZoneDurations.heartRateZ5Duration
                )
            )
        }?.also {
            groups.add(PostWorkoutMetricsGroup(listOf(it)))
        }

        // A metric and its alternatives share one group; for example, a metric with both average
        // and max plus an alternative with only an average gives the group AVERAGE, BEST, AVERAGE.
        data.metrics.forEach { metric ->
            val list = mutableListOf<PostWorkoutMetric>()
            list.addAll(convertGraphMetricToPostWorkoutMetric(metric))
            metric.alternatives?.forEach { alternatives ->
                list.addAll(convertGraphMetricToPostWorkoutMetric(alternatives))
            }
            // A metric whose values and alternatives' values are all null produces an empty list,
            // and no empty group is added for it.
            if (list.isNotEmpty()) {
                groups.add(PostWorkoutMetricsGroup(list))
            }
        }

        return groups
    }

    private fun convertGraphMetricToPostWorkoutMetric(
        metric: GraphMetric
    ): List<PostWorkoutMetric> {
        // The max value counts as "best" only when an average is shown beside it
        val showIsBest = metric.averageValue != null && metric.maxValue != null
        // The average entry is always added before the max entry, so a two-entry list is ordered
        // AVERAGE, then BEST.
        return mutableListOf<PostWorkoutMetric>().apply {
            metric.averageValue?.let { value ->
                PostWorkoutMetric(
                    title = metric.displayName,
                    value = graphDisplayUtil
                        .formatMetricValue(value.toDouble(), metric.slug),
                    units = metric.displayUnit,
                    type = PostWorkoutMetricType.AVERAGE
                )
            }?.also {
                add(it)
            }
            // A max without an average is typed SIMPLE rather than BEST, so a metric with only a
            // max of 180 yields a single SIMPLE entry.
            metric.maxValue?.let { value ->
                PostWorkoutMetric(
                    title = metric.displayName,
                    value = graphDisplayUtil
                        .formatMetricValue(value.toDouble(), metric.slug),
                    units = metric.displayUnit,
                    type = if (showIsBest) PostWorkoutMetricType.BEST else PostWorkoutMetricType.SIMPLE
                )
            }?.also {
                add(it)
            }
        }
    }
}
