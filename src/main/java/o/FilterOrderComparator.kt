package o

import com.raltabex.dto.Filter
import core.FilterSlugs
import java.util.Comparator

class FilterOrderComparator : Comparator<Filter> {
    override fun compare(o1: Filter, o2: Filter): Int {
        // A name missing from getFilterSlugs() gets index -1, so it sorts first.
        return FilterSlugs.getFilterSlugs().indexOf(o1.name).compareTo(
            FilterSlugs.getFilterSlugs().indexOf(o2.name)
        )
    }

}
