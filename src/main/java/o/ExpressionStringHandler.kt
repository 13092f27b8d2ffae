/*
 * Callback that passes its label to UrlHelper.attachCaption for each expression it receives.
 */
package o

internal class ExpressionStringHandler(
  private val label: String?
) : (Expression) -> Unit {

  override fun invoke(expression: Expression) {
    attachText(expression)
  }

  fun attachText(expression: Expression) {
    // A null label leaves the expression untouched.
    label?.let {
      UrlHelper.attachCaption(expression, it)
    }
  }

}
