package app


data class WorkoutSummary @JvmOverloads constructor(
    var id: Long = 0,
    val userId: String,
    val workoutId: String,
    val createdAt: Long,
    val digitalFitnessDiscipline: String,
    val synced: Boolean = false,
    val isActive: Boolean = true,
    val syncAttempts: Int = 0,
    val workoutConfiguration: String,
    // Schema 9's column (CallistoDatabase_Impl, o.CompactHashMapEntrySetView); 0 for rows that
    // predate it, as its column default.
    val workoutDurationSeconds: Int = 0
) {
    companion object {
        /**
         * The accessor CompactHashMapEntrySetView binds the discipline through: args[0] is the
         * summary; the key, salt and seed select nothing else.
         */
        @JvmStatic
        fun getDigitalFitnessDiscipline(args: Array<Any?>, key: Int, salt: Int, seed: Int): Any? =
            (args[0] as WorkoutSummary).digitalFitnessDiscipline
    }

    /**
     * Labels follow declaration order rather than property names: cancelAll is id, notify is
     * userId, and so on.
     */
    override fun toString(): String =
        "WebpTranscodeConsumer(cancelAll=$id, notify=$userId, INotificationSideChannel\$Default=$workoutId, " +
            "INotificationSideChannel=$createdAt, valueOf=$digitalFitnessDiscipline, asBinder=$synced, " +
            "values=$isActive, cancel=$syncAttempts, INotificationSideChannel\$Stub=$workoutConfiguration)"
}

