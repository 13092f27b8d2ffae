/*
 * Supplies an empty list measure result and a function that remembers a saveable ListScrollState.
 * The function opens a group and resolves the index and offset from the defaults bitmask. It then
 * caches a factory lambda keyed on those two values and passes it with the state's saver to
 * Saveables.remember. Every startGroup is matched by an endGroup in reverse order, and the trace
 * end runs only when a trace is in progress.
 */
package app

/**
 * Holds the value DimensionUnits gives for one unit, computed once at load.
 */
val oneUnitDimension: Float = DimensionUnits.of(1)

/** Measure result with no items, no size and no alignment lines. */
val emptyMeasureResult: ListMeasureResult = ListMeasureResult(
    null,
    0,
    false,
    0.0f,
    object : MeasuredLayout {
        // Zero width, zero height and no alignment lines, so placing this layout does nothing.
        override val width: Int = 0
        override val height: Int = 0
        override val alignmentLines: Map<AlignmentKey, Int> = emptyMap()

        override fun placeChildren() {}
    },
    0.0f,
    false,
    emptyList<VisibleItem>(),
    0,
    0,
    0,
    false,
    ScrollAxis.Vertical,
    0,
    0,
)

/**
 * Remembers a saveable [ListScrollState]; bits 1 and 2 of [defaults] reset the
 * initial index and offset to 0.
 */
fun rememberListScrollState(
    initialIndex: Int,
    initialOffset: Int,
    composer: GroupComposer,
    changed: Int,
    defaults: Int,
): ListScrollState {
    composer.startGroup(1470655220)
    ComposeTracing.sourceInformation(composer, "C(rememberLazyListState)78@3494L176:LazyListState.kt#428nma")
    // Each bit of defaults picks 0 over the argument: defaults 3 zeroes both, and defaults 2 keeps
    // initialIndex but zeroes the offset.
    val firstIndex = if (defaults and 1 != 0) 0 else initialIndex
    val firstOffset = if (defaults and 2 != 0) 0 else initialOffset
    if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventStart(1470655220, changed, -1, "androidx.compose.foundation.lazy.rememberLazyListState (LazyListState.kt:77)")
    }
    val inputs = arrayOf<Any?>()
    val saver = ListScrollState.Companion.saver()
    composer.startGroup(2079514038)
    // Both changed calls run every time, because `or` does not short-circuit.
    val indexChanged = composer.changed(firstIndex)
    val offsetChanged = composer.changed(firstOffset)
    var remembered = composer.rememberedValue()
    // The lambda is rebuilt only when the index or offset changed or nothing is cached yet.
    if (indexChanged or offsetChanged || remembered === GroupComposer.Sentinels.empty()) {
        remembered = {
            ListScrollState(
                firstIndex,
                firstOffset,
            )
        }
        composer.updateRememberedValue(remembered)
    }
    @Suppress("UNCHECKED_CAST")
    val factory = remembered as () -> ListScrollState
    composer.endGroup()
    val state = Saveables.remember(inputs, saver, null, factory, composer, 72, 4) as ListScrollState
    if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventEnd()
    }
    // Closes the outer group opened at the start of the function.
    composer.endGroup()
    return state
}
