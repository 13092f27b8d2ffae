package welletia

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import o.CircuitsMovementRoundNonEditable
import o.UndispatchedMarker
import o.WearOsCommonModule_ProvideDataClientwear_os_common_releaseFactory
import o.asByteArray
import o.endApplicationLicense
import o.getDefaultAccuracyRadiusColor
import o.Dp
import o.getRegionCode
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.Composer
/**
 * Lays out one pill per streak, with spacers for the days between streaks.
 *
 * @constructor
 * @property longFlow Streaks whose pills are drawn.
 */
internal class StreakStartStopPillsContent(
    private val longFlow: ImmutableList<StreakSpan>
) : Lambda<Unit>(3),
    Function3<
        WearOsCommonModule_ProvideDataClientwear_os_common_releaseFactory,
        Composer,
        Int,
        Unit> {
    override fun invoke(
        p1: WearOsCommonModule_ProvideDataClientwear_os_common_releaseFactory,
        p2: Composer,
        p3: Int
    ) {
        val sum = secondaryCounter + 13
        primaryCounter = sum % 128
        renderPills(p1, p2, p3)
        if (sum % 2 == 0)
            throw ArithmeticException("/ by zero")
    }

    /**
     * Each day takes 43 units. For streaks on days 2 to 4 and 7 to 8, the first gets an 86 spacer
     * (2 days, no inset) and a 129 pill (3 days). The second gets (3 - 1) * 43 = 86 of spacer and
     * an 86 pill (2 days).
     */
    fun renderPills(
        scope: WearOsCommonModule_ProvideDataClientwear_os_common_releaseFactory,
        composer: Composer,
        changed: Int
    ) {
        // The trace key 1621260648 and the location string belong to this body only. The closing
        // call at the end is guarded by the same check.
        if (UndispatchedMarker.ChannelKtcollect1())
            UndispatchedMarker.findIgnoreUnknownProperties(
                1621260648, changed,
                -1,
                "com.example.app.widgets.welletia.StreaksWidget.StreakStartStopPills.<anonymous> " +
                    "(WeeklyStreaksWidget.kt:149)"
            )

        val sum = primaryCounter + 83
        secondaryCounter = sum % 128

        // hasPrevious records whether an earlier streak was laid out, so a streak that ends on
        // day 0 still gives the next streak an inset.
        var previousEnd = 0
        var hasPrevious = false

        // Streaks are laid out in iteration order. Gaps are measured from the previous end, and
        // negative gaps are clamped to 0 before the inset is taken off.
        longFlow.forEach { streak ->
            // Empty days between the previous streak and this one.
            val gapDays = max(
                streak.startDay() - previousEnd,
                0
            )

            // After the first streak, the gap is one day shorter.
            val startInset = if (hasPrevious) 1 else 0

            // Width of this streak, 43 per day.
            val streakWidth = Dp.BuiltInFictitiousFunctionClassFactory(
                (streak.endDay() - streak.startDay() + 1) * 43
            )

            // Spacer for the days before this streak.
            getDefaultAccuracyRadiusColor.BuiltInFictitiousFunctionClassFactory(
                CircuitsMovementRoundNonEditable.ProtoBufTypeBuilder(
                    getRegionCode.ProtoBufTypeBuilder_3 as getRegionCode,
                    Dp.BuiltInFictitiousFunctionClassFactory((gapDays - startInset) * 43)
                ),
                composer,
                0,
                0
            )

            // Draw the start stop indicators.
            getDefaultAccuracyRadiusColor.BuiltInFictitiousFunctionClassFactory(
                asByteArray.accessgetALLcp(
                    CircuitsMovementRoundNonEditable.ProtoBufTypeBuilder(
                        CircuitsMovementRoundNonEditable.BuiltInFictitiousFunctionClassFactory(
                            getRegionCode.ProtoBufTypeBuilder_3 as getRegionCode,
                            Dp.BuiltInFictitiousFunctionClassFactory(43)
                        ),
                        streakWidth
                    ),
                    endApplicationLicense
                        .ProtoBufTypeBuilder(R.drawable.streak_start_stop_background),
                    0,
                    2,
                    null
                ),
                composer,
                0,
                0
            )

            // Keep track of where the last streak had ended.
            previousEnd = streak.endDay()
            hasPrevious = true
        }

        // This closes the trace opened at the top. It stays guarded by ChannelKtcollect1 so that
        // opening and closing stay paired.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
            secondaryCounter = (primaryCounter + 89) % 128
        }
    }

    companion object {
        // Counters that drive the parity checks.
        private var primaryCounter: Int = 1
        private var secondaryCounter: Int = 0
    }
}
