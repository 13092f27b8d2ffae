/*
 * Drives one sample-class card on the home screen: a hero thumbnail, a line of artist names and a
 * carousel of album covers. Views come through delegated view-finder properties, so onViewsBound
 * sets up the hero's supplementary layout and the carousel's padding before bind fills them from a
 * SampleClass. The click setters are independent of bind and can be called in any order. The music
 * group stays visible only when the ride's playlist has artists and at least one album with an
 * image URL.
 */
package app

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
import o.BaseViewDelegate

class SampleClassCardViewDelegate @InjectConstructor constructor(
    private val resourceProvider: ResourceProvider
) : BaseViewDelegate() {
    companion object {
        const val MAX_ITEMS = 8
    }

    private val container: ViewGroup by getDelegatedViewFinder()
        .bindView(R.id.sample_class_card_container, ViewGroup::class)
    private val hero: Hero by getDelegatedViewFinder().bindView(R.id.sample_class_hero, Hero::class)

    private val musicArtistNamesText: TextView by getDelegatedViewFinder()
        .bindView(R.id.sample_class_music_artist_names, TextView::class)
    private val musicArtistAlbumsCarousel: Carousel by getDelegatedViewFinder()
        .bindView(R.id.sample_class_music_artist_album_covers, Carousel::class)
    private val musicArtistAlbumsCarouselClickOverlay: View by getDelegatedViewFinder()
        .bindView(R.id.sample_class_music_artist_album_covers_click_overlay, View::class)
    private val musicArtistGroup: Group by getDelegatedViewFinder()
        .bindView(R.id.sample_class_music_artist_group, Group::class)

    /**
     * These three pixel sizes are read once at construction and used only in onViewsBound to build
     * the carousel padding.
     */
    private val horizontalPadding =
        resourceProvider.getDimensionPixelSize(R.dimen.homescreen_sample_classes_album_carousel_horizontal_padding)
    private val verticalPadding =
        resourceProvider.getDimensionPixelSize(R.dimen.homescreen_sample_classes_album_carousel_vertical_padding)
    private val itemSpacing =
        resourceProvider.getDimensionPixelSize(R.dimen.homescreen_sample_classes_album_carousel_item_spacing)

    override fun onViewsBound(callback: ViewsBoundArgs) {
        hero.setSupplementaryViewResId(
            ClassThumbnailR.layout.hero_quick_play_button
        )
        // The arguments are left, top, right, bottom and item spacing, so the horizontal value
        // pads both sides and the vertical value pads top and bottom.
        musicArtistAlbumsCarousel.setPadding(
            Carousel.Padding(
                horizontalPadding,
                verticalPadding, horizontalPadding, verticalPadding, itemSpacing
            )
        )
        hero.setTitleMaxLines(2)
    }

    fun bind(sampleClass: SampleClass) {
        hero.setClass(sampleClass.ride)
        hero.setClassMembershipLabel(ClassMembershipLabel.FREE_FOR_LIMITED_TIME)

        // Bind music artist and album covers if data is present
        sampleClass.ride.playlist?.let {
            // With no playlist, this block is skipped and the texts and models from an earlier
            // bind stay in place; the showIf call below then hides the group.
            musicArtistNamesText.text = it.topArtists.artistNames()
            musicArtistAlbumsCarousel.setModels(it.topAlbums.albumCards())
        }

        // For example, a playlist with one album image but an empty topArtists list gives false
        // and hides the group.
        musicArtistGroup.showIf(sampleClass.ride.hasAlbumImages())
    }

    fun setOnClick(onClick: () -> Unit) {
        // Only the card container click is debounced; the overlay listener calls onClick directly.
        container.setOnClickListener(DebouncingClickListener { onClick() })

        // The album carousel's click overlay triggers the same action as the card
        musicArtistAlbumsCarouselClickOverlay.setOnClickListener { onClick() }
    }

    fun setOnBookmarkClick(onClick: () -> Unit) {
        hero.setBookmarkClickListener { onClick() }
    }

    fun setOnSupplementaryClick(onClick: () -> Unit) {
        // The lookup expects the supplementary container from the layout set in onViewsBound to
        // exist inside hero.
        hero.findViewById<ViewGroup>(ClassThumbnailR.id.supplementary_view_container)
            .setOnClickListener { onClick() }
    }

    fun setUserInfo(listener: UserClassInfo) {
        hero.setUserClassInfo(listener)
    }

    /**
     * This is false when the playlist is null, when topArtists is empty, or when no album has a
     * non-null imageUrl.
     */
    private fun Ride.hasAlbumImages(): Boolean =
        playlist?.takeIf { it.topArtists.isNotEmpty() }?.topAlbums?.any { it.imageUrl != null } ?: false

    // Joins the artist names with a middle-dot separator
    private fun List<PlaylistArtist>.artistNames(): String =
        joinToString(separator = "  ·  ") { it.artistName }

    // Map List<PlaylistAlbum> to binder models for carousel, skipping albums without an image
    private fun List<PlaylistAlbum>.albumCards(): List<ImageCardBinder> =
        mapNotNull { album ->
            album.imageUrl?.let { imageUrl -> ImageCardBinder(imageUrl, album.id) }
        }
}
