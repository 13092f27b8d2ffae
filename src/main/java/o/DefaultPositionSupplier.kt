/*
 * A supplier that returns position 0 every time it is called.
 */
package o

object DefaultPositionSupplier : () -> Int {
    override fun invoke(): Int = 0
}
