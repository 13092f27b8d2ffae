/*
 * Wraps a name as a BValue, which toString prints as BVariable.
 */
package o

data class Variable protected constructor(val name: String) : BValue() {
    override fun toString() = "BVariable(name=$name)"
}
