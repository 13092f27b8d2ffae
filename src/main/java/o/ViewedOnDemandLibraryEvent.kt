/*
 * Builds the analytics event named "Viewed On-Demand Library", filling its property map once in
 * the constructor from the source, language settings, library type and optional browse, sort and
 * slug values; nullable inputs are added only when present.
 */
package o

import app.putPropertyIfNotNull
import analytics.AnalyticsEvent
import com.raltabex.dto.BrowseCategory

class ViewedOnDemandLibraryEvent(
    source: String?,
    classLanguageSettings: String,
    libraryType: String,
    browseCategory: String? = null,
    defaultSort: String? = null,
    defaultSlug: String? = null
) : AnalyticsEvent() {
    val source: String? = source
    val classLanguageSettings: String = classLanguageSettings
    val libraryType: String = libraryType
    val browseCategory: String? = browseCategory

    init {
        putPropertyIfNotNull("Source", source)
        putProperty("Class Language Settings", classLanguageSettings)
        putProperty("Library Type", libraryType)
        // The raw category first goes through BrowseCategory.toAnalyticsValue, and the property is
        // added only if that mapped value is non-null.
        putPropertyIfNotNull("Browse Category", BrowseCategory.toAnalyticsValue(browseCategory))
        putPropertyIfNotNull("Default Sort", defaultSort)
        putPropertyIfNotNull("Default Slug", defaultSlug)
    }

    override fun getName(): String = "Viewed On-Demand Library"

    companion object {
    }
}
