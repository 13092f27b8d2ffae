/*
 * Builds a suspend block that gets a MessageNotifier through the controller's dispatch call and
 * shows the default join-challenge error with it.
 */
package app

import kotlinx.coroutines.CoroutineScope

internal fun ChallengeDetailController.joinChallengeError(): suspend CoroutineScope.() -> Unit = {
    // Shows the join-challenge error message
    (ChallengeDetailController.dispatch(arrayOf<Any?>(this@joinChallengeError), 1235578639, -1235578639, System.currentTimeMillis().toInt()) as MessageNotifier)
        .showDefault(R.string.challenge_join_challenge_error)
}
