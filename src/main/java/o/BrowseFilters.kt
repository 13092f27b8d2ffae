/*
 * Provides a fixed detector: the all-browse category, an "All" label and an empty list.
 */
package o

import com.raltabex.dto.BrowseCategory

class BrowseFilters @Injectable constructor() : Filters {
    override val detector: DeviceInfo2 = DeviceInfo2(BrowseCategory.allBrowseCategory, "All", emptyList())
}
