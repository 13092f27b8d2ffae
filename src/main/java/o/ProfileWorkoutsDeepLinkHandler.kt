/*
 * Injected deep-link handler: canHandle checks the first two path segments of the URI, and handle
 * ignores the URI and calls navigate on the injected permissions navigator.
 */
package o

import app.DeepLinkHandler
import android.net.Uri
import javax.inject.Inject

class ProfileWorkoutsDeepLinkHandler @Inject constructor(private val permissions: ProfileWorkoutsNavigator) : DeepLinkHandler {
    // Handles links whose path starts with "profile/workouts".
    override suspend fun canHandle(uri: Uri): Boolean {
        return uri.matchesPathSegment("profile", 0) && uri.matchesPathSegment("workouts", 1)
    }

    override fun handle(uri: Uri) {
        permissions.navigate()
    }
}
