/*
 * Builds the week schedule tap analytics event from tap type and source, adding browse category
 * only when it is non-null.
 */
package app

class WeekScheduleTapEvent(tapType: String, source: String, browseCategory: String?) :
    AnalyticsEvent() {
    init {
        putProperty("Tap Type", tapType)
        putProperty("Source", source)
        putPropertyIfNotNull("Browse Category", browseCategory)
    }

    override fun getName() = "Tapped to Week in Schedule"

    companion object
}
