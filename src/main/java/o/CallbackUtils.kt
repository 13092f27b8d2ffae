/*
 * Builds an ActionDispatcher that measures every SpanItem with a SpanDispatcher, turns the
 * measured pair into width and height according to orientation, and hands a bind step to
 * SpanBridge.create. It also adds ResultWrapper accessors that return a default when the wrapper
 * is null.
 */
package o

internal fun createActionDispatcher(
    orientation: Orientation,
    callback: (Int, IntArray, Direction, Density, IntArray) -> Unit,
    spacing: Float,
    span: TokenSource,
    level: ChangeListener,
): ActionDispatcher = object : ActionDispatcher {
    override fun dispatch(
        info: ActionRequest,
        position: List<SpanItem>,
        id: Long,
    ): DispatchResult {
        // One null slot per item, handed to the dispatcher that later measures and binds.
        val cache = arrayOfNulls<SpanHolder>(position.size)
        val dispatcher =
            SpanDispatcher(orientation, callback, spacing, span, level, position, cache)
        val counts = dispatcher.measure(info, id, start = 0, end = position.size)
        // Horizontal takes width from first and height from second, and any other orientation
        // swaps them, so (100, 40) gives 40 wide and 100 high.
        val width: Int = if (orientation == Orientation.Horizontal) counts.first else counts.second
        val height: Int = if (orientation == Orientation.Horizontal) counts.second else counts.first
        return SpanBridge.create(
            info = info,
            width = width,
            height = height,
        ) { holder ->
            dispatcher.bind(
                holder = holder,
                size = counts,
                start = 0,
                end = info.count()
            )
        }
    }
}

internal fun ActivityStack.topResultWrapper() = top() as? ResultWrapper

internal fun ResultWrapper?.scaleOf() = this?.scale() ?: 0f

internal fun ResultWrapper?.isLockedOrDefault() = this?.isLocked() ?: true

internal fun ResultWrapper?.listenerOf() = this?.listener()

internal fun ResultWrapper?.hasActiveListener() = listenerOf()?.isActive ?: false
