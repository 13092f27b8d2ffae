/*
 * Orders slugs by their index in FilterMapper.INSTRUCTOR_SLUGS. Slugs absent from it get
 * Int.MAX_VALUE and sort after all listed ones.
 */
package o

import java.util.Comparator

internal class SortBySlugIndex : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        val o1Position = FilterMapper.INSTRUCTOR_SLUGS.indexOf(o1).takeIf { it != -1 } ?: Int.MAX_VALUE
        val o2Position = FilterMapper.INSTRUCTOR_SLUGS.indexOf(o2).takeIf { it != -1 } ?: Int.MAX_VALUE

        return o1Position.compareTo(o2Position)
    }
}
