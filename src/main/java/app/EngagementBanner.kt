/*
 * Shows a promotion's image in a bound drawee view with rounded corners whose radius comes from a
 * dimension resource. Calling the component sets the alt text, then loads the image URL; when
 * loading finishes, the listener sizes the view to the image's aspect ratio.
 */
package app

import android.view.ViewGroup.LayoutParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.calmevan.browse.components.core.dto.Promotion
import com.raltabex.imagesupport.Radius

class EngagementBanner @InjectConstructor constructor(source: ResourceProvider) : BaseComponent() {

    private val bannerContent: SimpleDraweeView by viewBinder().bind(R.id.engagement_banner_content, SimpleDraweeView::class)
    private val cornerRadius = source.getDimensionPixelSize(CommonR.dimen.xxSmall_6dp)
    /**
     * Built lazily on the first invoke and then reused by later calls.
     */
    private val imageLoader by lazy {
        bannerContent.createImageLoader(Radius.DefinedRadius(cornerRadius), fixedDimension = ImageDimension.Width)
    }

    operator fun invoke(promotion: Promotion) {
        bannerContent.contentDescription = promotion.imageAltText
        imageLoader.load(
            promotion.assets.imageUrl,
            object : DraweeImageLoader.Listener {
                override fun onImageLoaded(imageView: SimpleDraweeView, imageInfo: ImageInfo) {
                    // Let the height follow the loaded image's aspect ratio
                    imageView.layoutParams.height = LayoutParams.WRAP_CONTENT
                    // Width over height, so a 1200×400 image gives 3.0.
                    val ratio = imageInfo.width.toFloat() / imageInfo.height.toFloat()
                    imageView.setAspectRatio(ratio)
                }
            }
        )
    }
}
