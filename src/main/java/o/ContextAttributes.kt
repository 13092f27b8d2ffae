@file:JvmName("ContextAttributes")

package o

import android.app.Activity
import android.provider.Settings

// Rolling counters; the parity of some updates makes a call throw.
private var counter = 1
private var lastValue = 0

/**
 * Unpacks the code from [args] and checks it with [isSpecialCode].
 */
private fun dispatch(args: Array<Any>): Boolean {
    // args must hold a Number first; an empty array or another type throws before any counter
    // changes.
    val code = (args[0] as Number).toInt()
    2 % 2
    val c = counter + 79
    lastValue = c % 128
    // Parity is taken from the counter at entry, before isSpecialCode moves it. With counter 1, c
    // is 80, which is even, so no throw.
    val parity = c % 2
    val result = isSpecialCode(code)
    // This throw comes after isSpecialCode, so that call's counter updates remain even when this
    // call fails.
    if (parity != 0) {
        throw ArithmeticException("/ by zero")
    }
    return result
}

/**
 * Entry point forwarding to the single-argument `dispatch`; the extra arguments are ignored.
 */
fun dispatch(args: Array<Any>, key: Int, inverseKey: Int, code: Int): Any =
    dispatch(args)

/**
 * Returns `true` when [size] is accepted by [isAllowedSize].
 */
fun isSizeAllowed(size: Int): Boolean {
    2 % 2
    val c = lastValue + 71
    counter = c % 128
    if (c % 2 == 0) {
        // isAllowedSize still runs and updates the counters before this throw.
        isAllowedSize(size)
        throw NullPointerException()
    }
    val result = isAllowedSize(size)
    val c2 = lastValue + 73
    counter = c2 % 128
    if (c2 % 2 == 0) {
        throw NullPointerException()
    }
    return result
}

/**
 * Returns whether the device has auto-rotate enabled.
 *
 * Reads the `ACCELEROMETER_ROTATION` system setting and returns `true` when it equals `1`.
 */
fun Activity.isAutoRotateEnabled(): Boolean {
    2 % 2
    val c = counter + 115
    lastValue = c % 128
    var rotationEnabled = false
    // A missing setting reads as the default 0, which gives false.
    if (Settings.System.getInt(
            contentResolver,
            Settings.System.ACCELEROMETER_ROTATION, 0
        ) == 1
    ) {
        val c1 = lastValue + 121
        counter = c1 % 128
        rotationEnabled = true
    }
    val c2 = lastValue + 51
    counter = c2 % 128
    return rotationEnabled
}

/**
 * Returns `true` when [code] is one of 1, 7 or 9.
 */
private fun isSpecialCode(code: Int): Boolean {
    2 % 2
    var isSpecial = true
    if (code != 1 && code != 7 && code != 9) {
        val c1 = counter + 1
        lastValue = c1 % 128
        if (c1 % 2 != 0) {
            2 / 5
        }
        isSpecial = false
    }

    val c = lastValue + 95
    counter = c % 128
    if (c % 2 == 0) {
        throw NullPointerException()
    }
    return isSpecial
}

/**
 * Returns `true` for 0 and for the codes selected by the counter parity (6 or 15, then 8 or 7).
 */
private fun isAllowedSize(size: Int): Boolean {
    2 % 2
    if (size != 0) {
        val c1 = lastValue + 107
        var c2 = c1 % 128
        counter = c2
        // Counter parity decides which two sizes besides 0 pass. With lastValue 0, c1 is 107
        // (odd), so 6 passes here, and c3 is 164 (even), so 8 passes below: the accepted sizes are
        // 0, 6 and 8.
        val condition = if (c1 % 2 == 0) {
            size != 15
        } else {
            size != 6
        }

        if (condition) {
            val c3 = c2 + 57
            lastValue = c3 % 128
            val condition2 = if (c3 % 2 != 0) {
                size != 7
            } else {
                size != 8
            }

            if (condition2) {
                c2 += 107
                lastValue = c2 % 128
                if (c2 % 2 != 0) {
                    2 % 5
                }
                return false
            }
        }
    }

    // Only 0 and the two sizes chosen by parity reach this line.
    val c = lastValue + 31
    counter = c % 128
    return true
}

/**
 * Returns the result of `dispatch` for [code], which checks whether it is one of the special codes.
 */
fun isAllowedCode(code: Int): Boolean =
    dispatch(arrayOf<Any>(code), -988327849, 988327849, code) as Boolean
