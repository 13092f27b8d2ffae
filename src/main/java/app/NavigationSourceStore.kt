/*
 * Keeps the current navigation source as observable state. The state starts at BottomNavigation.
 * setNavigationSource replaces it with a new NavigationSourceState wrapping the given source, and
 * collectors of navigationState receive each new value.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public class NavigationSourceStore @Injectable constructor() {
    private val stateHolder = MutableStateFlow(NavigationSourceState(NavigationSource.BottomNavigation))
    /**
     * The read-only view lets callers observe the state while only setNavigationSource can change
     * it.
     */
    private val readOnlyState = stateHolder.asStateFlow()

    public fun setNavigationSource(assetImporter: NavigationSource) {
        val i = 2 % 2
        // StateFlow skips values equal to the current one, so setting an equal state does not
        // notify collectors.
        this.stateHolder.value = NavigationSourceState(assetImporter)
        val i1 = flowCounter + 5
        sourceCounter = i1 % 128
        if (i1 % 2 == 0) {
            val i2 = 89 / 0
        }
    }

    public val navigationState: StateFlow<NavigationSourceState>
        get() {
            val i = 2 % 2
            val i1 = sourceCounter + 35
            flowCounter = i1 % 128
            val i2 = flowCounter
            val i3 = i1 % 2
            val readOnlyState = this.readOnlyState
            val i4 = i2 + 49
            sourceCounter = i4 % 128
            val i5 = i4 % 2
            return readOnlyState
        }

    private companion object {
        private var sourceCounter = 1
        private var flowCounter = 0
    }
}
