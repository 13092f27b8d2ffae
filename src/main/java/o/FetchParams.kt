package o

import com.calmevan.navigation.common.NavigationSource

/** What a fetch is made for: the navigation source it was opened from (FetchStateHolder keeps the latest). */
data class FetchParams(val source: NavigationSource)
