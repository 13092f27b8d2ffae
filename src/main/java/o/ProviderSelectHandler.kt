/*
 * A one-argument callback that passes a selected provider to the screen's view model. It adds the
 * movement and section ids, read from the UI state at call time.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ProviderSelectHandler(
    private val screen: CircuitsMovementScreen,
    private val uiState: CircuitsMovementDetailUiState
) : Lambda<Unit>(1), Function1<ScanProviderUi.Provider, Unit> {

    override fun invoke(provider: ScanProviderUi.Provider) {
        select(provider)
    }

    fun select(provider: ScanProviderUi.Provider) {
        CircuitsMovementScreen.getViewModel(screen)
            .onProviderSelected(uiState.movementId(), uiState.sectionId(), provider)
    }
}
