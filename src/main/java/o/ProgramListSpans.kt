/*
 * Turns integer resources from the injected ResourceProvider into collections-list span sizes,
 * with one method for each of the error, loading and item states.
 */
package o

class ProgramListSpans @Injectable constructor(
    private val resources: ResourceProvider
) {

    // Each span size is built through an indirect call from a deferred resource lookup.
    fun errorSpan(): CollectionsListResponse.SpanSize {
        // The lambda puts off the resource read, and the constant arguments are the same in all
        // three methods, so only the wrapped resource id differs.
        return CollectionsListLayout.dispatch(
            arrayOf<Any>({ resources.getInteger(R.integer.program_collection_list_error_span) }),
            210488424, -210488424, System.currentTimeMillis().toInt()
        ) as CollectionsListResponse.SpanSize
    }
    fun loadingSpan(): CollectionsListResponse.SpanSize {
        return CollectionsListLayout.dispatch(
            arrayOf<Any>({ resources.getInteger(R.integer.program_collection_list_loading_span) }),
            210488424, -210488424, System.currentTimeMillis().toInt()
        ) as CollectionsListResponse.SpanSize
    }

    fun itemSpan(): CollectionsListResponse.SpanSize {
        // The as cast throws if dispatch returns null or any value that is not a SpanSize.
        return CollectionsListLayout.dispatch(
            arrayOf<Any>({ resources.getInteger(R.integer.program_collection_list_item_span) }),
            210488424, -210488424, System.currentTimeMillis().toInt()
        ) as CollectionsListResponse.SpanSize
    }
}
