package common

/**
 * A view whose alpha follows its focus: FocusAwareItemAnimator animates an added item to
 * [focusedAlpha] or [unfocusedAlpha], whichever matches the item's focus at that moment.
 */
interface FocusAlphaView {
    val focusedAlpha: Float
    val unfocusedAlpha: Float
}
