/*
 * Shows one fixed string with an optional modifier by following Compose's restart-group steps on
 * the given Composer. It opens a group, works out the change flags, then either emits the content
 * or skips it. Afterwards it registers a lambda that calls the function again. File-level counters
 * are stepped modulo 128 throughout, and their parity chooses between alternate flag values and
 * can make that lambda throw.
 */
package o

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

private var counterC = 1
private var counterD = 0
private var counterE = 0
private var counterF = 1

public fun VirtualCoachHomeToday(modifier: validateCustomAction?, interpolator2: Composer, isIntrinsicSize: Int, statusBarButtons: Int) {
    var modifier: validateCustomAction? = modifier
    var i5 = isIntrinsicSize
    val saveState2 = 2 % 2
    val interpolator4 = counterD + 39
    counterC = interpolator4 % 128
    val saveState3 = interpolator4 % 2
    val startRestartGroup = interpolator2.ProtoBufTypeBuilder(616763808)
    // Bit 1 of statusBarButtons means no modifier was passed; the modifier is then replaced by
    // validateCustomAction.ProtoBufTypeBuilder_3.
    val i2 = statusBarButtons and 1
    if (i2 != 0) {
        val i7 = counterD + 25
        counterC = i7 % 128
        i5 = if (i7 % 2 == 0) isIntrinsicSize and 125 else isIntrinsicSize or 6
    } else if ((isIntrinsicSize and 14) == 0) {
        var i9 = 2
        if (startRestartGroup.ProtoBufTypeBuilder(modifier)) {
            val i10 = counterC + 23
            counterD = i10 % 128
            i9 = if (i10 % 2 != 0) 5 else 4
        }
        i5 = i9 or isIntrinsicSize
    }
    // The content is emitted unless the masked flags equal 2 and the composer allows skipping.
    if ((i5 and 11) != 2 || !startRestartGroup.LocationPuck3DCreator()) {
        if (i2 != 0) {
            modifier = validateCustomAction.ProtoBufTypeBuilder_3 as validateCustomAction
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(616763808, i5, -1, "com.example.virtualcoach.experiments.home.today.VirtualCoachHomeToday (VirtualCoachHomeToday.kt:9)")
        }
        // The expression i5 shl 3 and 112 moves the modifier's change bits up one slot; for
        // example, i5 = 6 gives 48, which or 6 makes 54.
        getBitmap.ProtoBufTypeBuilder("Today (not implemented yet)", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, i5 shl 3 and 112 or 6, 0, 131068)
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    } else {
        startRestartGroup.SubSequence()
    }
    // A null result means there is no restart scope, so no lambda is registered.
    val scopeUpdateScope = startRestartGroup.OverwritingInputMerger()
    if (scopeUpdateScope != null) {
        val restartModifier = modifier
        // Re-runs this function with the original arguments when the scope restarts.
        scopeUpdateScope.setIconSize { composer: Composer, _: Int ->
            val saveState = 2 % 2
            val i = counterE + 103
            counterF = i % 128
            val i3 = i % 2
            val i9 = counterF + 93
            counterE = i9 % 128
            // The same modifier and statusBarButtons are passed back. Bit 1 of the flags is set,
            // or toggled when the counter sum is odd.
            VirtualCoachHomeToday(
                restartModifier,
                composer,
                updateChangedFlags(if (i9 % 2 != 0) isIntrinsicSize xor 1 else isIntrinsicSize or 1),
                statusBarButtons
            )
            if (i3 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val i4 = counterE + 57
            counterF = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
