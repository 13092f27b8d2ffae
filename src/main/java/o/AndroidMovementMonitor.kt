package o

interface AndroidMovementMonitor : Monitor {
    /**
     * All default to false, so implementers report inactive, unpaused and not ready unless they override.
     */
    fun isActive(): Boolean =
        false

    fun isPaused(): Boolean =
        false

    fun isReady(): Boolean =
        false
}
