/*
 * Reports a chosen filter value with its prior count, or a cancellation.
 */
package o

interface BrowseFiltersCallback {
    fun onSelected(filterId: String, filterValueId: String, previousFilterCount: FilterCount)

    fun onCancel()
}
