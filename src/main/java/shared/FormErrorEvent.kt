package shared

import analytics.AnalyticsEvent

/** Analytics event "Form Error": a form field ([field]) was rejected for [error]. */
class FormErrorEvent(field: String, error: String) : AnalyticsEvent() {
    override fun getName(): String = "Form Error"

    init {
        putProperty("Field", field)
        putProperty("Error", error)
    }
}
