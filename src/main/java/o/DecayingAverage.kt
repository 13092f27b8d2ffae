/*
 * Keeps running statistics over timestamped samples. The first update seeds the average, peak and
 * minimum with its value. Each later call measures the gap since the previous call and adds it to
 * a running total of elapsed time. It then blends the sample into the average by that gap's share
 * of the total, which makes the average a time-weighted mean. Every call stores the value and the
 * time it was read, so the order of calls sets each gap.
 */
package o

/** Tracks the last, peak, minimum and time-weighted average of sampled values. */
public class DecayingAverage(
    private val window: Long,
    private val warmup: Long,
    private val clock: () -> Long
) {
    public var weightedSum: Double = 0.0

    private var peak: Double = 0.0
    private var elapsedTotal: Long = 0L
    private var minimum: Double = 0.0
    private var average: Double = 0.0
    private var lastValue: Double = 0.0
    private var first: Boolean = true
    private var lastTime: Long = Long.MIN_VALUE

    public fun update(value: Double, flag: Boolean) {
        val now = clock()
        if (first) {
            average = value
            peak = average
            minimum = average
            first = false
        } else {
            var diff = 0L
            val elapsed = if (lastTime > Long.MIN_VALUE) {
                // Clamped so that a clock moving backwards adds no time and gives the sample zero
                // weight.
                diff = (now - lastTime).coerceAtLeast(0L)
                elapsedTotal += diff
                // The gap's share of all time so far. For example, samples at t=0 (10), t=5 (20)
                // and t=10 (0) give shares 1 and 0.5, so the average goes 10, then 20, then 10.
                if (diff > 0L) diff.toDouble() / elapsedTotal else 0.0
            } else {
                0.0
            }

            val weight = (diff.toDouble() / window.toDouble())
            // A gap longer than the warmup counts as a zero sample
            val effectiveValue = if (warmup in 1..<diff) 0.0 else value

            // elapsedTotal has already grown even when flag is false, so unflagged gaps shrink the
            // shares of later samples.
            if (flag) {
                peak = maxOf(peak, value)
                minimum = minOf(minimum, value)
                average += (effectiveValue - average) * elapsed
                weightedSum += weight * effectiveValue
            }
        }

        lastValue = value
        lastTime = now
    }

    public fun setAverage(value: Double) {
        average = value
    }

    public fun lastValue(): Double = lastValue

    public fun minimumByIdentity(): Double = minimum

    public fun peak(): Double = peak

    public fun average(): Double = average
}
