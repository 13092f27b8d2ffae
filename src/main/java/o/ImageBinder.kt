/*
 * Binds a Drawee image view to a URL, setting a center-cropped placeholder on bind and loading the
 * image through ViewStateHelper's callback.
 */
package o

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

class ImageBinder : ViewBinder() {

    private var imageUrl: String? = null

    /**
     * Cast on first use, which fails if view is null then.
     */
    private val imageView: SimpleDraweeView by lazy {
        view!! as SimpleDraweeView
    }

    override fun onBind(viewContainer: ViewContainer) {
        super.onBind(viewContainer)

        imageView.hierarchy.setPlaceholderImage(
            R.drawable.hero_default_background,
            ScalingUtils.ScaleType.CENTER_CROP
        )

        ViewStateHelper.update(imageView) { _, _ ->
            loadImage()
        }
    }

    fun bindUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
        loadImage()
    }

    private fun loadImage() {
        // Before any URL is set, loading does nothing.
        val url = imageUrl ?: return
        ImageLoader.load(RequestBuilder.create(imageView), url)
    }
}
