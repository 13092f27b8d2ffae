/*
 * Singleton that fits anywhere an (Expression) -> Unit callback is expected; invoke forwards to
 * checkExpression, which reads nothing from the expression.
 */
package o

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Default no-op handler for Expression instances.
 */
internal object ExpressionNoOpHandler : (Expression) -> Unit {
    override fun invoke(expression: Expression) {
        checkExpression(expression)
    }
    fun checkExpression(expression: Expression) {
    }

}
