/*
 * Handles a refresh tap on the widget by resolving the platform widget id and broadcasting an
 * explicit intent with that id to ActivityTrendsWidgetReceiver.
 */
package com.calmevan.callisto.widgets.daystats.action

import android.content.Context
import android.content.Intent
import com.calmevan.callisto.widgets.daystats.ActivityTrendsWidgetReceiver
import androidx.glance.GlanceId as WidgetParams
import androidx.glance.action.ActionParameters as WidgetDataStore
import androidx.glance.appwidget.GlanceAppWidgetManager as WidgetIdResolver

/**
 * Sends a broadcast to [ActivityTrendsWidgetReceiver] for the widget identified, asking it to refresh
 * the data for its current state.
 */
internal class ActivityTrendsWidgetRefreshAction : ActivityTrendsWidgetAction() {
    override suspend fun onAction(context: Context, params: WidgetParams, store: WidgetDataStore) {
        // getAppWidgetId turns the Glance id into the integer id that travels in the intent.
        sendRefreshBroadcast(context, WidgetIdResolver(context).getAppWidgetId(params))
    }

    private fun sendRefreshBroadcast(context: Context, widgetId: Int) {
        Intent(context, ActivityTrendsWidgetReceiver::class.java).apply {
            // This action string differs from the tab-selection broadcast's, so the two requests
            // stay distinguishable.
            action = "activity_trends_refresh_tapped"
            // Uses the same extra key as the tab-selection broadcast.
            putExtra("extra_widget_id", widgetId)
            // Sent last inside apply, after the action and extra are set.
            context.sendBroadcast(this)
        }
    }
}
