/*
 * Callback that ignores the UserStateResult and logs a success line under the helper's tag.
 */
package o

import timber.log.Timber

internal class UserStateLogger(private val helper: WorkoutSessionHelper) : (UserStateResult) -> Unit {

    override fun invoke(result: UserStateResult) {
        Timber.tag(helper.logTag).i("/user_state: Successfully set")
    }
}
