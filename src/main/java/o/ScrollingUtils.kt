/*
 * Builds a ScrollingView from a node and parent coordinates, and rebuilds a ScrollExtent with its
 * scale and anchor state converted. It also picks an arrow direction Int from the layout direction
 * and an optional custom direction.
 */
package o

public fun ScrollNode?.scrollingFor(
	parentLayoutCoordinates: PointerIconCompat?
): ScrollingView? {
	return findScrolling(this, parentLayoutCoordinates)
}

public fun wrapExtent(
	scrollIndicatorAmount: ScrollExtent,
	layoutDirection: ViewCompat.Api30Impl
): ScrollExtent {
	return ScrollExtent(
		ScaleGestureDetectorCompat.valueOf(scrollIndicatorAmount.scaleState()),
		AnchorScrollStates.resolve(scrollIndicatorAmount.anchorScrollState(), layoutDirection),
		scrollIndicatorAmount.scrollingView()
	)
}

public fun resolveDirection(
	layoutDirection: ViewCompat.Api30Impl,
	customArrowDirection: ViewCompat.Api15Impl?
): Int {
	val arrowDirection = ViewCompat.Api15Impl.cancel.values()

	return when {
		// A custom direction that passes the valueOf check is not used itself but replaced by a
		// value chosen per Ltr or Rtl.
		customArrowDirection != null && ViewCompat.Api15Impl.valueOf(customArrowDirection.asBinder(), arrowDirection) ->
			when (layoutDirection) {
				ViewCompat.Api30Impl.Ltr -> ViewCompat.Api15Impl.cancel.INotificationSideChannel()
				ViewCompat.Api30Impl.Rtl -> ViewCompat.Api15Impl.cancel.valueOf()
			}

		// With no custom direction, the default depends only on Ltr versus Rtl. A custom direction
		// that fails the check falls through and is returned as its own asBinder value.
		customArrowDirection == null -> when (layoutDirection) {
			ViewCompat.Api30Impl.Ltr -> ViewCompat.Api15Impl.cancel.cancelAll()
			ViewCompat.Api30Impl.Rtl -> ViewCompat.Api15Impl.cancel.cancel()
		}

		else -> customArrowDirection.asBinder()
	}
}

private fun findScrolling(
	node: ScrollNode?,
	parentCoordinates: PointerIconCompat?
): ScrollingView? {
	return when {
		// No ScrollingView is made only when both inputs are null. If just one is null, the
		// factory still runs.
		node == null && parentCoordinates == null -> null
		else -> ScrollingViewFactory.create(node, parentCoordinates)
	}
}
