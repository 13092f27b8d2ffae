/*
 * Handles deep links whose first path segment is activity_goal by dismissing the current screen
 * state, then navigating to the in-app announcement.
 */
package app

import android.net.Uri
import com.calmevan.navigation.common.NavigationSource

internal class ActivityGoalLinkHandler @Injectable constructor(
    private val navigator: Navigator,
    private val viewModel: ScreenStateViewModel
) : DeepLinkHandler {

    override fun handle(uri: Uri) {
        viewModel.dispatch(ScreenAction.Dismiss())
        navigator.navigate(NavigationSource.InAppAnnouncement)
    }

    override suspend fun canHandle(uri: Uri): Boolean = uri.matchesSegment("activity_goal", 0)
}
