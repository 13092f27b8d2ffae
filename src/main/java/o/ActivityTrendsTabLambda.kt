/*
 * Renders one tab of a tabbed trends widget. invoke passes straight to drawTab, which either skips
 * the group or lays out a padded box holding the tab content, then a button that runs
 * ActivityTrendsWidgetUpdateAction with this tab's day count, then an optional spacer bar. The
 * constructor values are captured once and reused on every recomposition, and index and changed
 * are only handed on to the ActivityTrendsTabAction content lambda. The trace calls bracket the
 * body only while ComposeTracing reports that tracing is on.
 */
package o

import com.calmevan.callisto.widgets.daystats.action.ActivityTrendsWidgetUpdateAction
import o.`ViewCompat$Api26Impl`
import androidx.glance.GlanceModifier as WidgetModifier
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.action.actionRunCallback

internal class ActivityTrendsTabLambda(
    private val days: Int,
    private val showExtra: Boolean,
    private val index: Int,
    private val changed: TrendsUpdateHandler,
) : (WidgetComposer, Int) -> Unit {
    override fun invoke(
        p1: WidgetComposer,
        p2: Int,
    ) {
        state = (nextState + 63) % 128
        drawTab(p1, p2)
        state = (nextState + 27) % 128
    }

    fun drawTab(
        composer: WidgetComposer,
        flags: Int,
    ) {
        val entry = nextState + 41
        state = entry % 128
        // Skip the group when nothing changed
        val unchanged = if (entry % 2 != 0) (flags or 0x45) == 5 else (flags and 0xb) == 2
        if (unchanged && composer.read()) {
            composer.skipToEnd()
        } else {
            if (ComposeTracing.isTracing()) {
                ComposeTracing.cancel(
                    -413845737,
                    flags,
                    -1,
                    "com.calmevan.callisto.widgets.daystats.ActivityTrendsWidget.TabbedButton.<anonymous> (ActivityTrendsWidget.kt:247)",
                )
            }
            val modifier: WidgetModifier = WidgetModifier.EMPTY
            val f = 2f
            // The box content is wrapped in a composable lambda with a fixed key, so the composer
            // can match it across recompositions.
            WidgetBox.cancel(
                WidgetSize.values(WidgetPadding.valueOf(modifier, 0.0f, 0.0f, 0.0f, `ViewCompat$Api26Impl`.valueOf(f), 7, null)),
                WidgetAlignment.defaults.valueOf(),
                ComposableLambdas.composableLambda(composer, -977410695, true, ActivityTrendsTabAction(index, changed)) as Function2<*, *, *>,
                composer,
                (WidgetAlignment.stableFlags shl 3) or 0x180,
                0,
            )
            // Derives the button colors from the tint provider of the default widget colors. The
            // result is used only by the button below.
            val colors: ButtonColorSet = ButtonColorDefaults.instance.cancelAll(
                TintProviders.valueOf(WidgetColors.defaults.values()),
                null,
                composer,
                (ButtonColorDefaults.stableFlags shl 6) or 8,
                2,
            )
            val buttonModifier: WidgetModifier = WidgetSize.values(WidgetModifier.EMPTY)
            // Runs ActivityTrendsWidgetUpdateAction with the number of days
            WidgetButton.cancelAll(
                "",
                actionRunCallback(
                    ActivityTrendsWidgetUpdateAction::class.java,
                    actionParametersOf(ActionParameters.Key<Int>("duration_days") to days),
                ),
                buttonModifier,
                false,
                null,
                colors,
                0,
                composer,
                (ButtonColorDefaults.colorsStableFlags shl 15) or 0x46,
                88,
            )
            // When showExtra is false, the tab ends after the button. When it is true, a bar sized
            // from 44 and 2 units is drawn, using the default widget background color.
            if (showExtra) {
                val extra = nextState + 105
                state = extra % 128
                WidgetSpacer.render(
                    BackgroundModifiers.values(
                        WidgetSize.cancelAll(
                            WidgetSize.cancel(WidgetModifier.EMPTY, `ViewCompat$Api26Impl`.valueOf(44f)),
                            `ViewCompat$Api26Impl`.valueOf(f),
                        ),
                        WidgetColors.defaults.asBinder(),
                    ),
                    composer,
                    0,
                    0,
                )
            }
            if (ComposeTracing.isTracing()) {
                val traced = state + 67
                nextState = traced % 128
                ComposeTracing.onTransact()
            }
        }
        // This runs on both the skip path and the render path.
        state = (nextState + 33) % 128
    }

    companion object {
        // Call counters
        private var state: Int = 0
        private var nextState: Int = 1
    }
}
