/*
 * Function object that sets the stored string, wrapped as a TextValue, as each received
 * expression's text.
 */
package o

internal class ExpressionRouterA(private val value: String) : (ExpressionScope) -> Unit {
    override fun invoke(expression: ExpressionScope) {
        route(expression)
    }

    fun route(expression: ExpressionScope) {
        TextProperties.setText(expression, TextValue(value))
    }
}
