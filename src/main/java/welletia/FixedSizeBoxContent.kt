/*
 * Draws the inner content of the streaks widget's fixed-size layout. When it runs, it asks the
 * owning StreaksWidget to draw the streak indicators from longFlow, and then the weekday
 * indicators from anotherFlow and label. FixedSizeColumnContent wraps each instance in a
 * composable lambda and uses it as the content of its 301-by-43 box. The counters in the companion
 * object are shared by every instance of this class.
 */
package welletia

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import o.UndispatchedMarker
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.Composer
internal class FixedSizeBoxContent(
    private val owner: StreaksWidget,
    private val longFlow: ImmutableList<StreakSpan>,
    private val anotherFlow: ImmutableList<DayIndicator>,
    private val label: String
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val sum = primaryCounter + 103
        secondaryCounter = sum % 128
        drawFixed(p1, p2)
        val next = secondaryCounter + 85
        primaryCounter = next % 128
        if (next % 2 == 0)
            throw ArithmeticException("/ by zero")
    }

    fun drawFixed(composer: Composer, changed: Int) {
        // In Kotlin, `and` binds tighter than `==`, so this tests the masked bits. For example,
        // changed = 2 or 6 gives 2 and enters the branch, while changed = 3 gives 3 and skips it.
        if (changed and 0xb == 2) {
            // The method calls SubSequence and returns without drawing only when this also returns
            // true. Otherwise it updates the counter and falls through to the drawing calls.
            if (composer.LocationPuck3DCreator()) {
                composer.SubSequence()
                return
            }
            primaryCounter = (secondaryCounter + 103) % 128
        }
        if (UndispatchedMarker.ChannelKtcollect1()) {
            // The key -1484564457 matches the one FixedSizeColumnContent passes to
            // composableLambda when it wraps this class.
            UndispatchedMarker.findIgnoreUnknownProperties(
                -1484564457, changed,
                -1,
                "com.example.app.widgets.welletia.StreaksWidget.FixedSizeContent.<anonymous>" +
                    ".<anonymous>.<anonymous> (WeeklyStreaksWidget.kt:110)")
            secondaryCounter = (primaryCounter + 53) % 128
        }

        // Create the streak indicators.
        owner.streakIndicators(
            longFlow,
            null,
            composer,
            512,
            2
        )

        // Create the weekday indicators.
        owner.weekdayIndicators(
            anotherFlow,
            label,
            null,
            composer,
            4096,
            4
        )

        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
            primaryCounter = (secondaryCounter + 15) % 128
        }
    }

    companion object {
        // Counters that drive the parity checks.
        private var primaryCounter: Int = 1
        private var secondaryCounter: Int = 0
    }
}
