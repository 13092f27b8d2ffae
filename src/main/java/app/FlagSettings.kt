package app

/**
 * The settings that display flags are read from: whether the flag is on and whether it animates.
 */
interface FlagSettings {
    fun isEnabled(): Boolean

    fun isAnimated(): Boolean
}
