/*
 * Exposes AuthManager's syncTask as an invocable suspend function that runs the task once per
 * call.
 */
package auth

import kotlinx.coroutines.CoroutineScope

internal class AuthManagerSync
    constructor(
        private val name: AuthManager,
    ) {
        // Failures are caught and ignored
        suspend operator fun invoke(scope: CoroutineScope) {
            runCatching {
                name.syncTask.run()
            }
        }
    }
