package shared

/**
 * What the search results list reports back to its screen: a tap on a suggested search query.
 */
interface SearchResultsCallbacks {
    fun onQueryClick(query: Query)

    /** A search query the results list offers. */
    interface Query
}
