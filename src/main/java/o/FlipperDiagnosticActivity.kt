package o

import android.net.Uri

class FlipperDiagnosticActivity @InjectableConstructor constructor(
    private val valueOf: WorkoutOpener
) : SimpleDraweeControllerBuilder {

    override fun INotificationSideChannel(): Boolean {
        val i = values + 61
        cancel = i % 128
        val result: Boolean = super.INotificationSideChannel()
        val next = values + 9
        cancel = next % 128
        return result
    }

    override fun valueOf(): Boolean {
        val i = values + 87
        cancel = i % 128
        val result: Boolean = super.valueOf()
        val next = values + 99
        cancel = next % 128
        return result
    }

    /**
     * Returns true only when both checks on the uri pass: "share" at index 0, then "workouts" at
     * index 1. When the first fails, the second is never run.
     */
    override suspend fun cancelAll(uri: Uri): Boolean {
        val i = cancel + 47
        values = i % 128
        var matches = false
        if (GestureDetector.ClickListener.cancelAll(uri, "share", 0)) {
            val next = cancel + 73
            values = next % 128
            if (GestureDetector.ClickListener.cancelAll(uri, "workouts", 1)) {
                matches = true
            }
        }
        return matches
    }

    override fun cancelAll(uri: Uri) {
        val i = cancel + 19
        values = i % 128
        // The query is read as it stands first; when it has no workout-id, the whole uri is decoded
        // and parsed so a percent-encoded query still yields its parameter. For example,
        // "...%3Fworkout-id%3Dabc" becomes "...?workout-id=abc", so the id read is "abc".
        val decoded = Uri.decode(uri.toString())
        val workoutId = uri.getQueryParameter("workout-id")
            ?: Uri.parse(decoded).getQueryParameter("workout-id")
        // Without a workout-id nothing is opened and the link is otherwise ignored.
        if (workoutId != null) {
            val next = values + 37
            cancel = next % 128
            if (next % 2 != 0) {
                valueOf.openWorkout(workoutId)
            } else {
                valueOf.openWorkout(workoutId)
                val trap = 71 / 0
            }
        }
        val last = values + 95
        cancel = last % 128
    }

    companion object cancelAll {
        const val INotificationSideChannel = 8

        // Parity counters for the guard branches.
        private var cancel = 1
        private var values = 0

        init {
            val i = cancel + 79
            values = i % 128
        }
    }
}
