package app

/**
 * A simple set algebra expression type, supporting the bare minimum elements.
 *
 * @param T the type of the elements used in the expression
 */
sealed class SetExpression<out T> {
    /**
     * Typed as Nothing so that, by covariance, Empty and Full fit any SetExpression<T>.
     */
    object Empty : SetExpression<Nothing>()
    object Full : SetExpression<Nothing>()

    data class Element<T : Any>(val value: T) : SetExpression<T>()
    data class Not<T>(val operand: SetExpression<T>) : SetExpression<T>()

    data class And<T>(val operands: Set<SetExpression<T>>) : SetExpression<T>()
    data class Or<T>(val operands: Set<SetExpression<T>>) : SetExpression<T>() {
        /**
         * An Or with no operands prints as an empty string.
         */
        override fun toString(): String = operands.joinToString(" | ")
    }
}
