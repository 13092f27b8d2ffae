/*
 * Sends a deeplink string to the first injected handler whose matches check accepts it; canHandle
 * runs the same check without acting, so it predicts handle's result for the same uri.
 */
package app

import com.calmevan.navigation.common.NavigationSource

class DeeplinkDispatcher @InjectConstructor constructor(private val handlers: Set<DeeplinkHostHandler>) {

    fun canHandle(uri: String): Boolean {
        handlers.forEach { handler ->
            if (handler.matches(uri)) return true
        }
        return false
    }

    fun handle(uri: String, source: NavigationSource): Boolean {
        handlers.forEach { handler ->
            if (handler.matches(uri)) {
                // Only one handler acts per uri; when several match, the one reached first in the
                // set's iteration order wins.
                handler.handle(uri, source)
                return true
            }
        }
        return false
    }
}
