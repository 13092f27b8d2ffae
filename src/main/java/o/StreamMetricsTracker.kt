/*
 * Turns each location update into metric updates drawn from the latest sample in the source's
 * state flow. It counts samples, converts the raw value, keeps a running sum for a fallback
 * average, and adds the change in the sample's cumulative count to the running total. The flow is
 * read only when a location update or hasValue call arrives.
 */
package o

import android.location.Location
import kotlinx.coroutines.flow.StateFlow

class StreamMetricsTracker(private val source: DataSource, private val helper: StateHelper) : MetricsTracker() {
    private val valueFlow: StateFlow<DataSample?>
    init {
        val stateFlow: StateFlow<DataSample?> = source.dataFlow()
        valueFlow = stateFlow
    }
    /**
     * The value -1 means no cumulative count has been seen yet. A delta is added only once both
     * counts are real: counts 100 then 105 add nothing, then 5.
     */
    private var prevValue: Int = -1
    private var currentValue: Int = -1
    private var count: Int = 0
    private var totalValue: Double = 0.0

    override fun updateLocation(location: Location?) {
        val data = valueFlow.value
        // When the helper check passes, the latest value is cleared and this update is skipped
        if (StateHelper.dispatchCheck(arrayOf<Any?>(helper), -1477376403, 1477376410, Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, helper) as Int) as Boolean) {
            setLatestValue(null)
            return
        }
        data?.let {
            setSampleCount(sampleCount() + 1)
            count++
            it.cumulativeCount()?.let {
                prevValue = currentValue
                currentValue = it.toInt()
                if (prevValue != -1) {
                    setAdjustedTotal(runningTotal() + (currentValue - prevValue))
                }
            }
            val power = ValueConverter.convert(it.rawValue())
            setLatestValue(power)
            totalValue += power
            // Uses the sample's own average after conversion if present; otherwise the mean of
            // every converted value since construction, so values 100 and 200 give 150.
            val avgPwr = (it.rawAverage()?.toInt())?.let { ValueConverter.convert(it) } ?: totalValue / count
            setAverageValue(avgPwr)
            setRunningTotal(TotalNormalizer.normalize(runningTotal()))
            latestValue()?.let {
                publishLatestValue(it.toDouble())
            }
        }
            ?: run {
                // Resetting both counts on a missing sample makes the next count start fresh
                // instead of adding a delta across the gap.
                setLatestValue(null)
                prevValue = -1
                currentValue = -1
            }
    }

    /**
     * This is true whenever the flow holds a sample, whatever the helper check returns.
     */
    override fun hasValue(): Boolean {
        val data = valueFlow.value
        if (data != null) {
            return true
        }
        return false
    }

    companion object
}
