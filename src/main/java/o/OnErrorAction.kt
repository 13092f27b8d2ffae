/*
 * Error-handling choices; only Toggle carries data, an enabled flag.
 */
package o

sealed class OnErrorAction {
    object Skip : OnErrorAction()

    object Ignore : OnErrorAction()

    data class Toggle(val enabled: Boolean) : OnErrorAction()

    object Retry : OnErrorAction()

    object Dismiss : OnErrorAction()
}
