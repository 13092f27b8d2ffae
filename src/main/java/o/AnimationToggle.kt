package o

/**
 * Switches an animation on or off; InlineMarker flips it through enable and disable.
 */
interface AnimationToggle {
    fun setEnabled(enabled: Boolean)
}
