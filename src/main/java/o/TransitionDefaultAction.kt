/*
 * Singleton no-op callback for any place a () -> Unit action is needed.
 */
package o

internal object TransitionDefaultAction : () -> Unit {
    override fun invoke()  = Unit
}
