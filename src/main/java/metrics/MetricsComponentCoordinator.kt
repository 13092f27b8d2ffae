package metrics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject as InjectConstructor

class MetricsComponentCoordinator @InjectConstructor constructor(
    viewModel: MetricsComponentStore,
    productionRepository: MetricsEventRepository,
    navigator: MetricsNavigator
) {
    /**
     * Starts false and only markFollowing sets it, to true; nothing here resets it. reduceState
     * reads it each time it runs, so events reduced before markFollowing use false.
     */
    private var isFollowing: Boolean = false
    private val contract: MetricsComponentStore = viewModel
    private val repository: MetricsEventRepository = productionRepository
    private val navi: MetricsNavigator = navigator
    /**
     * Read once at construction from the store; getButton_Follow hands out this same flow instead
     * of asking the store again.
     */
    private val state: StateFlow<MetricsState> = viewModel.stateFlow()

    fun getButton_Follow(): StateFlow<MetricsState> {
        return state
    }

    fun markFollowing() {
        isFollowing = true
    }

    /**
     * Hands reduceState to the store first, then launches four collectors in the given scope, each
     * feeding every emitted event to onEvent. Each call launches another four collectors.
     */
    fun startCollecting(scope: CoroutineScope) {
        contract.start(scope, ::reduceState)
        repository.firstEventFlow().onEach(::onEvent).launchIn(scope)
        repository.secondEventFlow().onEach(::onEvent).launchIn(scope)
        repository.thirdEventFlow().onEach(::onEvent).launchIn(scope)
        repository.fourthEventFlow().onEach(::onEvent).launchIn(scope)
    }

    /**
     * Events from the collectors and from direct callers both go through the store's handleEvent.
     */
    suspend fun onEvent(event: MetricsComponentEvent) {
        contract.handleEvent(event)
    }

    /**
     * Builds the next state for one event. CONNECT clicks, Reset and any event type not tested
     * below run their side effect, if any, and return the incoming state unchanged.
     */
    private fun reduceState(state: MetricsState, event: MetricsComponentEvent): MetricsState {
        if (event is MetricsComponentEvent.StatusChanged) {
            return applyStatusChange(state, event, isFollowing)
        } else {
            if (event is MetricsComponentEvent.ActionClicked) {
                // Any action other than CONNECT only copies the current isFollowing flag into the
                // header.
                if (event.action == MetricsAction.CONNECT) {
                    val store = contract
                    // Routed through the store's static dispatcher together with the device type
                    MetricsComponentStore.dispatch(
                        arrayOf(store, DeviceType.HEART_RATE_MONITOR),
                        681841778,
                        -681841777,
                        System.identityHashCode(store)
                    )
                } else {
                    return applyFollowing(state)
                }
            } else {
                // Reset is matched by equality rather than by type, unlike the other events.
                if (event == MetricsComponentEvent.Reset) {
                    contract.onEventHashcode()
                } else {
                    if (event is MetricsComponentEvent.Updated) {
                        // Updated and Loading both go to MetricsReducers.reduce with the current
                        // state.
                        return MetricsReducers.reduce(state, event)
                    } else {
                        if (event is MetricsComponentEvent.Loading) {
                            return MetricsReducers.reduce(state, event)
                        } else {
                            if (event is MetricsComponentEvent.NavigationRequested) {
                                // Routed through the reducers' static dispatcher together with the navigator
                                return MetricsReducers.dispatch(
                                    arrayOf(state, event, navi),
                                    1271808978,
                                    -1271808978,
                                    System.currentTimeMillis().toInt()
                                ) as MetricsState
                            }
                        }
                    }
                }
            }
            return state
        }
    }

    private fun applyFollowing(state: MetricsState): MetricsState {
        // Nested copy changes only header.isFollowing and keeps every other header and state
        // field.
        return state.copy(header = state.header.copy(isFollowing = isFollowing))
    }

    private fun applyStatusChange(
        state: MetricsState,
        event: MetricsComponentEvent.StatusChanged,
        following: Boolean
    ): MetricsState {
        val header = state.header
        // Example: isAvailable true and isEnabled false gives isDisabled true here and summary
        // isEnabled false below, so the two flags are always opposite.
        val isDisabled = !(event.isAvailable && event.isEnabled)
        val updatedHeader = header.copy(isDisabled = isDisabled, isFollowing = following)
        val summary = state.summary
        val isEnabled = event.isAvailable && event.isEnabled
        return state.copy(summary = summary.copy(isEnabled = isEnabled), header = updatedHeader)
    }
}
