/*
 * Fragment that shows a class's playlist and a next-step navigation hint. Both views are bound by
 * layout id through delegatedViewFinder.
 */
package o

import com.calmevan.classdetails.digital.featuredmusic.Playlist
import com.calmevan.classdetails.digital.tv.NavigationHint
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.extensions.getShowClassPlan

class `PlaylistFragment` @InjectedConstructor constructor() : BaseFragment() {
  private val playlist: com.calmevan.classdetails.digital.featuredmusic.Playlist by delegatedViewFinder
      .bindView(R.id.playlist_screen_playlist, Playlist::class)

  private val nextHint: com.calmevan.classdetails.digital.tv.NavigationHint by delegatedViewFinder
      .bindView(R.id.playlist_screen_next_hint, NavigationHint::class)

  /**
   * Gives the playlist view the class's songs and passes the getShowClassPlan result to the hint's
   * setShown.
   */
  fun setClassDetails(details: ClassDetails) {
    playlist.setPlaylist(details.getPlaylist().getSongs())
    nextHint.setShown(details.getShowClassPlan())
  }
}
