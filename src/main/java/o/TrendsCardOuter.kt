/*
 * Fills a row of the trends widget with two cards built the same way, each on the card background
 * drawable, with a spacer between them. Each card's content is a TrendsCardPrimary or a
 * TrendsCardSecondary that holds the same widget and ready state. That content is passed through
 * setVerticalGravity.cancel with a key.
 */
package o

import androidx.glance.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier

internal class TrendsCardOuter(
    val widget: ActivityTrendsWidget,
    val state: WidgetModel.Ready
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    fun content(scope: RowScope, composer: Composer, changed: Int) {
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.cancel(-266147599, changed, -1, "com.example.callisto.widgets.daystats.ActivityTrendsWidget.ActivityTrends.<anonymous>.<anonymous>.<anonymous> (ActivityTrendsWidget.kt:212)")
        }
        // Two stat cards separated by a spacer
        getRetainInstance.cancel(setScrollable.values(isRemoving.cancel(scope.INotificationSideChannel(GlanceModifier.cancelAll_3 as GlanceModifier)), getColumnIndex.cancel(R.drawable.widget_activity_trends_card_background), 0, 2, null), null, setVerticalGravity.cancel(composer, 1236889299, true, TrendsCardPrimary(widget, state)) as Function2<*, *, *>, composer, 384, 2)
        // The spacer is built from the same base modifier with `ViewCompat$Api26Impl`.valueOf(8),
        // and it has no content of its own.
        isMenuVisible.INotificationSideChannel(isRemoving.cancel(GlanceModifier.cancelAll_3 as GlanceModifier, `ViewCompat$Api26Impl`.valueOf(8)), composer, 0, 0)
        // This is the same chain as the first card; only the key and the lambda differ, so this
        // card shows the bottomEndStat value.
        getRetainInstance.cancel(setScrollable.values(isRemoving.cancel(scope.INotificationSideChannel(GlanceModifier.cancelAll_3 as GlanceModifier)), getColumnIndex.cancel(R.drawable.widget_activity_trends_card_background), 0, 2, null), null, setVerticalGravity.cancel(composer, 446219836, true, TrendsCardSecondary(widget, state)) as Function2<*, *, *>, composer, 384, 2)
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.onTransact()
        }
    }
}
