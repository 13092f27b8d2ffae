/*
 * Handles map attribution actions: back calls the navigator's back and then closeAll, while stop
 * and the attribution action both open one fixed URL through the view.
 */
package app

import com.calmevan.profile.post.workout.summary.map.RoutesModalParameter

class MapAttributionPresenter @Injectable constructor(
    private val navigator: AttributionNavigator,
    private val view: AttributionView
) : BasePresenter<RoutesModalParameter>() {
    private val url = "https://www.mapbox.com/about/maps/"

    fun onBack() {
        navigator.back()
        navigator.closeAll()
    }

    fun onStop() {
        view.openUrl(url)
    }

    fun onOpenAttribution() {
        view.openUrl(url)
    }
}
