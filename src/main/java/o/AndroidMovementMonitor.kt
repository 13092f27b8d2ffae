package o

interface AndroidMovementMonitor : Monitor {
    /**
     * Both default to false, so implementers report inactive and unpaused unless they override.
     */
    fun isActive(): Boolean =
        false

    fun isPaused(): Boolean =
        false
}
