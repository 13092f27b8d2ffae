/*
 * Shows a workout's heart-rate data as up to five zone bars, a strive score view and a label for
 * time with no data. onViewsCreated fills a map from view id to bar entry, and bar binding needs
 * that map, so it must run first. Binding a metric goes through onBindMetric to bindZones, which
 * first removes the layout listeners from the previous bind. It then gives each zone a new
 * listener that fills its bar after layout. bindGraph binds the shared graph data, then the strive
 * score.
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.performance.graph.core.BarGraphEntry
import com.calmevan.profile.post.workout.summary.strivescore.StriveScoreView
import com.raltabex.dto.Workout
import com.raltabex.dto.cues.TargetGraphMetrics
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.HeartRateZone
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * View bindings for heart rate graph and zone view
 */
internal class HeartRateZoneGraphView(
    private val graphContext: GraphContext,
    private val formatter: DurationFormatter,
    private val zoneResources: ZoneResources
) : BaseGraphMetricView(graphContext, formatter, zoneResources) {

    private val striveScoreView by viewDelegates().findView(
        ViewKeys.Ids.strive_score_view, StriveScoreView::class)

    private val barGraphEntry1 by viewDelegates().findView(
        ViewKeys.Ids.zone_entry_1, BarGraphEntry::class)

    private val barGraphEntry2 by viewDelegates().findView(
        ViewKeys.Ids.zone_entry_2, BarGraphEntry::class)

    private val barGraphEntry3 by viewDelegates().findView(
        ViewKeys.Ids.zone_entry_3, BarGraphEntry::class)

    private val barGraphEntry4 by viewDelegates().findView(
        ViewKeys.Ids.zone_entry_4, BarGraphEntry::class)

    private val barGraphEntry5 by viewDelegates().findView(
        ViewKeys.Ids.zone_entry_5, BarGraphEntry::class)

    private val missingDataLabel by viewDelegates().findView(
        ViewKeys.Ids.missing_data_label, TextView::class)

    /**
     * Keyed by view id; bindZone finds a bar by ZoneStyle id, so a zone whose style id matches
     * none of the five entries is not drawn.
     */
    private val entriesById: HashMap<Int, BarGraphEntry> = HashMap()

    /**
     * Holds the listener currently attached to each entry, so the next bind can detach it before
     * adding a new one.
     */
    private val layoutListeners: HashMap<Int, View.OnLayoutChangeListener> = HashMap()

    override val shouldShowZoneLabels: Boolean
        get() = false

    override fun onViewsCreated(views: ViewContainer) {
        super.onViewsCreated(views)

        entriesById[barGraphEntry1.id] = barGraphEntry1
        entriesById[barGraphEntry2.id] = barGraphEntry2
        entriesById[barGraphEntry3.id] = barGraphEntry3
        entriesById[barGraphEntry4.id] = barGraphEntry4
        entriesById[barGraphEntry5.id] = barGraphEntry5
    }

    fun bindGraph(workout: Workout, data: PerformanceGraphData,
            metric: GraphMetric, animate: Boolean) {
        bindData(workout, data, metric)

        // Passes true only when animation is requested and effort zones exist; otherwise false is
        // passed.
        ViewAnimator.animateVisibility(striveScoreView,
            animate && data.effortZones != null)

        data.effortZones?.let { zones ->
            striveScoreView.setStriveScoreData(zones)
        }
    }

    override fun onBindMetric(metric: GraphMetric, workout: Workout,
            data: PerformanceGraphData, target: TargetGraphMetrics?) {

        super.onBindMetric(metric, workout, data, target)

        bindZones(metric, data)
    }

    private fun bindZones(metric: GraphMetric, data: PerformanceGraphData) {
        // Bar widths are shares of the zone total, not the workout length. For example, zones of
        // 60000, 120000 and 20000 ms give 200000. data.duration is used only when the zone list is
        // null.
        val totalDuration = metric.heartRateZones?.sumOf {
            it.duration
        } ?: data.duration

        // Without this, listeners from an earlier bind would stay attached and could post stale
        // zone data over the new values on the next layout.
        layoutListeners.forEach { (id, listener) ->
            entriesById[id]?.removeOnLayoutChangeListener(listener)
        }
        layoutListeners.clear()

        metric.heartRateZones?.forEach { zone ->
            bindZone(zone, totalDuration, ZoneStyle.forSlug(zone.slug))
        }

        bindMissingData(metric.missingDataDuration, data.duration)
    }

    private fun bindZone(zone: HeartRateZone, totalDuration: Long, style: ZoneStyle) {
        // The value is treated as 0 to 100, since it is divided by 100 to get the bar fraction;
        // for example, 30 gives 0.3.
        val percentOfTotal = formatter.percentOf(zone.duration, totalDuration)
        val label = formatter.zoneLabel(zone, percentOfTotal)
        val entry = entriesById[style.id()]

        entry?.apply {
            // The listener runs on every layout change of the entry, so the bar is filled again
            // after each relayout.
            val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                // Fill the bar with the zone's data and color once the entry is laid out
                entry.post {
                    entry.barView().setTint(R.color.L1_Mobile)
                    entry.setData(zone.displayName, zone.range, label, percentOfTotal / 100f, style.colorRes(), false)
                }
            }
            // Inside apply, id is the entry's view id.
            layoutListeners[id] = listener
            addOnLayoutChangeListener(listener)
        }
    }

    private fun bindMissingData(duration: Long?, totalDuration: Long) {
        // The label is shown only for more than 3 seconds of missing data; exactly 3000 ms or null
        // hides it.
        if (duration != null && duration > minLabelDurationMillis) {
            val label = formatter.formatDuration(duration, totalDuration)
            missingDataLabel.text = label
            missingDataLabel.visibility = View.VISIBLE
        } else {
            missingDataLabel.visibility = View.GONE
        }
    }

    companion object {
        private val minLabelDurationMillis = TimeUnit.SECONDS.toMillis(3)
    }
}
