/*
 * Data class holding a ViewAttribute list, printed under a fixed label.
 */
package o

internal data class ViewAttributeList(
    val items: List<ViewAttribute>
) {
    override fun toString(): String {
        return "fromCustomAction(findIgnoreUnknownProperties=$items)"
    }
}
