/*
 * Forms the outer level of the streaks widget's fixed-size layout. When it runs, it builds a
 * modifier and an alignment, then passes them with a composable lambda wrapping
 * FixedSizeColumnContent to clearDisplayName.setIconSize. The calls nest from FixedSizeContent to
 * FixedSizeColumnContent to FixedSizeBoxContent. owner, longFlow, anotherFlow and label are handed
 * down at each step, while index stops at the column. The companion counters are shared by every
 * instance of this class.
 */
package welletia

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import o.CircuitsMovementRoundNonEditable
import o.ScheduleDigitalModule_ContributeScheduledClassThumbnailStatusButtonschedule_platform_digital_common_release
import o.UndispatchedMarker
import o.clearDisplayName
import o.getRegionCode
import androidx.compose.runtime.internal.composableLambda
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.Composer
/**
 * Renders the weekly streaks into the corresponding pills and dots.
 *
 * @constructor
 * @property longFlow the streaks to display.
 * @property anotherFlow the day indicators to display.
 * @property label label for the weekdays
 * @property index index handed to the current day marker
 */
internal class FixedSizeContent(
    private val owner: StreaksWidget,
    private val index: Int,
    private val longFlow: ImmutableList<StreakSpan>,
    private val anotherFlow: ImmutableList<DayIndicator>,
    private val label: String
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val sum = primaryCounter + 69
        secondaryCounter = sum % 128
        renderContent(p1, p2)
        if (sum % 2 != 0)
            throw NullPointerException()
    }

    fun renderContent(composer: Composer, changed: Int) {
        // This is the same mask test as in FixedSizeBoxContent. For example, changed = 2 passes
        // because 2 and 0xb is 2, while changed = 1 fails because 1 and 0xb is 1.
        if (changed and 0xb == 2) {
            val sum = secondaryCounter + 65
            primaryCounter = sum % 128
            if (sum % 2 == 0) {
                composer.LocationPuck3DCreator()
                throw ArithmeticException("/ by zero")
            } else if (composer.LocationPuck3DCreator()) {
                // When the mask test and LocationPuck3DCreator() both hold on this path,
                // SubSequence is called and the column is not built on this call.
                composer.SubSequence()
                return
            }
        }

        if (UndispatchedMarker.ChannelKtcollect1()) {
            primaryCounter = (secondaryCounter + 9) % 128
            UndispatchedMarker.findIgnoreUnknownProperties(
                903180867, changed,
                -1,
                "com.example.app.widgets.welletia.StreaksWidget.FixedSizeContent.<anonymous> " +
                    "(WeeklyStreaksWidget.kt:101)")
        }

        // This modifier is built the same way IncompleteImageContent builds the modifier it passes
        // along with its label.
        val modifier =
            CircuitsMovementRoundNonEditable.ProtoBufTypeBuilder(
                getRegionCode.ProtoBufTypeBuilder_3 as getRegionCode
            )
        val alignment =
            ScheduleDigitalModule_ContributeScheduledClassThumbnailStatusButtonschedule_platform_digital_common_release.ProtoBufTypeBuilder.buildTransitiondefault()

        // The lambda is cast to Function3<*, *, *>, so its parameter types are not checked at this
        // call. FixedSizeColumnContent expects a SemanticVersionGTMatch, a Composer and an Int. It
        // is rebuilt on every call with the same five values this class holds.
        clearDisplayName.setIconSize(
            modifier,
            ScheduleDigitalModule_ContributeScheduledClassThumbnailStatusButtonschedule_platform_digital_common_release.accessgetALLcp.findIgnoreUnknownProperties.accessgetALLcp(),
            alignment,
            composableLambda(
                composer,
                2088814265,
                true,
                FixedSizeColumnContent(
                    owner = owner, index = index, longFlow = longFlow, anotherFlow = anotherFlow,
                    label = label
                )
            ) as Function3<*, *, *>,
            composer,
            3072,
            0
        )

        // This is guarded by its own ChannelKtcollect1() call, which mirrors the guarded
        // findIgnoreUnknownProperties call at the start of the method.
        if (UndispatchedMarker.ChannelKtcollect1())
            UndispatchedMarker.getCertificatePinner()
    }

    companion object {
        // Counters that drive the parity checks.
        private var primaryCounter: Int = 1
        private var secondaryCounter: Int = 0
    }
}
