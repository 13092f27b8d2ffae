/*
 * Card item that shows one album art image. The superclass gets the URL, or an empty string when
 * it is null, while this class keeps the nullable URL and sets it on the layout's SimpleDraweeView
 * after the superclass binding has run.
 */
package app

import android.view.View
import android.widget.FrameLayout
import com.facebook.drawee.view.SimpleDraweeView

class AlbumArtItem(imageUrl: String?) :
    ImageCardItem<FrameLayout>(imageUrl ?: "") {
    private val imageUrl: String? = imageUrl
    private val urls = arrayOf(imageUrl)

    @Suppress("UNCHECKED_CAST")
    override fun collectUrls(): Array<Any?> {
        // The cast hands back the same urls array, not a copy, so writes through the result change
        // it.
        return imageUrls() as Array<Any?>
    }

    override fun layoutId(): Int {
        return R.layout.item_album_art
    }

    override fun bindImage(holder: FrameLayout) {
        super.bindImage(holder)
        (holder.findViewById<View>(R.id.survey_results_album_art) as SimpleDraweeView).setImageURI(imageUrl)
    }

    protected fun imageUrls(): Array<String?> {
        return urls
    }
}
