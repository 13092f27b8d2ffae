/*
 * Holds a bundle of settings built from a Context, icon size, target and pin count, together with
 * an atomic counter and an atomic flag as shared mutable state. Every with-style method returns a
 * copy, and because a data-class copy keeps the same atomic objects unless they are replaced,
 * copies go on sharing one count.
 */
package o

import android.content.ComponentName
import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

data class BearingImageSize(
    val context: Context,
    val iconSize: Int,
    val flag1: Boolean,
    val target: TargetInfo?,
    val pinCount: Int,
    val flag2: Boolean = false,
    @JvmField val counter: AtomicInteger = AtomicInteger(0),
    val delegate: DelegateSettings = DelegateSettings(),
    val flag: AtomicBoolean = AtomicBoolean(false),
    val timeout: TimeSpan = TimeSpan.defaultSpan(),
    val index1: Int = -1,
    val index2: Int = -1,
    val flag3: Boolean = false,
    val limit: Int? = null,
    val component: ComponentName? = null
) {
    /**
     * Increments the counter and returns the new value, e.g. 0 becomes 1, and any copy holding the
     * same AtomicInteger sees it.
     */
    fun nextCount(): Int {
        return counter.incrementAndGet()
    }

    fun withDelegate(delegate: DelegateSettings, pinCount: Int): BearingImageSize {
        return copy(delegate = delegate, pinCount = pinCount)
    }

    /**
     * Takes settings from the source, sets pinCount to 0 and swaps in new atomics, so the result
     * no longer shares the count or flag.
     */
    fun withResetCounter(source: DelegateSource): BearingImageSize {
        return withDelegate(source.delegateSettings(), 0).copy(
            counter = AtomicInteger(0),
            flag = AtomicBoolean(false)
        )
    }

    fun enableFlag2(index: Int): BearingImageSize {
        return copy(flag2 = true, index1 = index)
    }

    fun withCounterAndIndex1(index: Int, start: Int): BearingImageSize {
        return copy(counter = AtomicInteger(start), index1 = index)
    }

    fun withFlag3(): BearingImageSize {
        return copy(flag3 = true)
    }

    fun withLimit(value: Int): BearingImageSize {
        return copy(limit = value)
    }
}
