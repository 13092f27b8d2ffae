/*
 * Supplies the constant 1, used as the position to focus during layout.
 */
package o

object SingleSpanSupplier : () -> Int {

    override fun invoke() = 1

}
