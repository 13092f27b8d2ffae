/*
 * Wraps a list of page entries, with data-class value equality.
 */
package o

data class PageItems(val items: List<PageEntry>) {
    override fun toString(): String = "-deprecated_domain(accessgetALLcp=$items)"
}
