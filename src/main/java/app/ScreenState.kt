package app

/**
 * Sealed set of screen states, four singleton objects and Flagged carrying a boolean, so a when
 * over them can be exhaustive.
 */
sealed class ScreenState {
    object Idle : ScreenState()
    object Loading : ScreenState()
    data class Flagged(val flag: Boolean) : ScreenState() {
        override fun toString(): String {
            return "setIconSize(ProtoBufTypeBuilder=$flag)"
        }
    }
    object Empty : ScreenState()
    object Closed : ScreenState()
}
