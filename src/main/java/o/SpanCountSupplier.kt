/*
 * Supplies the constant 3, given to GridSections when building the layout section.
 */
package o

object SpanCountSupplier : () -> Int {

    override fun invoke() = 3

}
