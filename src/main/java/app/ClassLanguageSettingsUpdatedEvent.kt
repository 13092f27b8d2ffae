package app

/** Analytics event sent when the class language settings are updated. */
class ClassLanguageSettingsUpdatedEvent(sourceFixed: String, languageClass: String, languageDefault: String) : AnalyticsEvent() {
    /**
     * The source, the previous settings and the new settings are stored under fixed property
     * names.
     */
    init {
        putProperty("Source",  sourceFixed)
        putProperty("Previous Class Language Settings", languageClass)
        putProperty("Class Language Settings", languageDefault)
    }

    override fun getName(): String {
        return "Updated Class Language Settings"
    }

}
