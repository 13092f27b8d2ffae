/*
 * Exposes the StateHolder's screen-state flow, fetched once when the view model is constructed.
 */
package app

import kotlinx.coroutines.flow.Flow

class StateViewModel @InjectedConstructor constructor(
    viewModel: StateHolder
) : BaseViewModel() {

    private val source: Flow<ScreenState> = viewModel.stateFlow()

    fun flow(): Flow<ScreenState> = source
}
