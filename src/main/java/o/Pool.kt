/*
 * Stores one shared, nullable focus flag for the FocusOptions interface, and routes every
 * navigation call to FocusDefaults with this object as the argument.
 */
package o

/** Holds the canFocus value, which must be written before it is read. */
internal object FocusStateHolder : FocusOptions {
    private var canFocus: Boolean? = null

    override fun isFocusable(): Boolean {
        // checkNotNull throws IllegalStateException with this message while the flag is null,
        // either before the first setFocusable or after clearCanFocus.
        return checkNotNull(canFocus) { "canFocus is read before it is written" }
    }

    override fun setFocusable(value: Boolean) {
        canFocus = value
    }

    fun clearCanFocus() {
        canFocus = null
    }

    fun hasCanFocus(): Boolean {
        return canFocus != null
    }

    override fun next() = FocusDefaults.next(this)
    override fun previous(): FocusTarget = FocusDefaults.previous(this)
    override fun up() = FocusDefaults.up(this)
    override fun down() = FocusDefaults.down(this)
    override fun left() = FocusDefaults.left(this)
    override fun right() = FocusDefaults.right(this)
    override fun enter() = FocusDefaults.enter(this)
    override fun exit() = FocusDefaults.exit(this)
    override fun start(): FocusTarget = FocusDefaults.start(this)
    override fun end() = FocusDefaults.end(this)
}
