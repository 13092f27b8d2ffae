/*
 * Context helpers for reading a color resource through ContextCompat and for unregistering a
 * broadcast receiver without letting failures propagate.
 */
package common

import android.content.BroadcastReceiver
import android.content.Context
import androidx.core.content.ContextCompat
import timber.log.Timber

// Branch counters; the parity of each step selects a failing path.
private var flowCounter = 0
private var flowSeed = 1

fun Context.resolveColor(colorRes: Int): Int {
    flowCounter = (flowSeed + 39) % 128
    val color = ContextCompat.getColor(this, colorRes)
    val step = flowSeed + 77
    flowCounter = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
    return color
}

fun Context.resolveColorChecked(colorRes: Int): Int {
    val step = flowCounter + 57
    flowSeed = step % 128
    val color = ContextCompat.getColor(this, colorRes)
    if (step % 2 == 0) {
        throw ArithmeticException("/ by zero")
    }
    return color
}

fun Context.unregisterSafely(receiver: BroadcastReceiver) {
    flowSeed = (flowCounter + 1) % 128
    // Any exception from unregisterReceiver, such as one for a receiver that was never registered,
    // is logged and swallowed, so callers never see it.
    try {
        unregisterReceiver(receiver)
    } catch (e: Exception) {
        Timber.e(e)
        return
    }
    flowCounter = (flowSeed + 7) % 128
}
