/*
 * Draws the stat card for the top-end slot. It takes ActivityTrendsStats.topEndStat of the ready
 * state and passes it, along with state.toggleEnabled, to widget.activityTrendsWidgetStatsCard.
 */
package o

import androidx.compose.runtime.Composer

internal class TrendsCardOuter2(
    val widget: ActivityTrendsWidget,
    val state: WidgetModel.Ready
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    fun content(composer: Composer, changed: Int) {
        // Nothing is rebuilt only when changed masked by 11 is exactly 2 and composer.read() is
        // true; for example, changed 2 can skip, while changed 3 gives 3 and never skips.
        if ((changed and 11) == 2 && composer.read()) {
            composer.IconCompatParcelizer()
        } else {
            if (setPopupCallback.`_access$000`()) {
                setPopupCallback.cancel(-1012640237, changed, -1, "com.example.callisto.widgets.daystats.ActivityTrendsWidget.ActivityTrends.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ActivityTrendsWidget.kt:205)")
            }
            widget.activityTrendsWidgetStatsCard(state.toggleEnabled, ActivityTrendsStats.topEndStat(state) as TrendStat, null, composer, 4096, 4)
            if (setPopupCallback.`_access$000`()) {
                setPopupCallback.onTransact()
            }
        }
    }
}
