package o

import app.DeepLinkHandler
import app.WorkoutNavigator
import android.net.Uri

public class WorkoutUriHandler @Injected constructor(private val flags: WorkoutNavigator) : DeepLinkHandler {

    override fun isEnabled(): Boolean = super.isEnabled()

    override fun needsUnlock(): Boolean = super.needsUnlock()

    override fun handle(uri: Uri) {
        // The query is read as it stands first; decoding then reparsing lets a percent-encoded
        // query still yield its workout-id parameter.
        val decoded: String = Uri.decode(uri.toString())
        val workoutId = uri.getQueryParameter("workout-id")
            ?: Uri.parse(decoded).getQueryParameter("workout-id")
        // A URI without workout-id is ignored and nothing opens.
        if (workoutId != null) {
            this.flags.openWorkout(workoutId)
        }
    }

    override suspend fun canHandle(uri: Uri): Boolean {
        // Matches paths of the form /share/workouts/...
        return uri.matchesPathSegment("share", 0) && uri.matchesPathSegment("workouts", 1)
    }

    companion object {

        public const val DEFAULT_LIMIT: Int = 8
    }
}
