/*
 * Looks up Glance IDs for home-screen widgets. glanceIdsFor asks AppWidgetManager for every widget
 * ID of a provider class, then resolves each one through glanceIdFor.
 */
package o

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.glance.GlanceId as GlanceWidgetId
import androidx.glance.appwidget.GlanceAppWidgetManager as GlanceWidgetManager
import timber.log.Timber
import javax.inject.Inject

class GlanceWidgetFinder @Inject constructor() {

    fun glanceIdFor(context: Context, appWidgetId: Int): GlanceWidgetId? {
        // An ID with no Glance association throws IllegalArgumentException, which is logged and
        // turned into null so callers can skip it.
        return try {
            GlanceWidgetManager(context).getGlanceIdBy(appWidgetId)
        } catch (ex: IllegalArgumentException) {
            Timber.e(ex, "app widget Id $appWidgetId is not associated with any glance Id")
            null
        }
    }

    fun glanceIdsFor(context: Context, glanceAppWidget: Class<*>): List<GlanceWidgetId> {
        val componentName = ComponentName(context, glanceAppWidget)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds =
            appWidgetManager.getAppWidgetIds(componentName)

        val glanceIds = mutableListOf<GlanceWidgetId>()
        // Unresolved IDs are dropped, so the list can be shorter than appWidgetIds.
        appWidgetIds.forEach { appWidgetId ->
            glanceIdFor(context, appWidgetId)?.let { id ->
                glanceIds.add(id)
            }
        }
        return glanceIds
    }
}
