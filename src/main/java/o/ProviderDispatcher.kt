/*
 * A two-argument callback that forwards a provider click and its position to the screen's view
 * model. The movement and section ids are read from the UI state when it is invoked.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ProviderDispatcher(
    private val screen: CircuitsMovementScreen,
    private val uiState: CircuitsMovementDetailUiState
) : Lambda<Unit>(2), Function2<ScanProviderUi.Provider, Int, Unit> {

    override fun invoke(provider: ScanProviderUi.Provider, position: Int) {
        dispatch(provider, position)
    }

    fun dispatch(provider: ScanProviderUi.Provider, position: Int) {
        CircuitsMovementScreen.getViewModel(screen)
            .onProviderClicked(uiState.movementId(), uiState.sectionId(), provider, position)
    }
}
