package o

import com.calmevan.callisto.R

/**
 * What the in-class metrics tab shows (MetricsTabDelegate builds its tiles from it; MetricsTabViewModel
 * makes it from the running workout's sources). Each tile says whether it shows; one that no source
 * feeds stays hidden.
 */
class MetricsTabState(
    private val heartRate: MetricTiles.HeartRate = MetricTiles.HeartRate.Hidden,
    private val locationPrompt: MetricTiles.LocationPrompt = MetricTiles.LocationPrompt.Hidden,
    private val primaryTarget: MetricTiles.Value = MetricTiles.Value.Hidden,
    private val secondaryTarget: MetricTiles.Value = MetricTiles.Value.Hidden,
    private val overview: MetricTiles.Value = MetricTiles.Value.Hidden,
    private val progress: MetricTiles.Value = MetricTiles.Value.Hidden,
    private val details: MetricTiles.Value = MetricTiles.Value.Hidden,
    private val highlights: MetricTiles.Value = MetricTiles.Value.Hidden,
    private val goals: MetricTiles.Value = MetricTiles.Value.Hidden,
    private val history: MetricTiles.Value = MetricTiles.Value.Hidden,
    private val insights: MetricTiles.Value = MetricTiles.Value.Hidden,
    private val shortcuts: MetricTiles.Value = MetricTiles.Value.Hidden,
) {
    fun heartRate() = heartRate
    fun locationPrompt() = locationPrompt
    fun primaryTarget() = primaryTarget
    fun secondaryTarget() = secondaryTarget
    fun overview() = overview
    fun progress() = progress
    fun details() = details
    fun highlights() = highlights
    fun goals() = goals
    fun history() = history
    fun insights() = insights
    fun shortcuts() = shortcuts
}

/** The tiles of the metrics tab. */
sealed class MetricTiles(private val visible: Boolean) {
    fun isVisible() = visible

    /** A titled value (a target, the overview and the other value tiles). */
    class Value(visible: Boolean, val titleRes: Int, val value: String) : MetricTiles(visible) {
        companion object {
            val Hidden = Value(false, 0, "")
        }
    }

    /**
     * The connected heart rate monitor's reading and the highest so far (a dash before the first);
     * a zone only where the member's zones are known.
     */
    class HeartRate(
        visible: Boolean,
        val heartRate: String,
        val max: String,
        val zone: Int?,
        private val displayMode: HeartRateDisplayMode,
    ) : MetricTiles(visible) {
        fun displayMode() = displayMode

        companion object {
            val Hidden = HeartRate(false, NO_VALUE, NO_VALUE, null, HeartRateDisplayMode.HEART_RATE_ONLY)
        }
    }

    /** Asks for the location that distance and pace need: location is off, or not allowed. */
    class LocationPrompt(visible: Boolean, val locationOff: Boolean) : MetricTiles(visible) {
        val titleRes: Int get() = R.string.inclass_metrics_location_prompt_tile_title

        companion object {
            val Hidden = LocationPrompt(false, false)
        }
    }

    companion object {
        const val NO_VALUE = "--"
    }
}

/** How the heart rate tile shows: the reading alone, or with the member's zones. */
enum class HeartRateDisplayMode { HEART_RATE_ONLY, HEART_RATE_ZONES }

/** What the member does on the metrics tab that its view model answers. */
sealed class MetricsTabEvent {
    object HeartRateTileClicked : MetricsTabEvent()
    class InsightsTileClicked : MetricsTabEvent()
    object ShortcutsTileClicked : MetricsTabEvent()
}
