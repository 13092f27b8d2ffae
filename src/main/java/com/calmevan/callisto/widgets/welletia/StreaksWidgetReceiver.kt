package com.calmevan.callisto.widgets.welletia

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidget
import app.WidgetTapTracker as WidgetAnalyticsManager
import com.calmevan.callisto.widgets.dagger.DaggerGlanceAppWidgetReceiver
import common.StreaksWidget
import o.WeeklyStreaksWidgetPushManager as WidgetPushManager
import javax.inject.Inject
import timber.log.Timber

class StreaksWidgetReceiver : DaggerGlanceAppWidgetReceiver() {

    @Inject
    lateinit var pushManager: WidgetPushManager

    @Inject
    lateinit var analyticsManager: WidgetAnalyticsManager

    override val glanceAppWidget: GlanceAppWidget = StreaksWidget()

    override fun onReceive(context: Context, intent: Intent) {
        // The base receiver handles the broadcast first. pushManager and analyticsManager are
        // lateinit and are read only after this call.
        super.onReceive(context, intent)
        pushManager.onWidgetReceive()
        Timber.d("streak widget onReceive()")
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        val indices: IntRange = appWidgetIds.indices
        var i = indices.first
        val last: Int = indices.last
        // Tracks one update per widget id. For ids [7, 9] the indices run 0..1. An empty array
        // gives first > last, so nothing is tracked.
        if (if (i <= last) true else false) {
            while (true) {
                analyticsManager.recordWelleTiaA()
                if (i != last) {
                    i++
                } else {
                    return
                }
            }
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        // Records one deletion event per removed widget (the B event, as the activity-trends
        // widget's receiver records its deletions). The id itself is not passed on.
        for (widgetId in appWidgetIds) {
            analyticsManager.recordWelleTiaB()
        }
    }
}
