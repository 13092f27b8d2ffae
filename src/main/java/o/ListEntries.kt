/*
 * Wraps a list of ListEntry items in one value.
 */
package o

public data class ListEntries(
    public val items: List<ListEntry>,
) {
    override fun toString(): String = "getMagX(setIconSize=$items)"
}
