/*
 * Connects the activity trends Glance widget to background work by turning lifecycle callbacks and
 * tap broadcasts into scheduler calls. Every override calls super first because the Dagger base
 * class injects the fields there. Tap actions queue one widget's refresh, or show a power save
 * error instead.
 */
package com.calmevan.callisto.widgets.daystats

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.glance.appwidget.GlanceAppWidget
import com.calmevan.callisto.widgets.dagger.DaggerGlanceAppWidgetReceiver
import o.ActivityTrendsWidget
import app.WidgetTapTracker as AnalyticsManager
import common.ErrorHelper
import javax.inject.Inject as Injected
import o.ActivityTrendsWidgetUpdater as Scheduler
import timber.log.Timber

/**
 * [GlanceAppWidgetReceiver] for the ActivityTrendsWidget
 */
class ActivityTrendsWidgetReceiver : DaggerGlanceAppWidgetReceiver() {

    override val glanceAppWidget: GlanceAppWidget = ActivityTrendsWidget()

    @Injected
    lateinit var analyticsManager: AnalyticsManager

    @Injected
    lateinit var errorHelper: ErrorHelper

    @Injected
    lateinit var scheduler: Scheduler

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // A missing extra gives 0, which the check below treats as having no target widget.
        val widgetId = intent.getIntExtra("extra_widget_id", 0)
        Timber.d("activitytrends onReceive action:${intent.action}, widgetId:$widgetId")

        // Ignore broadcasts without a specific widget id
        if (widgetId <= 0) {
            return
        }

        // A refresh tap and a tab selection both queue the same work for one widget. Other actions
        // do nothing here.
        when (intent.action) {
            "activity_trends_refresh_tapped",
            "activity_trends_tab_selected" -> {
                // In power save mode the widget shows an error and no work is queued.
                if (isPowerSaveMode(context)) {
                    errorHelper.showPowerSaveModeError(context, widgetId)
                } else {
                    scheduler.enqueueWidget(widgetId)
                }
            }
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // Runs when the first instance is added and starts a batch shared by all instances.
        scheduler.enqueuePeriodicBatch()
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // Runs when the last instance is removed and stops that shared batch.
        scheduler.cancelPeriodicBatch()
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Timber.d("activitytrends onUpdate")

        // Refresh the worker of every widget each time onUpdate is called
        appWidgetIds.forEach { appWidgetId ->
            scheduler.enqueueWidgetRefresh(appWidgetId)
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        // The work of each deleted id is cancelled and one analytics event is recorded, so
        // removing three widgets records three events.
        appWidgetIds.forEach { appwidgetId ->
            scheduler.cancelWidget(appwidgetId)
            analyticsManager.recordActivityTrendsB()
        }
    }

    private fun isPowerSaveMode(context: Context): Boolean {
        // If no PowerManager is available, the device counts as not in power save mode.
        return (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isPowerSaveMode ?: false
    }

}
