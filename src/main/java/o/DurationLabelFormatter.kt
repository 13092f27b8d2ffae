/*
 * Turns a time span into a formatted duration and an optional status label. The calculator
 * supplies now, start and end from the offset and reference. When RangeChecks reports the resolved
 * state active, the label is set and the duration is the seconds between start and now; otherwise
 * it is the seconds left until end.
 */
package o

import app.ResourceProvider as StringProvider
import org.joda.time.Seconds

class DurationLabelFormatter @InjectConstructor constructor(
    provider: StringProvider,
    private val calculator: TimeRangeCalculator,
) {

    private val statusLabel =
        provider.getString(StringKeys.string.inclass_timer_status_label_pre_class)

    fun formatRange(
        span: TimeSpan,
        offsetSeconds: Int,
        reference: ReferenceTime,
    ): DurationResult {
        val now = calculator.secondsAt(offsetSeconds, reference)
        val startTime = calculator.startFor(span, reference)
        val end = calculator.endFor(span, reference)
        val start = startTime.seconds
        val nowSec = now.seconds
        val active = RangeChecks.isActive(calculator.resolve(now, startTime, end))
        val duration = when {
            active -> Math.abs(start - nowSec).toLong()
            else -> {
                val remaining = end.minus(now)
                // Past the end, e.g. end 100 and now 130, remaining is -30 and clamps to zero.
                remaining.takeIf { it.seconds > 0 }?.seconds?.toLong()
                    ?: Seconds.ZERO.seconds.toLong()
            }
        }
        val formatted = DurationFormatter.formatMillis(duration * 1000)
        val label = if (active) statusLabel else null
        return DurationResult(formatted, label)
    }
}
