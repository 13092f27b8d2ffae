package o

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import timber.log.Timber

public class AnimatedImageFactoryImpl @isRequiredByNullability constructor() {

    public fun findGlanceId(context: Context, appWidgetId: Int): `AccessibilityNodeInfoCompat$Api33Impl`? =
        try {
            // Only IllegalArgumentException, meaning no glance id for this widget, is logged and
            // turned into null; other exceptions reach the caller.
            getGranularity(context).cancelAll(appWidgetId)
        } catch (e: IllegalArgumentException) {
            Timber.e(
                e,
                "app widget Id ${appWidgetId} is not associated with any glance Id",
            )
            null
        }

    public fun findGlanceIds(context: Context, widgetReceiver: Class<out Any>): List<`AccessibilityNodeInfoCompat$Api33Impl`> {
        val componentName = ComponentName(context, widgetReceiver)
        // With no placed widgets this array is empty and an empty list is returned.
        val widgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName)
        return mutableListOf<`AccessibilityNodeInfoCompat$Api33Impl`>().apply {
            for (elem in widgetIds) {
                when (val glanceId = findGlanceId(context, elem)) {
                    // Ids without a glance id are dropped, so the list can be shorter than
                    // widgetIds but keeps their order.
                    null -> continue
                    else -> add(glanceId)
                }
            }
        }
    }
}
