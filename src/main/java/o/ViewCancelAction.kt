/*
 * A function object that does nothing when invoked, returning Unit.
 */
package o

object ViewCancelAction : () -> Unit {
    override fun invoke() = Unit
}
