/*
 * Records an analytics event named for an updated class language setting, carrying the source plus
 * the old and new settings strings as properties.
 */
package o

import analytics.AnalyticsEvent

class ClassLanguageSettingsEvent(
    source: String,
    previousClassLanguageSettings: String,
    classLanguageSettings: String
) : AnalyticsEvent() {

    override fun getName(): String = "Updated Class Language Settings"

    init {
        putProperty("Source", source)
        putProperty("Previous Class Language Settings", previousClassLanguageSettings)
        putProperty("Class Language Settings", classLanguageSettings)
    }
}
