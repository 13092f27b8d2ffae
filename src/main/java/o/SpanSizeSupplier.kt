package o

internal class SpanSizeSupplier(
    private val section: CompletedProgramsSection
) : () -> SpanSize.SpanSizeLookup {

    override fun invoke(): SpanSize.SpanSizeLookup {
        return lookup()
    }

    /**
     * Builds the span size lookup for completed program items.
     */
    fun lookup(): SpanSize.SpanSizeLookup {
        // Each call builds a new lookup backed by the completed programs span size.
        return spanSizeOf(CompletedSpanSizeProvider(section))
    }
}
