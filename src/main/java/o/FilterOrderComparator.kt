package o

import com.raltabex.dto.Filter
import java.util.Comparator

class FilterOrderComparator : Comparator<Filter> {
    override fun compare(o1: Filter, o2: Filter): Int {
        // A name missing from slugs() gets index -1, so it sorts first.
        return FilterSlugOrder.slugs().indexOf(o1.name).compareTo(
            FilterSlugOrder.slugs().indexOf(o2.name)
        )
    }

}
