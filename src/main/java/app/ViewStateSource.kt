/*
 * Exposes view state as a StateFlow, so collectors get the current ViewState and later updates.
 */
package app

import kotlinx.coroutines.flow.StateFlow

interface ViewStateSource {
    fun getStates(): StateFlow<ViewState>
}
