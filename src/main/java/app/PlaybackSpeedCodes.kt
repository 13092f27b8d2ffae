package app

/**
 * Codes resolved once from [PlaybackSpeeds] at indices 0 and 9.
 */
object PlaybackSpeedCodes {
    /**
     * Resolved once when the object is first used; later calls return these cached codes.
     */
    private val SLOW_SPEED = PlaybackSpeeds.at(0)
    private val FAST_SPEED = PlaybackSpeeds.at(9)

    fun slowSpeed() = SLOW_SPEED
    fun fastSpeed() = FAST_SPEED
}
