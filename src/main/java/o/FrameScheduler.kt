/*
 * Watches the signed-in user for as long as the app scope lives and calls cancel(false) on the
 * injected canceller each time the user id changes.
 */
package o

import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class FrameScheduler @Inject constructor(
    session: UserSession,
    dispatchers: DispatcherProvider,
    appScope: ScopeSource,
    decoderFactory: TaskCanceller,
) {
    init {
        // Cancels whenever the current user's id changes.
        session.userUpdates()
            .distinctUntilChangedBy { it.id }
            .onEach {
                // distinctUntilChangedBy lets the first user through, so this also runs once on
                // the first emission. It runs on the background dispatcher because onEach sits
                // upstream of flowOn.
                decoderFactory.cancel(false)
            }
            .flowOn(dispatchers.background())
            .launchIn(ScopeSources.scopeOf(appScope))
    }
}
