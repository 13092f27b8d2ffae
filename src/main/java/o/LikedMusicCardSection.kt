/*
 * Shows a fixed list of liked tracks as a card: createView builds the card through createCard, and
 * bind casts the view and hands it to bindLikedMusic.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.profile.screen.overview.likedmusic.LikedMusicCardView
import com.raltabex.dto.music.LikedTrack

public class LikedMusicCardSection(private val tracks: List<LikedTrack>) : CardBase("profile-overview-liked-music-card") {

    override fun itemsArray(): Array<List<LikedTrack>> = trackListArray
    protected val trackListArray: Array<List<LikedTrack>> = arrayOf(tracks)

    override fun createView(context: Context): View = createCard(context)

    override fun bind(view: Any) {
        // Throws ClassCastException for any view that is not a LikedMusicCardView.
        bindLikedMusic(view as LikedMusicCardView)
    }

    /**
     * Creates the liked music card view.
     */
    public open fun createCard(context: Context) = LikedMusicCardView(context)


    /**
     * Binds the liked tracks to the card view.
     */
    public open fun bindLikedMusic(view: LikedMusicCardView) {
        // Calls the CardBase implementation, so this does not loop back into the override above.
        super.bind(view)
        view.setMusicHistory(tracks)
    }
}
