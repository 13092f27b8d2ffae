/*
 * Chooses, by a flag fixed at construction, between labelling and sizing each expression through
 * UrlHelper.
 */
package o

internal class TextChangeHandler(
  private val flag: Boolean,
  private val label: String?,
  private val sizeSpec: SizeSpec?
) : (Expression) -> Unit {
    override fun invoke(expression: Expression) {
        applyChange(expression)
    }

    fun applyChange(expression: Expression) {
        // When true, prepare runs and then a non-null label is attached; sizeSpec is ignored.
        if (flag) {
            UrlHelper.prepare(expression)
            label?.let {
                UrlHelper.attachLabel(expression, it)
            }
        } else {
            // When false, label is ignored, and a null sizeSpec leaves the expression unchanged.
            sizeSpec?.let {
                UrlHelper.attachSize(expression, it)
            }
        }
    }
}
