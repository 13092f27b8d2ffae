/*
 * Base receiver for Glance widgets that runs Dagger member injection after each widget lifecycle
 * or broadcast callback. Subclasses get their injected fields filled once the matching super call
 * returns.
 */
package com.calmevan.callisto.widgets.dagger

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import dagger.android.AndroidInjection as DaggerInjector

/**
 * Dagger version of GlanceAppWidgetReceiver
 */
abstract class DaggerGlanceAppWidgetReceiver : GlanceAppWidgetReceiver() {

    /**
     * Injection comes after the super call, so a subclass override that calls super first can use
     * injected fields after that call.
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        DaggerInjector.inject(this, context)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        DaggerInjector.inject(this, context)
    }

    /**
     * super.onReceive can dispatch to the other overrides here, which inject on their own, so one
     * broadcast may inject more than once.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        DaggerInjector.inject(this, context)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        DaggerInjector.inject(this, context)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        DaggerInjector.inject(this, context)
    }
}
