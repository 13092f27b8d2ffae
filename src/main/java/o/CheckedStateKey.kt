package o

/**
 * Uses the platform's extra name, and the same instance is returned on every access.
 */
private val checked: Extras.ExtraKey<Boolean> = Extras.ExtraKey("android.widget.extra.CHECKED")

val checkedStateKey: Extras.ExtraKey<Boolean>
    get() {
        return checked
    }
