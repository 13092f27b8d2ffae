/*
 * Callback contract for navigation, with one method each for a source, a transaction and an event.
 */
package o

import com.calmevan.navigation.common.NavigationSource

interface NavigationListener {
    fun onNavigate(source: NavigationSource)
    fun onTransaction(transaction: NavigationTransaction)
    fun onEvent(event: NavigationEvent)
}
