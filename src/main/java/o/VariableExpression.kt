/*
 * Models a variable reference whose identity is its name alone, since equals and hashCode both use
 * only name.
 */
package o

/**
 * Represents a variable reference expression.
 */
class VariableExpression protected constructor() : Expression() {
    /**
     * The name of the variable.
     */
    lateinit var name: String
        private set

    override fun toString(): String {
        return "BVariable(name=$name)"
    }

    override fun hashCode(): Int {
        // Reading name before it is set throws UninitializedPropertyAccessException, here and in
        // equals.
        return name.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VariableExpression) return false

        if (name != other.name) return false

        return true
    }
}
