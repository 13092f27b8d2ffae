/*
 * Wraps a string with value-based equality. equals and hashCode both depend only on the wrapped
 * string, so two instances holding equal strings match as map or set keys.
 */
package app

public class TextValue(public val value: String) {

    override fun toString(): String = "requestCurrentPermissions(BuiltInFictitiousFunctionClassFactory=$value)"

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is TextValue) {
            false
        } else {
            value == other.value
        }
    }
}
