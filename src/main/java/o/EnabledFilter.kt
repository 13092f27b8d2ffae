/*
 * Accepts an element only when its nodeSettings exist and report enabled.
 */
package o

internal object EnabledFilter : (LayoutElement) -> Boolean {
    override fun invoke(c: LayoutElement): Boolean = c.nodeSettings?.isEnabled == true
}
