package app

import analytics.AnalyticsEvent

import com.calmevan.navigation.common.NavigationSource

/**
 * User has tapped a recent search term
 *
 * @param searchTerm The search term being looked up
 * @param source The NavigationSource of the search term
 */
internal class TappedRecentSearchEvent(searchTerm: String, source: NavigationSource) : AnalyticsEvent() {
    override fun getName(): String = "Tapped Recent Search"

    init {
        putProperty("Search Term", searchTerm)
        // Source is stored as its analyticsName() string rather than the NavigationSource itself.
        putProperty("Source", source.analyticsName())
    }
}
