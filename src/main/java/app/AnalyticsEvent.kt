package app

/** The app's events extend the analytics module's base event under this name. */
typealias AnalyticsEvent = analytics.AnalyticsEvent

/** Puts the property only when [value] is not null. */
fun AnalyticsEvent.putPropertyIfNotNull(key: String, value: Any?) {
    if (value != null) putProperty(key, value)
}

/** Puts the property only when [value] is not empty. */
fun AnalyticsEvent.putStringPropertyIfNotEmpty(key: String, value: String) {
    if (value.isNotEmpty()) putProperty(key, value)
}
