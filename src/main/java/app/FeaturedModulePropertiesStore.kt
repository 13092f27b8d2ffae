/*
 * Holds at most one FeaturedModuleProperties value at a time: setProperties replaces it,
 * getProperties reads it, and clearProperties empties it.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties

class FeaturedModulePropertiesStore @Injectable constructor() {

    private var featuredProperties: FeaturedModuleProperties? = null

    public fun setProperties(
        feedProperties: String,
        source: NavigationSource?,
        rowIndex: Int?
    ) {
        // A null source leaves any earlier value in place instead of clearing it.
        if (source == null) return
        this.featuredProperties = FeaturedModuleProperties(
            feedProperties, source.sourceName(), rowIndex
        )
    }

    public fun getProperties(): FeaturedModuleProperties? {
        return featuredProperties
    }

    public fun clearProperties() {
        featuredProperties = null
    }
}
