package o

import com.raltabex.dto.FilterValue
import java.util.Comparator

// Orders entries by the position of their slug in INSTRUCTOR_SLUGS; unknown slugs go last.
internal class SortByFilterOrder : Comparator<Map.Entry<String, FilterValue>> {
    /**
     * compareTo cannot overflow, whereas subtracting Int.MAX_VALUE could. sortedWith is stable, so
     * equal positions keep their incoming order.
     */
    override fun compare(o1: Map.Entry<String, FilterValue>, o2: Map.Entry<String, FilterValue>): Int {
        val o1Position = FilterMapper.INSTRUCTOR_SLUGS.indexOf(o1.key).takeUnless { it == -1 } ?: Int.MAX_VALUE
        val o2Position = FilterMapper.INSTRUCTOR_SLUGS.indexOf(o2.key).takeUnless { it == -1 } ?: Int.MAX_VALUE

        return o1Position.compareTo(o2Position)
    }
}
