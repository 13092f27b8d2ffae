/*
 * One shared instance serves every caller that passes it as a callback, and invoke just delegates
 * to visit.
 */
package o

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Default no-op handler for Expression instances.
 */
internal object ExpressionVisitHandler : (Expression) -> Unit {
    override fun invoke(expression: Expression) {
        visit(expression)
    }

    fun visit(expression: Expression) {
    }

}
