package o

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that updates the navigator's state; the scope is not used.
 */
internal class NavStateUpdateCoroutine(private val presenter: BottomNavPresenter) {

    /**
     * viewScope is ignored; every call only updates the navigator's state.
     */
    suspend operator fun invoke(viewScope: CoroutineScope) {
        presenter.navigator.updateNavState()
    }
}
