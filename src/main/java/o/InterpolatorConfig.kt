/*
 * Builds variants of a settings record through copy-based helpers that return new instances and
 * leave the receiver unchanged, while nextCount hands out increasing numbers from the counter.
 */
package o

import android.content.ComponentName
import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Immutable settings; the counter and flag are shared mutable state that
 * copies carry along unless they are replaced.
 */
data class InterpolatorConfig(
    val context: Context,
    val index: Int,
    val enabled: Boolean,
    val column: ColumnSpec?,
    val mode: Int,
    val active: Boolean = false,
    val counter: AtomicInteger = AtomicInteger(0),
    val arguments: Arguments = Arguments(),
    val flag: AtomicBoolean = AtomicBoolean(false),
    val timeout: Interval = Interval.initial(),
    val startIndex: Int = -1,
    val endIndex: Int = -1,
    val strict: Boolean = false,
    val limit: Int? = null,
    val component: ComponentName? = null,
) {
    /**
     * Increments before returning, so a fresh counter yields 1 first, and callers sharing one
     * counter each get a distinct number.
     */
    fun nextCount(): Int = counter.incrementAndGet()

    fun withArguments(arguments: Arguments, mode: Int) =
        copy(mode = mode, arguments = arguments)

    /**
     * Sets mode to 0 and installs a new counter and flag, so this copy's nextCount restarts at 1
     * and no longer advances the receiver's count.
     */
    fun withDisplayId(provider: DisplayIdProvider) = withArguments(provider.displayId(), 0).copy(counter = AtomicInteger(0), flag = AtomicBoolean(false))

    fun withStartIndex(startIndex: Int) = copy(startIndex = startIndex, active = true)

    /**
     * Unlike withStartIndex, this leaves active as it was.
     */
    fun withCounter(startIndex: Int, value: Int) = copy(counter = AtomicInteger(value), startIndex = startIndex)

    fun withStrict() = copy(strict = true)

    fun withLimit(limit: Int) = copy(limit = limit)
}
