/*
 * Shows a workout's heart-rate zones as five bar entries, plus a strive score view and a
 * missing-data notice. After the views are bound, the five entries are indexed by view id. On each
 * bindMetric call the base binding runs first. Then each zone's share of the total is computed,
 * the entry whose id matches the zone type's entryId is found, and a layout listener is installed
 * that posts the entry's data. onViewsBound must run before bindMetric; otherwise the lookup map
 * is empty and no zone entry gets data.
 */
package app

import android.view.View
import android.widget.TextView
import com.calmevan.performance.graph.core.BarGraphEntry
import com.calmevan.profile.post.workout.summary.strivescore.StriveScoreView
import com.raltabex.dto.Workout
import com.raltabex.dto.cues.TargetGraphMetrics
import com.raltabex.dto.workoutdetail.GraphMetric
import com.raltabex.dto.workoutdetail.HeartRateZone
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import java.util.concurrent.TimeUnit

internal class HeartRateZonesModule @InjectConstructor constructor(
    private val messageHeaderText: SummaryModuleHost,
    private val formatter: ZoneValueFormatter,
    private val scheduledClassDetailsResolver: KotshiPolarisTagJsonAdapter
) : ScheduledClassDetailsFragmentModule(
    messageHeaderText,
    formatter,
    scheduledClassDetailsResolver
) {

    private val striveScoreView: StriveScoreView by delegatedViewFinder.bindView(Property.id.strive_score_view, StriveScoreView::class)
    private val barGraphEntry1: BarGraphEntry by delegatedViewFinder.bindView(Property.id.zone_entry_1, BarGraphEntry::class)
    private val barGraphEntry2: BarGraphEntry by delegatedViewFinder.bindView(Property.id.zone_entry_2, BarGraphEntry::class)
    private val barGraphEntry3: BarGraphEntry by delegatedViewFinder.bindView(Property.id.zone_entry_3, BarGraphEntry::class)
    private val barGraphEntry4: BarGraphEntry by delegatedViewFinder.bindView(Property.id.zone_entry_4, BarGraphEntry::class)
    private val barGraphEntry5: BarGraphEntry by delegatedViewFinder.bindView(Property.id.zone_entry_5, BarGraphEntry::class)
    private val missingDataLabel: TextView by delegatedViewFinder.bindView(Property.id.missing_data_label, TextView::class)

    private var effortZonesEnabled = false
    /**
     * Maps a view id to its bar entry, so that a zone type's entryId can find its view. It is
     * filled only in onViewsBound.
     */
    private val zoneEntries = HashMap<Int, BarGraphEntry>()
    /**
     * Holds at most one layout listener per entry id, so that rebinding replaces the previous
     * listener rather than stacking another one.
     */
    private val zoneLayoutListeners = HashMap<Int, View.OnLayoutChangeListener>()

    override fun onViewsBound(binding: ModuleViews) {
        super.onViewsBound(binding)
        zoneEntries[barGraphEntry1.id] = barGraphEntry1
        zoneEntries[barGraphEntry2.id] = barGraphEntry2
        zoneEntries[barGraphEntry3.id] = barGraphEntry3
        zoneEntries[barGraphEntry4.id] = barGraphEntry4
        zoneEntries[barGraphEntry5.id] = barGraphEntry5
    }

    fun bindWorkout(workout: Workout, graphData: PerformanceGraphData, graphMetric: GraphMetric, isTablet: Boolean) {
        bindGraph(workout, graphData, graphMetric)

        // The strive score shows only on tablets, and only when effort-zone data exists. A phone
        // with effort zones still gets the data set on the hidden view.
        striveScoreView.setShown((isTablet) && graphData.effortZones != null)
        graphData.effortZones?.let { striveScoreView.setStriveScoreData(it) }
    }

    /**
     * The base metric binding runs before the zone labels and the missing-data label are updated.
     */
    override fun bindMetric(graphMetric: GraphMetric, workout: Workout, graphData: PerformanceGraphData, targets: TargetGraphMetrics?) {
        super.bindMetric(graphMetric, workout, graphData, targets)
        addZoneLabels(graphMetric, graphData)
    }

    private fun addZoneLabels(graphMetric: GraphMetric, graphData: PerformanceGraphData) {
        // The total is the sum of the zone durations whenever a zone list exists. For example,
        // zones of 60000, 30000 and 10000 ms give 100000. The graph's own duration is used only
        // when the list is null; an empty list sums to 0.
        val duration = graphMetric.heartRateZones?.sumOf { it.duration } ?: graphData.duration

        graphMetric.heartRateZones
            ?.forEach { zone ->
                bindZoneLabel(zone, duration, HttpResponseCallback.fromSlug(zone.slug))
            }

        // Missing data is measured against the full graph duration, not against the zone total
        // computed above.
        setMissingData(graphMetric.missingDataDuration, graphData.duration)
    }

    private fun bindZoneLabel(zone: HeartRateZone, duration: Long, zoneType: HttpResponseCallback) {
        val position = formatter.percentOfTotal(zone.duration, duration)
        val label = formatter.formatZoneLabel(zone, position)

        // A zone type with no matching bound entry is skipped silently.
        val entry = zoneEntries[zoneType.entryId]
        // Data is applied after each layout pass, once the entry has its size
        if (entry != null) {
            // The old listener must be detached before attaching the new one. Otherwise a later
            // layout would also post stale zone data to the same entry.
            zoneLayoutListeners.remove(zoneType.entryId)?.let { entry.removeOnLayoutChangeListener(it) }
            // The listener fires on every layout change, so the entry is re-bound each time it
            // lays out, not just once.
            val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                entry.post { bindEntry(entry, zone, label, position, zoneType) }
            }
            zoneLayoutListeners[zoneType.entryId] = listener
            entry.addOnLayoutChangeListener(listener)
        }
    }

    private fun setMissingData(durationMissingData: Long?, fullDuration: Long) {
        durationMissingData?.let {
            // The label appears only when more than 3000 ms of data is missing. Exactly 3000 ms,
            // or a null duration, hides it.
            if (it > THRESHOLD_DURATION_MISSING_DATA) {
                val missingDataText = formatter.formatMissingDataDuration(it, fullDuration)
                missingDataLabel.text = missingDataText
                missingDataLabel.visibility = View.VISIBLE
                return
            }
        }
        missingDataLabel.visibility = View.GONE
    }

    override fun isEffortZonesEnabled(): Boolean = effortZonesEnabled

    companion object {
        const val ZONE_COUNT = 8
        private val THRESHOLD_DURATION_MISSING_DATA = TimeUnit.SECONDS.toMillis(3)

        private fun bindEntry(
            barGraphEntry: BarGraphEntry,
            zone: HeartRateZone,
            label: String,
            position: Int,
            zoneType: HttpResponseCallback
        ) {
            KotshiDeviceVideoJsonAdapter.applyTextAppearance(barGraphEntry.labelView, BackendRule1.style.Label_12)
            // The percent position is scaled to a fraction, so 25 becomes 0.25f.
            barGraphEntry.setData(
                zone.displayName,
                zone.range,
                label,
                position / 100.0f,
                zoneType.color,
                false
            )
        }
    }
}
