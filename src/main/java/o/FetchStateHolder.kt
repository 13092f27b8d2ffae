/*
 * Exposes the current fetch parameters as a read-only StateFlow that starts with BottomNavigation
 * as its source. Update replaces the value with parameters built from the given source.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class FetchStateHolder @InjectConstructor constructor() {

    private val mutableFlow = MutableStateFlow(FetchParams(source = NavigationSource.BottomNavigation))

    val flow = mutableFlow.asStateFlow()

    fun update(source: NavigationSource) {
        val result = mutableFlow
        // StateFlow emits this to collectors unless it equals the current value.
        result.value = FetchParams(source = source)
    }
}
