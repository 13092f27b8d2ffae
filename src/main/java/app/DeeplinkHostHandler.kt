package app

import com.calmevan.navigation.common.NavigationSource

/**
 * A deep-link handler as DeeplinkDispatcher sees it: it says whether it takes a link, and takes it.
 */
interface DeeplinkHostHandler {
    fun matches(uri: String): Boolean

    fun handle(uri: String, source: NavigationSource)
}
