/*
 * Supplies an album item layout whose bind loads the main cover URL into its SimpleDraweeView; the
 * fallback URL goes only to the superclass and the contents array.
 */
package o

import android.widget.FrameLayout
import com.facebook.drawee.view.SimpleDraweeView
import javax.inject.Inject

class AlbumCoverMapping @Inject constructor(
    private val albumCoverUrl: String,
    fallbackAlbumCoverUrl: String
) : ViewItem<FrameLayout>(fallbackAlbumCoverUrl) {

    /**
     * Order is fixed: main URL first, fallback second.
     */
    private val urls = arrayOf(albumCoverUrl, fallbackAlbumCoverUrl)

    override fun contents() = coverUrls()

    protected fun coverUrls() = urls

    override fun layoutId() = SampleR.layout.sample_class_album_item

    override fun bind(view: FrameLayout) {
        val simpleDraweeView = view.findViewById<SimpleDraweeView>(SampleR.id.sample_class_album_cover)
        simpleDraweeView.imageLoader().load(albumCoverUrl)
    }
}
