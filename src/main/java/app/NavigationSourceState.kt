package app

import com.calmevan.navigation.common.NavigationSource

/** The navigation source that [NavigationSourceStore] holds. */
data class NavigationSourceState(val source: NavigationSource)
