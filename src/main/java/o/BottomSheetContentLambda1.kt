/*
 * Supplies the composable body for the bottom sheet's inner content slot: invoke always hands its
 * three arguments to render. render skips itself when the change flags and the composer allow it.
 * Otherwise it wraps one content call in a begin/end trace pair. Trace calls run only when
 * UndispatchedMarker.ChannelKtcollect1() reports tracing as active.
 */
package o

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

internal object BottomSheetContentLambda1 : Lambda<Unit>(3), Function3<getRssi, Composer, Int, Unit> {
    private var counterA = 0
    private var counterB = 1

    init {
        val next = counterA + 75
        counterB = next % 128
    }

    override fun invoke(
        scaffoldState: getRssi,
        composer: Composer,
        changed: Int
    ) {
        val first = counterA + 81
        counterB = first % 128
        // The counter updates before and after this call do not change which arguments render
        // receives.
        render(scaffoldState, composer, changed)
        val second = counterB + 55
        counterA = second % 128
    }

    fun render(scaffoldState: getRssi, composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 81) == 16) {
            val next = counterB + 45
            counterA = next % 128
            // For example, with changed = 16 the mask test passes, but with changed = 17 the low
            // bit survives and the body always runs. Even when the test passes, the body is
            // skipped through SubSequence only if composer.LocationPuck3DCreator() returns true.
            if (composer.LocationPuck3DCreator()) {
                composer.SubSequence()
                return
            }
        }

        if (UndispatchedMarker.ChannelKtcollect1()) {
            val before = counterB + 65
            counterA = before % 128
            // The key 296965436 is the same key used when ComposeBottomSheetModalSingletons wraps
            // this object, which ties the trace section to that lambda.
            UndispatchedMarker.findIgnoreUnknownProperties(296965436, changed, -1, "com.example.dev.menu.digital.composemodals.ComposableSingletons\$ComposeBottomSheetModalFragmentKt.lambda-1.<anonymous> (ComposeBottomSheetModalFragment.kt:34)")
            val after = counterB + 83
            counterA = after % 128
        }

        getSampleSize.findIgnoreUnknownProperties(null, composer, 0, 1)
        // The same tracing check guards the end call, so it closes the section opened above.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            val next = counterA + 119
            counterB = next % 128
            UndispatchedMarker.getCertificatePinner()
        }
    }
}
