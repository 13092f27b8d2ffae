package o

/** Collects the owner's state flow with [ValuesCollector]; the collection never completes normally. */
class CallbacksValues(
    private val callbacks: StateFlowOwner
) {
    suspend fun invokeSuspend() {
        // Suspends the calling coroutine for as long as collection runs.
        StateFlowOwner.sideChannelFlow(callbacks).collect(
            ValuesCollector(callbacks)
        )
    }
}
