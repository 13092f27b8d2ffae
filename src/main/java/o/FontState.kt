package o

/**
 * State of a loaded value: ValidFontFlow passes on only [Loaded] states, and ValidValueFlow takes
 * their values, skipping null ones.
 */
abstract class FontState {
    /** Not loaded yet: ValidFontFlow drops it. */
    object Loading : FontState()

    /** A loaded state; its value may be null. */
    data class Loaded(val value: Double?) : FontState()
}
