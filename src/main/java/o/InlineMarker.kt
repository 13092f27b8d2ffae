/*
 * Switches the injected animation toggle on or off when asked.
 */
package o

class InlineMarker @AutoInject constructor(private val toggle: AnimationToggle) : KPropertyImplAccessor() {
    fun enable() {
        toggle.setEnabled(true)
    }

    fun disable() {
        toggle.setEnabled(false)
    }
}
