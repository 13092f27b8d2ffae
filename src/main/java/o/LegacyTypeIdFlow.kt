/*
 * Keeps a nullable Start in a state flow that begins at null.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

@Deprecated("Use v2 implementation with NavActionDispatchable and FragmentNavigationModule instead")
class LegacyTypeIdFlow : Tagged<Start?>, Marked {
    private val state = MutableStateFlow<Start?>(null)

    /**
     * filterNotNull drops the initial null, so collectors wait until a Start value is present.
     */
    @JvmField
    val flow: Flow<Start> = state.filterNotNull()
}
