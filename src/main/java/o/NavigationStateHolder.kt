package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Holds the latest [NavigationState] and emits it once one has been set.
 */
@Deprecated(message = "Use v2 implementation with NavActionDispatchable and " +
        "FragmentNavigationModule instead")
class NavigationStateHolder : StateContainer<NavigationState>, NavigationComponent {
    private val state = MutableStateFlow<NavigationState?>(null)

    /**
     * Collectors receive nothing until a non-null state is set, then only the latest value, with
     * equal consecutive states conflated.
     */
    @JvmField
    val flow: Flow<NavigationState> = state.filterNotNull()
}
