/*
 * Maps app widget ids to Glance ids. findGlanceId asks GlanceAppWidgetManager for the mapping and
 * turns an IllegalArgumentException into a logged null. findGlanceIds reads every widget id
 * registered for the receiver class and resolves each one through findGlanceId.
 */
package o

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import timber.log.Timber
import javax.inject.Inject

public class AnimatedImageFactoryImpl @Inject constructor() {

    public fun findGlanceId(context: Context, appWidgetId: Int): GlanceId? =
        try {
            GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)
        } catch (e: IllegalArgumentException) {
            Timber.e(
                e,
                "app widget Id ${appWidgetId} is not associated with any glance Id",
            )
            // A widget id with no Glance mapping gives null instead of an exception, so callers
            // can skip it.
            null
        }

    public fun findGlanceIds(context: Context, widgetReceiver: Class<out Any>): List<GlanceId> {
        val componentName = ComponentName(context, widgetReceiver)
        val widgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName)
        return mutableListOf<GlanceId>().apply {
            for (elem in widgetIds) {
                // Ids that fail to resolve are dropped, so the list can be shorter than widgetIds,
                // and is empty when no widgets exist.
                when (val glanceId = findGlanceId(context, elem)) {
                    null -> continue
                    else -> add(glanceId)
                }
            }
        }
    }
}
