package o

fun interface TimerConfigFactory {
    fun create(params: TimerParams): TimerConfig

    companion object {
        /**
         * Passes params through unchanged; WorkoutTitles.provide() runs again on every create
         * call.
         */
        val defaultFactory = TimerConfigFactory {
            TimerConfig(
                params = it,
                titles = WorkoutTitles.provide(),
            )
        }
    }
}
