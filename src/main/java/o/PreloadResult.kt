package o

/**
 * The outcome of preloading one class, as kept in the preload manager's result map.
 */
sealed class PreloadResult {
    /** The preload was cancelled before it finished. */
    object Cancelled : PreloadResult()

    /** The preload failed; [errorCode] is the ordinal of the preloader error. */
    data class Failed(val errorCode: Int) : PreloadResult()
}
