package app


data class WorkoutSummary(
    var id: Long = 0,
    val userId: String,
    val workoutId: String,
    val createdAt: Long,
    val digitalFitnessDiscipline: String,
    val synced: Boolean = false,
    val isActive: Boolean = true,
    val syncAttempts: Int = 0,
    val workoutConfiguration: String
) {
    /**
     * Labels follow declaration order rather than property names: cancelAll is id, notify is
     * userId, and so on.
     */
    override fun toString(): String =
        "WebpTranscodeConsumer(cancelAll=$id, notify=$userId, INotificationSideChannel\$Default=$workoutId, " +
            "INotificationSideChannel=$createdAt, valueOf=$digitalFitnessDiscipline, asBinder=$synced, " +
            "values=$isActive, cancel=$syncAttempts, INotificationSideChannel\$Stub=$workoutConfiguration)"
}

