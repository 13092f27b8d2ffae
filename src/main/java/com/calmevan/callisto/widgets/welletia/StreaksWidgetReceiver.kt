package com.calmevan.callisto.widgets.welletia

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.calmevan.callisto.widgets.dagger.DaggerGlanceAppWidgetReceiver
import common.StreaksWidget
import common.WidgetAnalyticsManager
import common.WidgetPushManager
import o.getAsLong
import javax.inject.Inject as hexToULong
import timber.log.Timber

class StreaksWidgetReceiver : DaggerGlanceAppWidgetReceiver() {

    @hexToULong
    lateinit var pushManager: WidgetPushManager

    @hexToULong
    lateinit var analyticsManager: WidgetAnalyticsManager

    override val findIgnoreUnknownProperties: getAsLong = StreaksWidget()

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
        // Tracks one update per widget id, in array order. For ids [7, 9] the indices run 0..1. An
        // empty array gives first > last, so nothing is tracked.
        if (if (i <= last) true else false) {
            while (true) {
                analyticsManager.trackWidgetUpdated(context, appWidgetIds[i])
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
        // Records one deletion event per removed widget. The id itself is not passed on.
        for (widgetId in appWidgetIds) {
            analyticsManager.trackWidgetDeleted()
        }
    }
}
