package com.calmevan.callisto.widgets.daystats.action

import android.content.Context
import android.content.Intent
import com.calmevan.callisto.widgets.daystats.ActivityTrendsWidgetReceiver
import androidx.glance.GlanceId as WidgetParams
import androidx.glance.action.ActionParameters as WidgetDataStore
import androidx.glance.appwidget.GlanceAppWidgetManager as WidgetIdResolver
import androidx.glance.appwidget.state.updateAppWidgetState as withWidget
import o.ActivityTrendsWidget.Companion as WidgetKeys
import o.WidgetPreviewMapper as TabSelectionTracker

/**
 * Stores the tab the user selected in the widget and, when it differs from the stored one,
 * notifies [ActivityTrendsWidgetReceiver] of the selection.
 */
internal class ActivityTrendsWidgetUpdateAction : ActivityTrendsWidgetAction() {

    override suspend fun onAction(context: Context, params: WidgetParams, store: WidgetDataStore) {
        val tabSelectedKey = WidgetKeys.durationDaysKey()
        // With no value stored under this key, nothing is recorded and no broadcast is sent.
        store[tabSelectedKey]?.let { selectedTab ->
            val widgetId = WidgetIdResolver(context).getAppWidgetId(params)
            var tabChanged = false
            withWidget(context, params) { session ->
                if (selectedTab != TabSelectionTracker.durationDays(session)) {
                    // The new tab is recorded in the session; the broadcast goes out only after the
                    // update has been committed, so the receiver already reads the new tab.
                    TabSelectionTracker.writeDurationDays(session, selectedTab)
                    tabChanged = true
                }
            }
            if (tabChanged) notifyTabSelected(context, widgetId)
        }
    }

    private fun notifyTabSelected(context: Context, widgetId: Int) {
        Intent(context, ActivityTrendsWidgetReceiver::class.java).apply {
            action = "activity_trends_tab_selected"
            putExtra("extra_widget_id", widgetId)
            context.sendBroadcast(this)
        }
    }
}
