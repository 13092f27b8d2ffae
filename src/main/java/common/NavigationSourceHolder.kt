/*
 * Keeps the current NavigationSource, or null when there is none, in a state flow that collectors
 * observe read-only while setSource and clearSource replace it.
 */
package common

import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject as Injectable

public class NavigationSourceHolder @Injectable constructor() {
    private val mutableSource: MutableStateFlow<NavigationSource?> = MutableStateFlow(null)
    public val state: StateFlow<NavigationSource?> = mutableSource.asStateFlow()

    /**
     * Passing null has the same effect as clearSource.
     */
    public fun setSource(source: NavigationSource?) {
        mutableSource.value = source
    }

    public fun clearSource() {
        mutableSource.value = null
    }
}
