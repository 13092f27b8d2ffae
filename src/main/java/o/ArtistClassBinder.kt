package o

import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.classthumbnail.digital.hero.Hero
import com.calmevan.ui.common.DebouncingClickListener
import com.raltabex.dto.extensions.safeId

/**
 * Item that binds an [ArtistClass] into the artist class item layout.
 *
 * @param decoder the information to bind
 * @param onClick the lambda invoked when the class is clicked on
 * @param onBookmark the lambda invoked when the bookmark button is clicked
 */
class ArtistClassBinder(
    private val decoder: ArtistClass,
    private val onClick: (ArtistClass) -> Unit,
    private val onBookmark: (ArtistClass) -> Unit
) : ItemModel<ViewGroup>(decoder.ride.safeId()) {

    /**
     * Built once, so decoderArray returns the same one-element array on every call.
     */
    private val decoders = arrayOf<ArtistClass>(decoder)
    override val decoderArray: Array<ArtistClass>
        get() = decoders

    override fun layoutRes(): Int {
        return R.layout.artist_class_item
    }

    override fun bind(v: ViewGroup) {
        super.bind(v)
        bindHero(v, decoder, onBookmark)
        bindText(v, decoder)
        // Each bind replaces the listener, so a reused view reports only its latest class.
        v.setOnClickListener(
            DebouncingClickListener {
                onClick(decoder)
            }
        )
    }

    private fun bindHero(
        container: ViewGroup,
        decoder: ArtistClass,
        onBookmark: (ArtistClass) -> Unit
    ) {
        val hero = container.findViewById<Hero>(R.id.hero)
        // Throws if the inflated layout has no hero view.
        hero!!.setClass(decoder.ride)
        hero.setUserClassInfo(decoder.userClassInfo)
        hero.setClassMembershipLabel(decoder.membershipLabel)
        hero.setBookmarkClickListener { onBookmark(decoder) }
    }

    private fun bindText(
        container: ViewGroup,
        decoder: ArtistClass
    ) {
        val songTitleText =
            container.findViewById<TextView>(
                R.id.song_name_text
            )
        val songsCountText =
            container.findViewById<TextView>(
                R.id.number_of_other_songs_text
            )
        val albumArt =
            container.findViewById<SimpleDraweeView>(
                R.id.music_thumbnail
            )
        songTitleText.setText(decoder.ride.relevantSongTitle)
        // The song shown in the title is not counted among the other songs
        val remainingSongsCount =
            decoder.ride.numRelevantSongs?.minus(1)
        // Hidden when the count is unknown or only the title song matches; four matching songs
        // show 3.
        if (remainingSongsCount != null && remainingSongsCount > 0) {
            songsCountText.setText(
                container.getResources().getQuantityString(
                    R.plurals.search_artist_number_of_songs,
                    remainingSongsCount, remainingSongsCount
                )
            )
            // 0 is View.VISIBLE; 8 below is View.GONE, so the hidden text takes no layout space.
            songsCountText.setVisibility(0)
        } else {
            songsCountText.setVisibility(8)
        }
        albumArt.setImageURI(decoder.ride.relevantAlbumImageUrl)
    }
}
