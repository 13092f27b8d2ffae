/*
 * Extension functions append a ScrollableElement to a modifier chain. The shorter overload passes
 * a null interaction source and forwards to the longer one, which also takes a drag predicate that
 * defaults to CanDragDefaults. The private values below are fixed helpers: a filter on entry type
 * codes, a no-op suspend action, an identity scaler, a fling behaviour that returns zero, a
 * provider of false and a loop that waits for one event kind.
 */
package o

import androidx.compose.foundation.gestures.ScrollableElement
import kotlinx.coroutines.CoroutineScope

/**
 * Appends a [ScrollableElement] without an interaction source.
 */
fun ModifierChain.scrollableModifier(
    orientation: ScrollOrientation,
    state: ScrollingState,
    enabled: Boolean = true,
    reverseDirection: Boolean = false,
    flingBehavior: FlingBehavior? = null,
    onDraggingChangedCallback: DraggingChangedCallback? = null
): ModifierChain = scrollableModifier(
    orientation,
    state,
    null,
    enabled,
    reverseDirection,
    flingBehavior,
    onDraggingChangedCallback
)

/**
 * Appends a [ScrollableElement] built from the given arguments.
 */
fun ModifierChain.scrollableModifier(
    orientation: ScrollOrientation,
    state: ScrollingState,
    interactionSource: AccessibilityManagerCompatApi19Impl?,
    enabled: Boolean = true,
    reverseDirection: Boolean = false,
    flingBehavior: FlingBehavior? = null,
    onDraggingChangedCallback: DraggingChangedCallback? = null,
    canDrag: CanDrag = CanDragDefaults.defaultValue()
): ModifierChain {
    // The arguments reach the element in the order declared, and no value is checked or changed
    // here.
    return this.then(
        ScrollableElement(
            orientation,
            state,
            interactionSource,
            enabled,
            reverseDirection,
            flingBehavior,
            onDraggingChangedCallback,
            canDrag
        )
    )
}

/**
 * An entry is kept only when the dispatch on its type code and the excluded code returns false.
 * The result is cast to Boolean, so any other return type throws ClassCastException.
 */
private val NotMarketingFilter: (FilterEntry) -> Boolean = { marketing ->
    val code = marketing.typeCode()
    val excluded = EntryType.Companion.excludedCode()
    !(EntryType.dispatch(arrayOf<Any?>(code, excluded), 623905917, -623905917, code) as Boolean)
}

/**
 * Ignores its packed value and returns at once.
 */
private val NoOpSuspendAction: suspend CoroutineScope.(PackedValue) -> Unit = {}

private val identityScaler = object : FloatScaler {
    // Returns the input unchanged: 2.5f scales to 2.5f.
    override fun scale(decayX: Float) = decayX
}

/**
 * The lambda handed to create always returns false.
 */
private val FalseProvider: LocalValue<Boolean> = TakeClassAgainConfirmationParameterCreator.create { false }

private val zeroFloatAnimator = object : FlingBehavior {
    // Ignores both the scaler and the velocity and returns 0f.
    override suspend fun performFling(scaler: FloatScaler, initialVelocity: Float) = 0f
}

// Scale factor fixed at 1.
private val contextWithScale = object : ContextWithScale {
    override fun scale(): Float {
        return 1f
    }
}

// Waits until an event of the target kind arrives and returns it.
private suspend fun awaitInvalidParameter(scope: EventAwaitScope): InvalidParameterException {
    // Events of other kinds are dropped, and the only exit is a match.
    while (true) {
        val invalidParameter = scope.awaitEvent()
        if (EventKind.matches(invalidParameter.kind(), EventKind.Companion.target())) {
            return invalidParameter
        }
    }
}

// Density and font scale both fixed at 1.
private val densityScope = object : DensityScope {
    override val fontScaleValue: Float = 1f

    override val densityValue = 1f
}
