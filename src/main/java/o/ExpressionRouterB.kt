/*
 * Sets the stored string as the text of every expression scope passed in, through TextProperties.
 */
package o

internal class ExpressionRouterB(private val value: String) : (ExpressionScope) -> Unit {
    override fun invoke(expression: ExpressionScope) {
        route(expression)
    }

    fun route(expression: ExpressionScope) {
        TextProperties.setText(expression, TextValue(value))
    }
}
