// Stand-in for Mapbox Maps' style expression type (com.mapbox.maps.extension.style.expressions
// .generated.Expression, Mapbox's private repository, not reachable here): an operator with its
// arguments, built with the builders the project's DSL blocks receive. No renderer evaluates it;
// toString gives the JSON-like form.
package com.mapbox.maps.extension.style.expressions.generated

class Expression internal constructor(val operator: String, val arguments: List<Any?>) {

    override fun toString(): String =
        if (operator == LITERAL) render(arguments.firstOrNull())
        else "[\"$operator\"" + arguments.joinToString("") { ", " + render(it) } + "]"

    private fun render(value: Any?): String = when (value) {
        is String -> "\"$value\""
        null -> "null"
        else -> value.toString()
    }

    /** Collects the arguments of an expression, in the order the block adds them. */
    open class ExpressionBuilder internal constructor(internal val operator: String) {
        internal val arguments = ArrayList<Any?>()

        fun literal(value: Double) {
            arguments.add(Expression(LITERAL, listOf(value)))
        }

        fun literal(value: Long) {
            arguments.add(Expression(LITERAL, listOf(value)))
        }

        fun literal(value: String) {
            arguments.add(Expression(LITERAL, listOf(value)))
        }

        fun literal(value: Boolean) {
            arguments.add(Expression(LITERAL, listOf(value)))
        }

        fun get(key: String) {
            arguments.add(Expression("get", listOf(key)))
        }

        /** A stop: its own arguments (input, output) are added in place. */
        fun stop(block: ExpressionBuilder.() -> Unit) {
            val stop = ExpressionBuilder("stop").apply(block)
            arguments.addAll(stop.arguments)
        }

        internal fun build(): Expression = Expression(operator, ArrayList(arguments))
    }

    /** The builder of interpolate: the interpolation kind, the input, then the stops. */
    class InterpolatorBuilder internal constructor() : ExpressionBuilder("interpolate") {
        fun linear() {
            arguments.add(Expression("linear", emptyList()))
        }

        fun zoom() {
            arguments.add(Expression("zoom", emptyList()))
        }
    }

    companion object {
        internal const val LITERAL = "literal"

        internal fun build(operator: String, block: ExpressionBuilder.() -> Unit): Expression =
            ExpressionBuilder(operator).apply(block).build()

        internal fun interpolator(block: InterpolatorBuilder.() -> Unit): Expression =
            InterpolatorBuilder().apply(block).build()
    }
}
