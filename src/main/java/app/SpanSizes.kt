package app

/**
 * Holds the span sizes of the program list items, each read from an integer resource.
 */
class SpanSizes @Inject constructor(private val context: ResourceReader) {

    // Span size for each view type, resolved on first use
    private val inProgressLazy = lazy {
        Resolvables.of { context.getInteger(R.integer.inprogress_programs_span_size) }
    }
    /**
     * Pending takes the available-programs span size.
     */
    private val pendingLazy = lazy {
        Resolvables.of { context.getInteger(R.integer.available_programs_span_size) }
    }
    /**
     * Default takes the loading-indicator size, and fallback takes the error-item size.
     */
    private val defaultLazy = lazy {
        Resolvables.of { context.getInteger(R.integer.browse_program_loading_indicator_span_size) }
    }
    private val fallbackLazy = lazy {
        Resolvables.of { context.getInteger(R.integer.browse_program_error_item_span_size) }
    }

    /**
     * Each Resolvable is built once per instance, on first read.
     */
    val inProgressSubscriptions: Resolvable.Value by inProgressLazy

    val pendingSubscriptions: Resolvable.Value by pendingLazy

    val defaultSubscriptions: Resolvable.Value by defaultLazy

    val fallbackSubscriptions: Resolvable.Value by fallbackLazy
}
