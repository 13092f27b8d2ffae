/*
 * Holds three strings, and toString prints them under the labels values, cancelAll and cancel.
 */
package o

public data class SetterVisibility(public val key: String, public val label: String, public val value: String) {
    override fun toString(): String {
        return "withSetterVisibility(values=$key, cancelAll=$label, cancel=$value)"
    }
}
