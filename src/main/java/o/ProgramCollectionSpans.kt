package o

/**
 * Each lookup below can yield null, since store.lookup returns Int?.
 */
class ProgramCollectionSpans @Injectable constructor(private val store: TagStore) {

    /**
     * This is a getter, so LazyValues.of runs again on every read rather than once per
     * ProgramCollectionSpans instance.
     */
    val loadingSpan: LazyValue.Ref<Int?>
        get() = LazyValues.of { loadingSpanValue() }

    val errorSpan: LazyValue.Ref<Int?>
        get() = LazyValues.of { errorSpanValue() }

    val infoSpan: LazyValue.Ref<Int?>
        get() = LazyValues.of { store.lookup(TagResources.Spans.program_collection_detail_info_span) }

    val classSpan: LazyValue.Ref<Int?>
        get() = LazyValues.of { store.lookup(TagResources.Spans.program_collection_detail_class_span) }

    private fun loadingSpanValue(): Int? {
        return store.lookup(TagResources.Spans.program_collection_detail_loading_span)
    }

    private fun errorSpanValue(): Int? {
        return store.lookup(TagResources.Spans.program_collection_detail_error_span)
    }
}
