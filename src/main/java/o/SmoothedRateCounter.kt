/*
 * Tracks a sampled value over time using the injected clock. The first update only seeds the
 * average and the maximum. Each later update weights the sample by its gap's share of all time
 * seen, and adds the sample times elapsed periods to total. Updates not marked as changes move
 * only the last value and timestamp.
 */
package o

class SmoothedRateCounter(
    private val periodNanos: Long,
    private val thresholdNanos: Long,
    private val clock: () -> Long
) {
    @JvmField
    var total = 0.0
    val lastValue: Double
        get() = last
    val smoothedValue: Double
        get() = smoothed
    val maximum: Double
        get() = maxValue
    private var first = true
    private var last = 0.0
    private var lastTime = Long.MIN_VALUE
    private var maxValue = 0.0
    private var smoothed = 0.0
    private var totalDelta = 0L

    fun reset(value: Double) {
        smoothed = value
    }

    fun update(value: Double, countsAsChange: Boolean) {
        val now = clock()
        when {
            first -> {
                smoothed = value
                maxValue = value
                first = false
            }
            else -> {
                var delta = 0L
                // A clock running backwards counts as a zero gap. The first timed gap gives a
                // weight of 1, and gaps of 10 then 30 ns give the second a weight of 30/40 = 0.75.
                val d = if (lastTime > Long.MIN_VALUE) {
                    delta = (now - lastTime).coerceAtLeast(0)
                    totalDelta += delta
                    if (delta <= 0) 0.0
                    else delta.toDouble() / totalDelta
                } else 0.0
                val div = delta.toDouble() / periodNanos
                // A sample after a gap longer than thresholdNanos counts as zero
                val eval = value.takeUnless { thresholdNanos >= 1 && thresholdNanos < delta } ?: 0.0
                if (!countsAsChange) {
                    last = value
                    lastTime = now
                    return
                }
                maxValue = maxOf(maxValue, value)
                smoothed += d * (eval - smoothed)
                // For example, a sample of 2.0 over half a period adds 1.0.
                total += div * eval
            }
        }
        last = value
        lastTime = now
    }
}
