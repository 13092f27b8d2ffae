/*
 * Lays out one column of the streaks widget. The order is a divider, the current-day marker for
 * index, a call built from 12 dp, a 301-by-43 box drawn by FixedSizeBoxContent, and a second
 * divider. FixedSizeContent wraps this class in a composable lambda. longFlow, anotherFlow and
 * label pass through unchanged to the box content, and index is the only constructor value used at
 * this level. The companion counters are shared by every instance of this class and are separate
 * from the counters of the other classes.
 */
package welletia

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import o.AntPlusFitnessEquipmentPccCapabilities1
import o.CircuitsMovementRoundNonEditable
import o.SemanticVersionGTMatch
import o.UndispatchedMarker
import o.getDefaultAccuracyRadiusColor
import o.Dp
import o.getRegionCode
import androidx.compose.runtime.internal.composableLambda
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.Composer
internal class FixedSizeColumnContent(
    private val owner: StreaksWidget,
    private val index: Int,
    private val longFlow: ImmutableList<StreakSpan>,
    private val anotherFlow: ImmutableList<DayIndicator>,
    private val label: String
) : Lambda<Unit>(3), Function3<SemanticVersionGTMatch, Composer, Int, Unit> {
    override fun invoke(p1: SemanticVersionGTMatch, p2: Composer, p3: Int) {
        val sum = secondaryCounter + 33
        primaryCounter = sum % 128
        renderContent(p1, p2, p3)
        val next = primaryCounter + 51
        secondaryCounter = next % 128
        if (next % 2 != 0)
            throw NullPointerException()
    }

    fun renderContent(
        scope: SemanticVersionGTMatch,
        composer: Composer,
        changed: Int
    ) {
        val sum = primaryCounter + 113
        secondaryCounter = sum % 128
        if (sum % 2 != 0) {
            UndispatchedMarker.ChannelKtcollect1()
            throw ArithmeticException("/ by zero")
        }
        if (UndispatchedMarker.ChannelKtcollect1())
            // The key 2088814265 matches the one FixedSizeContent passes to composableLambda when
            // it wraps this class.
            UndispatchedMarker.findIgnoreUnknownProperties(
                2088814265, changed,
                -1,
                "com.example.app.widgets.welletia.StreaksWidget.FixedSizeContent.<anonymous>" +
                    ".<anonymous> (WeeklyStreaksWidget.kt:106)")

        owner.divider(
            null,
            composer,
            64,
            1
        )

        // index goes straight to the owner with no range check here.
        owner.currentDayMarker(
            index,
            null,
            composer,
            512,
            2
        )

        // This call gets a modifier built from Dp 12 and no content lambda, and it sits between
        // the current-day marker and the box.
        getDefaultAccuracyRadiusColor.BuiltInFictitiousFunctionClassFactory(
            CircuitsMovementRoundNonEditable.BuiltInFictitiousFunctionClassFactory(
                getRegionCode.ProtoBufTypeBuilder_3 as getRegionCode,
                Dp.BuiltInFictitiousFunctionClassFactory(12)
            ),
            composer,
            0,
            0
        )

        // Box holding the streak pills and the weekday indicators.
        AntPlusFitnessEquipmentPccCapabilities1.findIgnoreUnknownProperties(
            CircuitsMovementRoundNonEditable.accessgetALLcp(
                getRegionCode.ProtoBufTypeBuilder_3 as getRegionCode,
                Dp.BuiltInFictitiousFunctionClassFactory(301),
                Dp.BuiltInFictitiousFunctionClassFactory(43)
            ),
            null,
            composableLambda(
                composer,
                -1484564457,
                true,
                FixedSizeBoxContent(
                    owner = owner,
                    longFlow = longFlow,
                    anotherFlow = anotherFlow,
                    label = label
                )
            ) as Function2<Composer, Int, Unit>,
            composer,
            384,
            2
        )

        // This uses the same arguments as the first divider, so the box is drawn between two
        // identical divider calls.
        owner.divider(
            null,
            composer,
            64,
            1
        )

        if (UndispatchedMarker.ChannelKtcollect1()) {
            primaryCounter = (secondaryCounter + 107) % 128
            UndispatchedMarker.getCertificatePinner()
        }

        val next = primaryCounter + 105
        secondaryCounter = next % 128
        if (next % 2 != 0)
            throw ArithmeticException("/ by zero")
    }

    companion object {
        // Counters that drive the parity checks.
        private var primaryCounter: Int = 1
        private var secondaryCounter: Int = 0
    }
}
