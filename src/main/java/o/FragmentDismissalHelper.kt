package o

import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** A view model's requests to close its fragment: each [dismiss] emits once on [dismissRequests]. */
class FragmentDismissalHelper @Inject constructor() {

    private val requests = Channel<Unit>(Channel.CONFLATED)

    val dismissRequests: Flow<Unit> = requests.receiveAsFlow()

    val dismissalListener: Flow<Unit> get() = dismissRequests

    val state: Flow<Unit> get() = dismissRequests

    val dismissalEvents: Flow<Unit> get() = dismissRequests
    val dismissalResults: Flow<Unit> get() = dismissRequests

    val dismissalState: DismissalListener get() = DismissalListener(dismissRequests)

    /** The dismissal requests as a screen's fragment follows them. */
    class DismissalListener(requests: Flow<Unit>) : Flow<Unit> by requests

    fun dismiss() {
        requests.trySend(Unit)
    }
}
