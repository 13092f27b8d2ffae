/*
 * A function object that does nothing when invoked, returning Unit.
 */
package o

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
