/*
 * Builds an updated copy of MetricsScreenState for each kind of MetricsEvent and leaves the passed
 * state untouched. Each function takes the current state plus one event and replaces only the
 * liveMetrics or summaryMetrics fields that event touches. Numbers are shown as rounded
 * whole-number strings.
 */
package o

import kotlin.math.roundToInt

object LoginStateMapper {

    fun withAuthState(
        currentState: MetricsScreenState,
        event: MetricsEvent.AuthStateChanged
    ): MetricsScreenState {
        // Both sections show loading while either the primary or the secondary status is active.
        // isLoading becomes false only when both are inactive.
        return with(currentState) {
            copy(
                liveMetrics = liveMetrics.copy(
                    isLoading = StatusChecks.isActive(event.primaryStatus) || SecondaryStatusChecks.isActive(event.secondaryStatus)
                ),
                summaryMetrics = summaryMetrics.copy(
                    isLoading = StatusChecks.isActive(event.primaryStatus) || SecondaryStatusChecks.isActive(event.secondaryStatus)
                )
            )
        }
    }

    fun withResultState(
        currentState: MetricsScreenState,
        event: MetricsEvent.ResultReceived,
        graphAPI: SummaryDisplayModeResolver
    ): MetricsScreenState {
        // Available fills the summary with rounded strings and lets the resolver pick the total
        // display mode. For example, an average of 72.5 becomes "73".
        return when (val state = event.result) {
            is MetricsResult.Available -> {
                currentState.copy(
                    summaryMetrics = currentState.summaryMetrics.copy(
                        price = state.price.formatRounded(),
                        output = state.output.formatRounded(),
                        total = graphAPI.resolve(state),
                        average = state.average.formatRounded()
                    )
                )
            }
            // No result available: show placeholders
            MetricsResult.Empty -> {
                // Empty also resets the total mode to WITH_AVERAGE, so no value from an earlier
                // result is kept.
                currentState.copy(
                    summaryMetrics = currentState.summaryMetrics.copy(
                        price = "--",
                        output = "--",
                        total = SummaryDisplayMode.WITH_AVERAGE,
                        average = "--"
                    )
                )
            }
        }
    }

    fun withSpeedState(
        currentState: MetricsScreenState,
        event: MetricsEvent.SpeedRangeChanged,
        provideRengerSpeedRangePrefs: SpeedRangeCalculator
    ): MetricsScreenState {
        var minHR: Int? = null
        var maxHR: Double? = null
        val cv = event.config
        // The range is computed only when the config has a positive max value, a positive step
        // count and at least one level. Otherwise minHR and maxHR stay null. maxLevel takes the
        // minLevel result as input, so the two calls must stay in this order.
        if (cv.maxValue > 0 && cv.stepCount > 0 && !cv.levels.isEmpty()) {
            minHR = provideRengerSpeedRangePrefs.minLevel(cv.levels, cv.speed)
            maxHR = provideRengerSpeedRangePrefs.maxLevel(cv.maxValue, minHR, cv.speed)
        }
        return currentState.copy(
            liveMetrics = currentState.liveMetrics.copy(
                speedLevel = event.config.speed.formatRounded(),
                minHr = SpeedRanges.currentLevel(event.config).toString(),
                minHR = minHR,
                maxHR = maxHR
            )
        )
    }

    fun withHeartRateMode(currentState: MetricsScreenState, event: MetricsEvent.HeartRateModeChanged): MetricsScreenState {
        return with(currentState) {
            // The strive score variant is chosen only when zones are present. Without zones the
            // strive flag is ignored.
            val newHeartRateMode = if (event.hasZones) {
                if (event.hasStriveScore) HeartRateMode.HEART_RATE_WITH_ZONES_AND_STRIVE_SCORE
                else HeartRateMode.HEART_RATE_WITH_ZONES
            } else HeartRateMode.HEART_RATE_ONLY

            copy(
                liveMetrics = liveMetrics.copy(
                    heartRateMode = newHeartRateMode
                )
            )
        }
    }

    /**
     * roundToInt rounds halves up, so 2.5 gives 3, and it throws on NaN.
     */
    private fun Double.formatRounded() = this.roundToInt().toString()
}
