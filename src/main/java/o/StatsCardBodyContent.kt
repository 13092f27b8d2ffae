/*
 * Renders the value area of one trend stat card as Android RemoteViews inside a Glance row.
 * content picks a layout by the TrendStat subtype. It fills either a plain value or hours and
 * minutes with unit labels, taking the labels from the composition's Context. It then shows or
 * hides the change arrow and change text, and hands the views to
 * GlanceComposables.RemoteViewsLayout.remoteViews. invoke only forwards to content, so the class
 * can be passed wherever a RowScope composable lambda is expected.
 */
package o

import androidx.compose.runtime.CompositionLocal
import android.content.Context
import android.widget.RemoteViews
import androidx.glance.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * stat supplies the value, the change text and its sign; kinetic selects the alternate arrow
 * drawables.
 */
internal class StatsCardBodyContent(
    val stat: TrendStat,
    val kinetic: Boolean
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }

    fun content(scope: RowScope, composer: Composer, changed: Int) {
        // setPopupCallback.cancel runs only when this check passes, and it is paired with
        // setPopupCallback.onTransact under the same check at the end of content.
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.cancel(1598396782, changed, -1, "com.example.callisto.widgets.daystats.ActivityTrendsWidget.StatsCardBody.<anonymous> (ActivityTrendsWidget.kt:347)")
        }
        // Reads the current Context from the composition
        val localContext = createReplacementAction.cancel() as CompositionLocal<Context>
        setPopupCallback.cancelAll(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val context = composer.cancelAll(localContext)
        setPopupCallback.values(composer)
        // The package name is needed to build each RemoteViews from a layout resource.
        val packageName = (context as Context).packageName
        // The arrow is chosen before the subtype branch, so both layouts share it: isPositive
        // picks up or down, and kinetic picks the variant, giving one of four drawables.
        val arrowIcon = if (stat.isPositive) {
            if (kinetic) R.drawable.icon_arrow_up_kinetic else R.drawable.icon_arrow_up
        } else {
            if (kinetic) R.drawable.icon_arrow_down_kinetic else R.drawable.icon_arrow_down
        }
        // Paired with the composer.asBinder() call after the when, so both branches pass through
        // that call.
        composer.cancel(-1447991266)
        val views: RemoteViews = when (val current = stat) {
            is TrendStat.Text -> {
                val textViews = RemoteViews(packageName, R.layout.widget_activity_trends_stats_body_value)
                val value: CharSequence = current.value
                // An empty value is shown as "0" rather than as a blank field.
                textViews.setTextViewText(R.id.stats_value, if (value.length == 0) "0" else value)
                textViews
            }
            is TrendStat.Time -> {
                val timeViews = RemoteViews(packageName, R.layout.widget_activity_trends_stats_body_time)
                composer.cancel(-1447990776)
                // Hours of zero or less hide the hours label (8 is View.GONE) and leave
                // stats_hours unset; for example, 0 h 45 min shows only "45" with the minute unit.
                if (current.hours <= 0) {
                    timeViews.setViewVisibility(R.id.stats_hours_label, 8)
                } else {
                    timeViews.setTextViewText(R.id.stats_hours, current.hours.toString())
                    // Each unit label repeats the Context lookup made at the top, using the same
                    // calls.
                    val hoursContext = createReplacementAction.cancel() as CompositionLocal<Context>
                    setPopupCallback.cancelAll(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
                    val hoursLabelContext = composer.cancelAll(hoursContext)
                    setPopupCallback.values(composer)
                    timeViews.setTextViewText(
                        R.id.stats_hours_label,
                        (hoursLabelContext as Context).getText(R.string.activity_trends_widget_time_hour_unit)
                    )
                }
                composer.asBinder()
                if (current.minutes > 0) {
                    timeViews.setTextViewText(R.id.stats_minutes, current.minutes.toString())
                    val minutesContext = createReplacementAction.cancel() as CompositionLocal<Context>
                    setPopupCallback.cancelAll(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
                    val minutesLabelContext = composer.cancelAll(minutesContext)
                    setPopupCallback.values(composer)
                    timeViews.setTextViewText(
                        R.id.stats_minutes_label,
                        (minutesLabelContext as Context).getText(R.string.activity_trends_widget_time_minute_unit)
                    )
                } else {
                    timeViews.setViewVisibility(R.id.stats_minutes_label, 8)
                }
                // When both parts are zero or less, for example 0 h 0 min, stats_hours shows a
                // bare "0" and both labels stay hidden.
                if (current.hours <= 0 && current.minutes <= 0) {
                    timeViews.setTextViewText(R.id.stats_hours, "0")
                    timeViews.setViewVisibility(R.id.stats_hours_label, 8)
                    timeViews.setViewVisibility(R.id.stats_minutes_label, 8)
                }
                timeViews
            }
        }
        composer.asBinder()
        // Empty change text hides the arrow, and stats_change_value is then left as the layout
        // defines it.
        if (stat.changeText.length > 0) {
            views.setImageViewResource(R.id.stats_change_direction, arrowIcon)
            views.setTextViewText(R.id.stats_change_value, stat.changeText)
        } else {
            views.setViewVisibility(R.id.stats_change_direction, 8)
        }
        // Every setter above runs before the views are passed on here.
        GlanceComposables.RemoteViewsLayout.remoteViews(views, null, composer, 8, 2)
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.onTransact()
        }
    }
}
