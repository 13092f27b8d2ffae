package app

import com.calmevan.navigation.common.NavigationSource

/**
 * Matches class names against [filters].
 * ClassNameFilter sub-classes implement [handle] to handle a matching class.
 */
abstract class ClassNameFilter {

    /**
     * Class name filters
     */
    abstract val filters: List<ClassNamePattern>

    /**
     * Indicates whether the provided className matches any of the [filters]
     */
    fun matchesAny(className: String): Boolean {
        // Returns false when filters is empty, and stops at the first pattern that matches, so
        // pattern order only changes how many are tried.
        return filters.any { filter ->
            filter.pattern.matches(className)
        }
    }

    /**
     * Handle class corresponding to the navigation params
     */
    abstract fun handle(className: String, source: NavigationSource)
}
