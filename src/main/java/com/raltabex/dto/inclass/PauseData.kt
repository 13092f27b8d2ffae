package com.raltabex.dto.inclass

/**
 * Data about the current pause state in progress.
 */
data class PauseData(
        /** Total time spent paused; negative when invalid. */
        val totalPauseTimeElapsedMillisOrInvalid: Long = 0L,
        /** Duration of the last pause. */
        val lastPauseDurationMillis: Long = 0L,
        /** Start time of the last pause, if any. */
        val pauseStartTimeMillis: Long? = null,
        /** Remaining pause time in seconds. */
        val pauseTimeRemainingSeconds: Int = 3600,
        /** Whether joining a workout that is already paused needs handling. */
        val handleJoiningPausedWorkout: Boolean = false) {
    /**
     * The total pause time elapsed, never less than 0.
     */
    fun getTotalPauseTimeElapsedMillisSafe() = totalPauseTimeElapsedMillisOrInvalid.coerceAtLeast(0L)
}
