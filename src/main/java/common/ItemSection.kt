/*
 * Holds one section's id, position, count, optional title and items.
 */
package common

data class ItemSection(
    val id: Int,
    val position: Int,
    val count: Int,
    val title: String?,
    val items: List<SectionItem>
) {
}
