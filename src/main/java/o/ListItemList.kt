/*
 * Wraps a list of ListItem values with data-class equality and a custom toString.
 */
package o

public data class ListItemList(
    public val items: List<ListItem>,
) {
    override fun toString(): String = "strictEqualSimpleTypes(findIgnoreUnknownProperties=$items)"
}
