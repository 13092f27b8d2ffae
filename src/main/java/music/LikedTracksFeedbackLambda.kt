/*
 * Handles a newly loaded page of liked tracks. It sets the view model's loading flag, stores the
 * next and previous page links, and then logs an analytics event.
 */
package music

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.music.LikedTracksResponse

internal class LikedTracksFeedbackLambda(private val `$this`: LikedTracksViewModel, private val `$pageName`: String) : Function2<LikedTracksResponse, LikedTracksResponse, Unit> {
    override fun invoke(previousData: LikedTracksResponse, data: LikedTracksResponse) {
        LikedTracksViewModel.setLoading(`$this`, true)
        LikedTracksViewModel.setPagination(`$this`, data.next, data.previous)
        // The count is the new page's track list size. The tracking id and the source are each
        // built from hasFeature(), and the id also uses the page name.
        LikedTracksViewModel.analytics(`$this`).trackEvent(LikedTracksLoadedEvent(NavigationSource.Profile, data.data.size, `$pageName`, LikedTracksViewModel.buildTrackingId(`$this`, `$this`.hasFeature(), `$pageName`), LikedTracksViewModel.buildSource(`$this`, `$this`.hasFeature())))
    }
}
