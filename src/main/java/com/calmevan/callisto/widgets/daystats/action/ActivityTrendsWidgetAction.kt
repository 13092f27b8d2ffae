package com.calmevan.callisto.widgets.daystats.action

import androidx.glance.appwidget.action.ActionCallback as WidgetAction

/** Base class for actions that are initiated by user interaction with the widget. */
sealed class ActivityTrendsWidgetAction : WidgetAction {
    /**
     * Empty companion lets extension functions be declared on
     * ActivityTrendsWidgetAction.Companion.
     */
    companion object
}
