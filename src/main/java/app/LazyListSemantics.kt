/*
 * Returns a list semantic state that is kept in the composer's remembered-value slot and is
 * rebuilt only when the composer reports a change in state or isVertical, or when no value has
 * been stored yet. The outer group wraps optional trace events, and the inner group scopes the
 * remembered slot, so each startGroup must be matched by its endGroup in this order.
 */
package app

/**
 * Remembers the semantic state of a lazy list; a new one is created when [state] or
 * [isVertical] changes.
 */
fun rememberLazyListSemanticState(
    state: ListScrollState,
    isVertical: Boolean,
    composer: GroupComposer,
    changed: Int
): ListSemanticState {
    composer.startGroup(596174919)
    ComposeTracing.sourceInformation(composer, "C(rememberLazyListSemanticState)P(1)27@961L107:LazyListSemantics.kt#428nma")
    if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventStart(
            596174919, changed, -1,
            "androidx.compose.foundation.lazy.rememberLazyListSemanticState (LazyListSemantics.kt:23)"
        )
    }
    composer.startGroup(511388516)
    ComposeTracing.sourceInformation(composer, "CC(remember)P(1,2):Composables.kt#9igjgp")
    // Both changed calls always run because the non-short-circuit or is used, so the composer sees
    // both inputs on every pass.
    val stateChanged = composer.changed(state)
    val verticalChanged = composer.changed(isVertical)
    var remembered = composer.rememberedValue()
    if (stateChanged or verticalChanged || remembered === GroupComposer.emptyMarker()) {
        remembered = ListSemanticStates.create(state, isVertical)
        composer.updateRememberedValue(remembered)
    }
    composer.endGroup()
    // This cast holds because the slot is only written here with the result of
    // ListSemanticStates.create.
    val semanticState = remembered as ListSemanticState
    if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventEnd()
    }
    composer.endGroup()
    return semanticState
}
