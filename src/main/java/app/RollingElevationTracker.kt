package app

import android.location.Location

abstract class RollingElevationTracker {
    var pending: Double? = null
        protected set
    var baseline: Double = 0.0
        private set
    protected val range = 2..20
    private val altitudes = mutableListOf<Double>()

    var lastAltitude: Double = 0.0
        protected set

    var activityLevel: Double = 0.0

    var totalClimb: Double = 0.0
        protected set

    var baselineFloor: Double = 0.0
        protected set

    val isActive: Boolean
        get() = activityLevel > 30.0

    abstract fun processLocation(activity: Location)

    open fun onDebugModeChanged(debugModeEnabled: Boolean) {}

    open fun reset() {}

    /**
     * Appending a 31st sample drops the oldest one, so the window never holds more than 30
     * altitudes.
     */
    protected fun addAltitude(altitude: Double) {
        altitudes.add(altitude)

        // Keep only the 30 most recent altitude samples
        altitudes.subList(0, maxOf(altitudes.size - 30, 0)).clear()

        // The baseline never falls here. With a full window it rises to the window maximum when
        // that is higher. Before then it is only lifted to baselineFloor.
        baseline = if (altitudes.size >= 30) {
            // Take the highest of the recent samples
            val maxInRollingWindow = altitudes.maxOrNull()
            val maxError = maxInRollingWindow ?: baseline

            // Raise the baseline to the rolling maximum.
            maxOf(baseline, maxError)
        } else {
            // Not enough samples yet; the baseline is at least the floor.
            maxOf(baselineFloor, baseline)
        }
    }

    companion object
}
