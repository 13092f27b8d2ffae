/*
 * Cancels the pending task before passing the new value to handleInput.
 */
package o

internal suspend fun sendValue(blocker: LoginViewModel, value: String){
    blocker.pendingTask().cancel()
    blocker.handleInput(value)
}
