package o

/**
 * The progress report screen's flags that its host reads (the screen names it app.ScreenState, which
 * stands as a sealed class of screen states instead). Both default to false, as in the screens' other
 * behaviour interfaces (o.FragmentBehavior).
 */
interface ScreenFlags {
    fun isActive(): Boolean = false

    fun isEnabled(): Boolean = false
}
