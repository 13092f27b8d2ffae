/*
 * Fills the playlist screen from a ClassDetails by setting the song list and the next-step hint.
 */
package app

import com.calmevan.classdetails.digital.featuredmusic.Playlist
import com.calmevan.classdetails.digital.tv.NavigationHint
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.extensions.showClassPlan
import o.ViewComponent
import o.setVisible

class PlaylistBinder @InjectConstructor constructor() : ViewComponent() {

    private val playlist: Playlist by viewBinder().bindView(R.id.playlist_screen_playlist, Playlist::class)

    private val nextHint: NavigationHint by viewBinder().bindView(R.id.playlist_screen_next_hint, NavigationHint::class)

    fun bind(classDetails: ClassDetails) {
        playlist.setPlaylist(classDetails.playlist.songs)
        // The next hint is shown only when the class has a plan to move on to. Otherwise its
        // visibility is set off.
        nextHint.setVisible(classDetails.showClassPlan)
    }
}
