/*
 * Analytics event for an added lockscreen widget, tagged with its widget type.
 */
package app

class LockscreenWidgetAddedEvent(widgetType: String): AnalyticsEvent() {
    override fun getName(): String
        = "Added Lockscreen Widget"

    init {
        putProperty("Widget Type", widgetType)
    }
}
