/*
 * Handles URIs whose first path segment matches "programs": handle clears the activity's fragment
 * back stack, then asks the navigator to show the programs screen.
 */
package o

import app.DeepLinkHandler
import android.net.Uri
import androidx.fragment.app.FragmentActivity

class ProgramsDeepLinkHandler @Inject constructor(
    private val navigator: ProgramsNavigator,
    private val activity: FragmentActivity
) : DeepLinkHandler {

    override suspend fun canHandle(uri: Uri): Boolean {
        return uri.matchesPathSegment("programs", 0)
    }

    override fun handle(uri: Uri) {
        // Clear the back stack before showing the programs screen
        activity.supportFragmentManager.popBackStack(null, 1)
        navigator.showPrograms()
    }
}
