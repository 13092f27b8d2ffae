/*
 * Compose modifier helpers. Given a handler, clickable builds a composed modifier that remembers
 * one interaction tracker across recompositions and adds a click handler with no indication; given
 * null, it returns the modifier unchanged. then appends a block's modifier only when its condition
 * is true.
 */
package app

fun UiModifier.clickable(content: (() -> Unit)?): UiModifier = composed(factory = { submitLink, interpolator, i ->
	var linearAccelerateInterpolator: UiModifier = submitLink
	interpolator.startGroup(-931292699)
	if (CompositionTracing.isTracing()) {
		CompositionTracing.beginTrace(-931292699, i, -1, "com.calmevan.compose.components.extensions.clickable.<anonymous> (ModifierExtensions.kt:14)")
	}
	content?.let {
		interpolator.startGroup(171384572)
		// Reuse the remembered interaction tracker, creating it on first composition
		var interactionTracker = interpolator.rememberedValue()
		// Empty means nothing has been remembered yet, so a tracker is created and stored once.
		if (interactionTracker === UiComposer.Empty) {
			interactionTracker = InteractionTrackers.create()
			interpolator.updateRememberedValue(interactionTracker)
		}
		val clickModifier = interactionTracker as InteractionTracker
		interpolator.endGroup()
		linearAccelerateInterpolator = ClickableModifiers.withClickHandler(
			modifier = submitLink,
			interactionSource = clickModifier,
			indication = null,
			onClick = it,
		)
	}
	if (CompositionTracing.isTracing()) {
		CompositionTracing.endTrace()
	}
	interpolator.endGroup()
	return@composed linearAccelerateInterpolator
})

inline fun UiModifier.then(condition: Boolean, block: (UiModifier) -> UiModifier): UiModifier {
	// block receives the base UiModifier rather than this, so its result is chained after the
	// receiver instead of wrapping it.
	return if (condition) andThen(block(UiModifier)) else this
}
