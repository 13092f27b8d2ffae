package com.calmevan.callisto.widgets.daystats

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.state.updateAppWidgetState

/**
 * [ActionCallback] that stores the time range tab selected in the widget state and, when it
 * changed, notifies [ActivityTrendsWidgetReceiver] with a broadcast.
 */
class ActivityTrendsWidgetRefreshAction : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        // Without a time range parameter, nothing is stored or broadcast.
        val tabValue = parameters[ActivityTrendsWidget.timeRangeActionParameterKey] ?: return
        val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(glanceId)
        // Only a change of range is saved and broadcast, so tapping the already selected tab does
        // nothing.
        var changed = false
        updateAppWidgetState(context, glanceId) { prefs ->
            if (tabValue != ActivityTrendsWidgetState.getTimeRange(prefs)) {
                ActivityTrendsWidgetState.setTimeRange(prefs, tabValue)
                changed = true
            }
        }
        // Sent once the update is committed, so the receiver reads the new range.
        if (changed) sendTabSelectedBroadcast(context, appWidgetId)
    }

    /**
     * This targets the receiver class directly, and the widget id tells it which widget's tab
     * changed.
     */
    private fun sendTabSelectedBroadcast(context: Context, appWidgetId: Int) {
        Intent(context, ActivityTrendsWidgetReceiver::class.java).also {
            it.action = "activity_trends_tab_selected"
            it.putExtra("extra_widget_id", appWidgetId)
            context.sendBroadcast(it)
        }
    }

    companion object
}
