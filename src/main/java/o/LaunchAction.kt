package o

import kotlinx.coroutines.launch

/**
 * Re-checks the stack state on every change; both arguments are ignored.
 */
internal class LaunchAction(
    private val owner: AlvaRia
) {
    operator fun invoke(
        previous: ChangeEvent,
        current: ChangeEvent
    ) {
        // Each change launches a separate coroutine; invoke returns without waiting for the check.
        ScopeProvider.scopeOf(owner).launch(owner.dispatcherProvider.dispatcher()) {
            NotInStackAction(owner).invoke()
        }
    }
}
