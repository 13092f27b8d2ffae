/*
 * Composes the weekly tab of the tabbed top bar via host.tab with the weekly title resource, 7,
 * the given tabIndex and a value from CircuitsMovementRoundNonEditable. When the changed bits
 * report no change and composer.LocationPuck3DCreator() returns true, it only calls
 * composer.SubSequence().
 */
package o

import androidx.compose.runtime.Composer

internal class TabbedTopBarWeeklyLambda(
    private val host: TabbedTopBarHost,
    private val tabIndex: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Bit 2 is masked out, so changed=6 skips like changed=2, while changed=10 masks to 0b1010
        // and recomposes.
        if (changed and 0b1011 != 0b0010 || !composer.LocationPuck3DCreator()) {
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.findIgnoreUnknownProperties(
                    -446430155,
                    changed,
                    -1,
                    "com.calmevan.callisto.widgets.daystats.ActivityTrendsWidget.TabbedTopBar.<anonymous>.<anonymous> (ActivityTrendsWidget.kt:285)",
                )
            }
            // Differs from the monthly and quarterly lambdas only in the trace key, the title
            // resource and 7.
            host.tab(
                R.string.activity_trends_widget_weekly_tab_title,
                7,
                tabIndex,
                CircuitsMovementRoundNonEditable.findIgnoreUnknownProperties(getRegionCode.ProtoBufTypeBuilder_3 as getRegionCode),
                composer,
                32816,
                0,
            )
            if (UndispatchedMarker.ChannelKtcollect1()) {
                UndispatchedMarker.getCertificatePinner()
            }
        } else {
            composer.SubSequence()
        }
    }
}
