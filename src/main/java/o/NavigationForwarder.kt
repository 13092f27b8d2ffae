/*
 * Forwards class-detail and plain navigation requests to the injected ClassNavigator. Each
 * NavigationSource is turned into a navigation tracker before the call.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties

class NavigationForwarder @InjectedConstructor constructor(private val target: ClassNavigator) {
    fun showClassDetails(
        screen: String,
        source: NavigationSource,
        properties: FeaturedModuleProperties?
    ) {
        // The optional properties pass through unchanged, so a null reaches the navigator as null.
        target.showClassDetails(screen, source.toNavigationTracker(), properties)
    }

    fun navigate(screen: String, source: NavigationSource) {
        target.navigate(screen, source.toNavigationTracker())
    }
}
