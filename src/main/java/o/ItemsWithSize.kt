/*
 * Pairs FlowControlItem entries with a size value kept apart from the list.
 */
package o

data class ItemsWithSize(
    val size: Int,
    val items: List<FlowControlItem>
)
