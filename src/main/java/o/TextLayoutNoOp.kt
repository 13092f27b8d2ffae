/*
 * Provides one shared callback that accepts a TextLayout and does nothing.
 */
package o

internal object TextLayoutNoOp : (TextLayout) -> Unit {
    override fun invoke(textLayout: TextLayout) {
    }
}
