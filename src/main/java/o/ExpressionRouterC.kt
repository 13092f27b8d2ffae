/*
 * For each expression scope it receives, wraps the stored string in a TextValue and sets it as
 * text.
 */
package o

internal class ExpressionRouterC(private val value: String) : (ExpressionScope) -> Unit {
    override fun invoke(expression: ExpressionScope) {
        route(expression)
    }

    fun route(expression: ExpressionScope) {
        TextProperties.setText(expression, TextValue(value))
    }
}
