/*
 * Supplies the portrait now-playing screen's artwork, title, artist and like-button views, plus an
 * icon corner radius, to NowPlayingViews. Each view comes from a delegate that
 * getDelegatedViewFinder creates for a resource id and an expected view class. A getter reads its
 * view by calling getValue on the delegate with this instance and a KProperty from the companion
 * array. The corner radius is read from the ResourceProvider once, at construction.
 */
package app

import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

class NowPlayingPortraitViews @InjectConstructor constructor(
    source: ResourceProvider
) : NowPlayingViews() {

    /**
     * The delegates are created while the constructor runs, so getDelegatedViewFinder must already
     * work when these initializers run.
     */
    private val artworkImageDelegate = getDelegatedViewFinder().findView(
        NowPlayingR.id.now_playing_portrait_artwork_image,
        SimpleDraweeView::class
    )

    private val songTitleDelegate = getDelegatedViewFinder().findView(
        NowPlayingR.id.now_playing_portrait_song_title,
        TextView::class
    )

    private val artistNameDelegate = getDelegatedViewFinder().findView(
        NowPlayingR.id.now_playing_portrait_artist_name,
        TextView::class
    )

    private val likeSongDelegate = getDelegatedViewFinder().findView(
        NowPlayingR.id.now_playing_like_button,
        ImageView::class
    )

    private val cornerRadius = source.getDimensionPixelSize(NowPlayingR.dimen.now_playing_icon_image_corner_radius)

    override fun getArtworkView(): SimpleDraweeView {
        // Index 0 pairs with the artwork delegate, and indices 1 to 3 follow the order of the
        // getters below, so reordering the array changes which property each delegate receives.
        return this.artworkImageDelegate.getValue(this, properties[0])
    }

    override fun getTitleView(): TextView {
        return this.songTitleDelegate.getValue(this, properties[1])
    }

    override fun getArtistsView(): TextView {
        return this.artistNameDelegate.getValue(this, properties[2])
    }

    override fun getLikeButton(): ImageView {
        return this.likeSongDelegate.getValue(this, properties[3])
    }

    override fun getCornerRadius(): Int {
        return this.cornerRadius
    }
    companion object {
        /**
         * Built once when the companion initialises; each entry gives a property name and its JVM
         * getter signature.
         */
        private val properties: Array<KProperty<Any>> = arrayOf(
            Reflection.property1(PropertyReference1Impl(NowPlayingPortraitViews::class.java, "artworkImage", "getArtworkImage()Lcom/facebook/drawee/view/SimpleDraweeView;", 0)) as KProperty<Any>,
            Reflection.property1(PropertyReference1Impl(NowPlayingPortraitViews::class.java, "songTitleTextView", "getSongTitleTextView()Landroid/widget/TextView;", 0)) as KProperty<Any>,
            Reflection.property1(PropertyReference1Impl(NowPlayingPortraitViews::class.java, "artistNameTextView", "getArtistNameTextView()Landroid/widget/TextView;", 0)) as KProperty<Any>,
            Reflection.property1(PropertyReference1Impl(NowPlayingPortraitViews::class.java, "likeSongIcon", "getLikeSongIcon()Landroid/widget/ImageView;", 0)) as KProperty<Any>
        )
    }
}
