/*
 * Ranks multi-select slug keys by position in FilterMapper.INSTRUCTOR_SLUGS. Unlisted slugs go
 * last and compare equal to one another.
 */
package o

import java.util.Comparator

internal class SortBySlugOrder : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        val o1Position = FilterMapper.INSTRUCTOR_SLUGS.indexOf(o1).takeUnless { it == -1 } ?: Int.MAX_VALUE
        val o2Position = FilterMapper.INSTRUCTOR_SLUGS.indexOf(o2).takeUnless { it == -1 } ?: Int.MAX_VALUE

        return o1Position.compareTo(o2Position)
    }
}
