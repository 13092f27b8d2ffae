/*
 * Orders categories by where their slug sits in the given list; every unlisted slug ranks as
 * slugs.size, so unlisted slugs sort last and tie with each other.
 */
package o

internal class CategoryOrderComparator<T : BrowseCategory>(private val slugs: List<String>) : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        val leftIndex = slugs.indexOf(left.info().slug)
        val first = if (leftIndex < 0) slugs.size else leftIndex
        val rightIndex = slugs.indexOf(right.info().slug)
        val second = if (rightIndex < 0) slugs.size else rightIndex
        return first.compareTo(second)
    }
}
