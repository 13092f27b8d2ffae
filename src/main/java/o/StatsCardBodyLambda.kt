/*
 * Builds the RemoteViews body of a stats card during composition. It reads the Context from a
 * composition local to get the package name, then inflates the time layout for a Duration or the
 * value layout for Text and fills it. It then shows or hides the change arrow and value, and hands
 * the views to decodeFromByteBuffer.agL_. Each Context read sits between
 * UndispatchedMarker.setIconSize and UndispatchedMarker.ProtoBufTypeBuilder, and each conditional
 * block between composer.findIgnoreUnknownProperties(key) and composer.ChannelKtcollect1(). Keep
 * those pairs together, in the same order, when editing.
 */
package o

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import kotlin.NoWhenBranchMatchedException
import androidx.compose.runtime.Composer

/**
 * Renders the value block (duration time layout or text value layout)
 * plus the change indicator as RemoteViews.
 */
internal class StatsCardBodyLambda(
    private val cardState: StatsCardValue,
) : Function3<WearOsCommonModule_ProvideDataClientwear_os_common_releaseFactory, Composer, Int, Unit> {
    override fun invoke(
        receiver: WearOsCommonModule_ProvideDataClientwear_os_common_releaseFactory,
        composer: Composer,
        changed: Int,
    ) {
        // The trace start and end calls run only when UndispatchedMarker.ChannelKtcollect1()
        // returns true; the key and string passed here identify this lambda in that trace.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(
                577016338,
                changed,
                -1,
                "com.calmevan.callisto.widgets.daystats.ActivityTrendsWidget.StatsCardBody.<anonymous> (ActivityTrendsWidget.kt:345)",
            )
        }
        // The Context comes from a composition local, not a field, so it is read through the
        // composer; the same three-call pattern repeats wherever a Context is needed below.
        val localContext = Value1.BuiltInFictitiousFunctionClassFactory() as getBillingOrBuilder<Context>
        UndispatchedMarker.setIconSize(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val context = composer.BuiltInFictitiousFunctionClassFactory(localContext)
        UndispatchedMarker.ProtoBufTypeBuilder(composer)
        val packageName = (context as Context).packageName
        // The arrow is picked up front from isIncrease() but applied only later, and only when
        // changeText() is non-empty.
        val arrow =
            if (cardState.isIncrease()) {
                R.drawable.icon_arrow_up_kinetic
            } else {
                R.drawable.icon_arrow_down_kinetic
            }
        // This group wraps the whole when expression and is closed by composer.ChannelKtcollect1()
        // right after it, so both branches run inside it.
        composer.findIgnoreUnknownProperties(-1447991511)
        val core =
            when (val state = cardState) {
                is StatsCardValue.Duration -> RemoteViews(packageName, R.layout.widget_activity_trends_stats_body_time)
                    .apply {
                        // The hour block and the minute block each get their own group, with keys
                        // -1447991021 and -1447990501, closed after their if/else.
                        composer.findIgnoreUnknownProperties(-1447991021)
                        // The hour text and label are set only for a positive count. For example,
                        // 0 hours hides stats_hours_label and leaves stats_hours as the layout
                        // defines it.
                        if (state.hours() > 0) {
                            setTextViewText(R.id.stats_hours, state.hours().toString())
                            val hourLocalContext = Value1.BuiltInFictitiousFunctionClassFactory() as getBillingOrBuilder<Context>
                            UndispatchedMarker.setIconSize(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
                            val hourContext = composer.BuiltInFictitiousFunctionClassFactory(hourLocalContext)
                            UndispatchedMarker.ProtoBufTypeBuilder(composer)
                            setTextViewText(
                                R.id.stats_hours_label,
                                (hourContext as Context).getText(R.string.activity_trends_widget_time_hour_unit),
                            )
                        } else {
                            setViewVisibility(R.id.stats_hours_label, View.GONE)
                        }
                        composer.ChannelKtcollect1()
                        composer.findIgnoreUnknownProperties(-1447990501)
                        // Minutes follow the same rule: 1 h 0 min shows "1" with the hour label
                        // and hides the minute label.
                        if (state.minutes() > 0) {
                            setTextViewText(R.id.stats_minutes, state.minutes().toString())
                            val minuteLocalContext = Value1.BuiltInFictitiousFunctionClassFactory() as getBillingOrBuilder<Context>
                            UndispatchedMarker.setIconSize(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
                            val minuteContext = composer.BuiltInFictitiousFunctionClassFactory(minuteLocalContext)
                            UndispatchedMarker.ProtoBufTypeBuilder(composer)
                            setTextViewText(
                                R.id.stats_minutes_label,
                                (minuteContext as Context).getText(R.string.activity_trends_widget_time_minute_unit),
                            )
                        } else {
                            setViewVisibility(R.id.stats_minutes_label, View.GONE)
                        }
                        composer.ChannelKtcollect1()

                        // Neither hours nor minutes: show a bare zero without unit labels.
                        if (state.hours() <= 0 && state.minutes() <= 0) {
                            // With hours=0 and minutes=0, both labels were already hidden above;
                            // writing "0" into stats_hours keeps the block from being blank.
                            setTextViewText(R.id.stats_hours, "0")
                            setViewVisibility(R.id.stats_hours_label, View.GONE)
                            setViewVisibility(R.id.stats_minutes_label, View.GONE)
                        }
                    }
                is StatsCardValue.Text -> RemoteViews(packageName, R.layout.widget_activity_trends_stats_body_value)
                    .apply {
                        // An empty text value is shown as "0", which matches the zero-duration
                        // case.
                        setTextViewText(
                            R.id.stats_value,
                            state.text().ifEmpty { "0" },
                        )
                    }
                else -> throw NoWhenBranchMatchedException()
            }
        composer.ChannelKtcollect1()
        core.apply {
            // Non-empty change text sets both the arrow drawable and the value text. Empty text
            // hides only the arrow and leaves stats_change_value as the layout defines it.
            if (cardState.changeText().isNotEmpty()) {
                setImageViewResource(R.id.stats_change_direction, arrow)
                setTextViewText(R.id.stats_change_value, cardState.changeText())
            } else {
                setViewVisibility(R.id.stats_change_direction, View.GONE)
            }
        }
        // The views are fully filled before this call; the composer and the trailing 8 and 2 are
        // passed along unchanged.
        decodeFromByteBuffer.agL_(core, null, composer, 8, 2)
        // Closes the trace section opened at the start, under the same condition.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner()
        }
    }
}
