/*
 * Supplies a fixed span count of 2, equal to the discipline grid's columns.
 */
package o

object SpanCountProvider : () -> Int {
    override fun invoke() = spanCount()

    fun spanCount(): Int {
        return 2
    }
}
