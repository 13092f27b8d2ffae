/*
 * Immutable value pair of a nullable label and a state.
 */
package o

data class AroundViewIndicators(
    val label: String?,
    val state: String
) {
    /**
     * Prints label under cancelAll and state under values.
     */
    override fun toString(): String {
        return "getAroundViewIndicators(cancelAll=$label, values=$state)"
    }
}
