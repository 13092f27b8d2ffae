/*
 * Supplies the outer composable body of the bottom sheet, which takes only a composer and change
 * flags. render may skip itself, then opens a trace section and emits KTypeImpl content with
 * lambda1 from ComposeBottomSheetModalSingletons as its slot. This nests BottomSheetContentLambda1
 * inside this lambda. The two objects reach each other only through the singleton holder.
 */
package o

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

internal object BottomSheetContentLambda2 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    private var counterA = 0

    private var counterB = 1

    init {
        val next = counterA + 59
        counterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        val next = counterB + 59
        counterA = next % 128
        if (next % 2 != 0) {
            render(composer, changed)
            throw NullPointerException()
        }
        render(composer, changed)
    }

    fun render(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 11) == 2) {
            val next = counterA + 71
            counterB = next % 128
            if (next % 2 == 0) {
                composer.LocationPuck3DCreator()
                throw NullPointerException()
            }
            if (composer.LocationPuck3DCreator()) {
                composer.SubSequence()
                return
            }
        }

        if (UndispatchedMarker.ChannelKtcollect1()) {
            // The key 594169534 matches the one that ComposeBottomSheetModalSingletons registers
            // for lambda2.
            UndispatchedMarker.findIgnoreUnknownProperties(594169534, changed, -1, "com.example.dev.menu.digital.composemodals.ComposableSingletons\$ComposeBottomSheetModalFragmentKt.lambda-2.<anonymous> (ComposeBottomSheetModalFragment.kt:34)")
        }

        // The inner content lambda is read through getLambda1, not captured here, so it is the
        // wrapped composable instance and not the raw BottomSheetContentLambda1 object. The 48
        // passed here is the change-flags argument for that call.
        KTypeImpl.findIgnoreUnknownProperties(null, ComposeBottomSheetModalSingletons.getLambda1(), composer, 48, 1)
        if (UndispatchedMarker.ChannelKtcollect1()) {
            // This closes the trace section only under the same check that opened it.
            UndispatchedMarker.getCertificatePinner()
            val next = counterA + 73
            counterB = next % 128
        }
    }
}
