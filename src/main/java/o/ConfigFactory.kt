package o

fun interface ConfigFactory {
    fun create(params: TimerParams): TimerConfig

    companion object {
        /**
         * Passes params through unchanged; WorkoutTitles.provide() runs again on every create
         * call.
         */
        val defaultFactory = ConfigFactory {
            TimerConfig(
                params = it,
                titles = WorkoutTitles.provide(),
            )
        }
    }
}
