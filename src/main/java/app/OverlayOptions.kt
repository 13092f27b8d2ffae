/*
 * Holds six view flags and a SecureMode, compared by value; a second constructor omits selected
 * and passes false for it.
 */
package app

class OverlayOptions(
    val enabled: Boolean = false,
    val visible: Boolean = true,
    val focusable: Boolean = true,
    val mode: SecureMode = SecureMode.Inherit,
    val animated: Boolean = true,
    val clickable: Boolean = true,
    val selected: Boolean = false
) {
    /**
     * Positional arguments map one-to-one onto the primary constructor's first six parameters.
     */
    constructor(
        enabled: Boolean = false,
        visible: Boolean = true,
        focusable: Boolean = true,
        mode: SecureMode = SecureMode.Inherit,
        animated: Boolean = true,
        clickable: Boolean = true
    ) : this(enabled, visible, focusable, mode, animated, clickable, false)

    /**
     * Two options are equal only when all seven properties match; reference identity
     * short-circuits the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OverlayOptions) return false
        if (enabled != other.enabled) return false
        if (visible != other.visible) return false
        if (focusable != other.focusable) return false
        if (mode != other.mode) return false
        if (animated != other.animated) return false
        if (clickable != other.clickable) return false
        return selected == other.selected
    }

    /**
     * Folds each property into the result with multiplier 31, so options that are equal under
     * equals always get the same hash; visible also seeds the starting value.
     */
    override fun hashCode(): Int {
        var result = visible.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + visible.hashCode()
        result = 31 * result + focusable.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + animated.hashCode()
        result = 31 * result + clickable.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }
}
