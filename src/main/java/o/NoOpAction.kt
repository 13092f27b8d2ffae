/*
 * A no-argument function object whose invocation does nothing at all.
 */
package o

internal object NoOpAction : () -> Unit {

    override fun invoke() {
    }
}
