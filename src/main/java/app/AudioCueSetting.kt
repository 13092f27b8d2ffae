package app

/**
 * Whether audio cues can be used in class, and if so whether they are switched on.
 */
sealed class AudioCueSetting {
    class Available(private val enabled: Boolean) : AudioCueSetting() {
        fun isEnabled(): Boolean = enabled
    }

    object Unavailable : AudioCueSetting()
}
