package o

import kotlinx.coroutines.flow.first

/**
 * Passes the current user's ID to the [IdCollector] while the feature is enabled.
 */
internal class UserIdSyncer @Injected constructor(
    private val idCollector: IdCollector,
    private val enabledChecker: EnabledChecker,
    private val userFlowSource: UserFlowSource
) {

    /** Accepts a user ID, falling back to the first user from [UserFlowSource] when none is given. */
    suspend fun update(userId: String? = null) {
        // Checked before the user flow is read, so a disabled feature never waits on it.
        if (!enabledChecker.isEnabled()) return
        (userId ?: userFlowSource.userFlow().first().valueOrNull()?.id)?.let {
            // Reached only when some ID exists; no argument plus no first user or ID skips it.
            idCollector.accept(it)
        }
    }
}
