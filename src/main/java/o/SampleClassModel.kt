/*
 * Drives a sample class card. bind(holder) sets the hero's quick play layout, title line limit and
 * the album carousel's padding. bind(Item) then shows the ride in the hero with a
 * free-for-limited-time label and fills the music section from the ride's playlist. The music
 * group is visible only when the playlist has at least one artist and at least one album with a
 * cover image. The setOn methods attach the card, bookmark and quick play handlers, and the card
 * handler goes on both the container and the album carousel's click overlay.
 */
package o

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.airbnb.epoxy.Carousel
import com.calmevan.classthumbnail.digital.hero.Hero
import com.calmevan.ui.common.DebouncingClickListener
import com.raltabex.dto.Ride
import com.raltabex.dto.music.PlaylistAlbum
import com.raltabex.dto.music.PlaylistArtist

class SampleClassModel @InjectConstructor constructor(
    private val resources: ResourceSource
) : FeatureModel() {
    companion object {
        /**
         * Separates artist names with a middle dot that has two spaces on each side, so artists A
         * and B give "A  ·  B".
         */
        private const val INFO_SEPARATOR = "  \u00b7  "
    }

    private val container: ViewGroup by viewBinder().bind(R.id.sample_class_card_container, ViewGroup::class)
    private val hero: Hero by viewBinder().bind(R.id.sample_class_hero, Hero::class)
    private val musicArtistNamesText: TextView by viewBinder().bind(R.id.sample_class_music_artist_names, TextView::class)
    private val musicArtistAlbumsCarousel: Carousel by viewBinder().bind(R.id.sample_class_music_artist_album_covers, Carousel::class)
    private val musicArtistAlbumsCarouselClickOverlay: View by viewBinder().bind(R.id.sample_class_music_artist_album_covers_click_overlay, View::class)
    private val musicArtistGroup: Group by viewBinder().bind(R.id.sample_class_music_artist_group, Group::class)

    /**
     * These are read once at construction. The carousel gets horizontal padding on left and right,
     * vertical padding on top and bottom, and itemSpacing between albums.
     */
    private val horizontalPadding = resources.getDimensionPixelSize(R.dimen.homescreen_sample_classes_album_carousel_horizontal_padding)
    private val verticalPadding = resources.getDimensionPixelSize(R.dimen.homescreen_sample_classes_album_carousel_vertical_padding)
    private val itemSpacing = resources.getDimensionPixelSize(R.dimen.homescreen_sample_classes_album_carousel_item_spacing)

    override fun bind(holder: FeatureViewHolder) {
        // setOnQuickPlayClicked attaches its handler to the hero's supplementary view container.
        hero.setSupplementaryViewResId(R.layout.sample_class_card_quick_play_button)
        musicArtistAlbumsCarousel.setPadding(Carousel.Padding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding, itemSpacing))
        hero.setTitleMaxLines(2)
    }

    fun bind(sampleClassData: Item) {
        hero.setClass(sampleClassData.ride)
        hero.setClassMembershipLabel(ClassMembershipLabel.FREE_FOR_LIMITED_TIME)

        val playlist = sampleClassData.ride.playlist
        // With no playlist, hasMusicData returns false, so the group is turned off and the
        // previous artist text and carousel models stay as they were, unseen.
        if (playlist == null) {
            musicArtistGroup.setVisible(hasMusicData(sampleClassData.ride))
            return
        }

        musicArtistNamesText.text = artistNames(playlist.topArtists)
        musicArtistAlbumsCarousel.setModels(albumMappings(playlist.topAlbums))
        // The text and models are set even when the check fails. For example, a playlist with
        // artists but no album covers still fills both, yet the group is turned off.
        musicArtistGroup.setVisible(hasMusicData(sampleClassData.ride))
    }

    fun setOnCardClicked(onClick: () -> Unit) {
        // Only the container click is debounced; the overlay on the album carousel calls onClick
        // directly.
        container.setOnClickListener(DebouncingClickListener { onClick() })
        musicArtistAlbumsCarouselClickOverlay.setOnClickListener { onClick() }
    }

    fun setOnBookmarkClicked(onClick: () -> Unit) {
        hero.setBookmarkClickListener { onClick() }
    }

    fun setOnQuickPlayClicked(onClick: () -> Unit) {
        // Looks up the hero's supplementary view container on each call and sets the handler on
        // it.
        hero.findViewById<ViewGroup>(ClassThumbnailR.id.supplementary_view_container).setOnClickListener { onClick() }
    }

    fun setUserClassInfo(userClassInfo: UserClassInfo) {
        hero.setUserClassInfo(userClassInfo)
    }

    private fun artistNames(playlistArtists: List<PlaylistArtist>): String =
        playlistArtists.joinToString(INFO_SEPARATOR) { it.artistName }

    /**
     * Albums with no image URL are dropped, so three albums with one missing cover give two
     * AlbumImage models, each carrying its album id.
     */
    private fun albumMappings(playlistAlbums: List<PlaylistAlbum>): List<AlbumImage> =
        playlistAlbums.mapNotNull { record -> record.imageUrl?.let { url -> AlbumImage(url, record.id) } }

    // The music section needs at least one artist and one album with a cover image.
    private fun hasMusicData(ride: Ride): Boolean {
        val playlist = ride.playlist ?: return false

        // Any album with an image counts, which matches what albumMappings keeps for the carousel.
        return playlist.topArtists.isNotEmpty() && playlist.topAlbums.any { it.imageUrl != null }
    }
}
