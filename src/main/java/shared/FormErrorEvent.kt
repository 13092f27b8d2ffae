package shared

import o.AnalyticsEvent

/** Analytics event "Form Error": a form field ([field]) was rejected for [error]. */
class FormErrorEvent(field: String, error: String) : AnalyticsEvent() {
    override val name: String = "Form Error"

    init {
        putProperty("Field", field)
        putProperty("Error", error)
    }
}
