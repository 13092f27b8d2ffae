/*
 * Suspend function object that, when invoked with a coroutine scope, refreshes the coordinator's
 * view model.
 */
package o

import kotlinx.coroutines.CoroutineScope

class BottomNavSetupAction(
    private val coordinator: BottomNavCoordinator
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        coordinator.viewModel.refresh()
    }
}
