/*
 * Singleton function mapping an element list to its element count.
 */
package o

object ListSizeMapper: (List<Element>) -> Int {
    override fun invoke(list: List<Element>): Int {
        return list.size
    }
}
