/*
 * Builds a two-bit focus mask: bit 0 when the given Level compares at or above the Level.Defaults
 * baseline, and bit 1 when FlagSet.has reports the primary mask in flags.
 */
package o

fun defaultLevel(defaults: Level.Defaults): Level {
    return defaults.baseline()
}

public fun focusFlags(focusable: Level, flags: Int): Int {
    return combineFlags(focusable.compareWith(defaultLevel(Level.Defaults)) >= 0
            , FlagSet.has(flags, FlagSet.Masks.primary()))
}

// Packs the two conditions into bit 0 and bit 1.
fun combineFlags(isFocusable: Boolean, isFocusableInTouchMode: Boolean): Int {
    return when {
        isFocusable && isFocusableInTouchMode -> {
            1 or 2
        }
        isFocusable -> 1
        isFocusableInTouchMode -> 2
        else -> 0
    }
}
