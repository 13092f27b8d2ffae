package o

/**
 * Loads the value for [key] and stores it as the stub of the repository's state.
 */
internal class StubFlowUpdateLambda(
    private val repo: UserSyncRepository,
    private val key: String,
) {

    public suspend fun run() {
        // Loads once, before the loop, so a lost race retries the copy without reloading.
        val loadResult = UserSyncRepository.pendingJobs(repo).load(key)
        val unwrapped = SerializationTypes.unwrap(loadResult)

        val flow = UserSyncRepository.sideChannelFlow(repo)
        // Retry until the state is replaced atomically.
        while (true) {
            val current = flow.value
            val updated = current.copy(stub = unwrapped)
            // Fails if another writer changed the state after it was read. Rereading keeps their
            // change.
            if (flow.compareAndSet(current, updated)) {
                break
            }
        }
    }
}
