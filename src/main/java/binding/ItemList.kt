/*
 * Holds a list of strings as a data value with its own text output.
 */
package binding

data class ItemList(val items: List<String>) {
    override fun toString(): String = "writeFile(cancelAll=$items)"
}
