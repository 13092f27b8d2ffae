/*
 * Int callback that ignores its argument and logs a deletion message under the helper's tag.
 */
package o

import timber.log.Timber

internal class AuthSyncDeleteLogger(private val helper: WorkoutSessionHelper) : (Int) -> Unit {

    override fun invoke(value: Int) {
        Timber.tag(helper.logTag).i("/auth_sync_state: Successfully deleted")
    }
}
