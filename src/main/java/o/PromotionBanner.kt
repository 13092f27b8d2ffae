/*
 * Binds a Promotion to a banner image view. bindPromotion sets the view's content description from
 * the image alt text, then asks a DraweeImageLoader to load the promotion's image URL with a
 * listener that sets the view's aspect ratio once the image size is known. The loader is built on
 * the first read of resolver and reused after that. It uses the banner view found by id, a corner
 * radius equal to the xxSmall_6dp spacing in pixels, and width as the fixed dimension. The
 * companion counters are shared by all instances and change on every call.
 */
package o

import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.browse.components.core.dto.Promotion
import com.calmevan.imagesupportfoundation.Radius

public class PromotionBanner @ComponentInject constructor(dimensionProvider: DimensionProvider) : BrowseComponent() {

    /**
     * Found through the component's delegated view finder by the engagement banner id. The loader
     * and the content description both target this one view.
     */
    private val bannerContent: SimpleDraweeView by getDelegatedViewFinder().findView(BrowseR.id.engagement_banner_content, SimpleDraweeView::class)
    /**
     * Read once, at construction, from the injected provider. It becomes the loader's corner
     * radius.
     */
    private val iconSize: Int = dimensionProvider.getDimensionPixelSize(SpacingR.dimen.xxSmall_6dp)
    /**
     * Deferred so that the view lookup and loader creation happen only when resolver is first
     * read. Each later bind reuses the same loader.
     */
    private val resolverLazy: Lazy<DraweeImageLoader> = lazy {
        val zero = 2 % 2
        val invokeStep = lambdaSeedA + 11
        lambdaSeedB = invokeStep % 128
        val invokeParity = invokeStep % 2
        val innerZero = 2 % 2
        // The loader wraps the banner view. Its corners are rounded by iconSize pixels, and
        // fixedDimension is set to Width.
        val loader = bannerViewOf(this).createImageLoader(
            Radius.DefinedRadius(iconSizeOf(this)),
            fixedDimension = ResizeDimension.Width,
        )
        val innerStep = lambdaSeedB + 89
        lambdaSeedA = innerStep % 128
        if (innerStep % 2 == 0) throw NullPointerException()
        val returnStep = lambdaSeedA + 69
        lambdaSeedB = returnStep % 128
        val returnParity = returnStep % 2
        loader
    }
    private val resolver: DraweeImageLoader get() {
        val zero = 2 % 2
        val first = seedB + 31
        seedA = first % 128
        val firstParity = first % 2
        val value = resolverLazy.value
        val second = seedB + 41
        seedA = second % 128
        val secondParity = second % 2
        return value
    }

    public fun bindPromotion(promotion: Promotion) {
        val zero = 2 % 2
        bannerContent.contentDescription = promotion.imageAltText
        // Each call creates a fresh listener. When the image loads, the listener sets the view's
        // aspect ratio from the image's width and height.
        resolver.loadImage(promotion.assets.imageUrl, aspectRatioBannerAspectRatioListener())
        val step = seedB + 115
        seedA = step % 128
        val parity = step % 2
    }

    /**
     * These fields are static, so every PromotionBanner instance reads and writes the same values.
     */
    private companion object {
        // Counters of opaque predicates; the throwing branches are never taken.
        private var seedA = 0
        private var seedB = 1
        private var lambdaSeedA = 1
        private var lambdaSeedB = 0

        init {
            val step = seedA + 41
            seedB = step % 128
            if (step % 2 == 0) {
                val crash = 14 / 0
            }
        }

        /**
         * Gives the lazy initializer access to the private view property of the given banner.
         */
        private fun bannerViewOf(banner: PromotionBanner): SimpleDraweeView {
            val zero = 2 % 2
            val step = seedA + 107
            seedB = step % 128
            if (step % 2 == 0) {
                banner.bannerContent
                throw NullPointerException()
            }
            return banner.bannerContent
        }

        /**
         * Gives the lazy initializer the radius in pixels that was read from the banner at
         * construction.
         */
        private fun iconSizeOf(banner: PromotionBanner): Int {
            val zero = 2 % 2
            val step = seedA + 75
            var nextB = step % 128
            seedB = nextB
            val parity = step % 2
            val iconSize = banner.iconSize
            if (parity == 0) {
                throw NullPointerException()
            }
            nextB += 11
            seedA = nextB % 128
            val nextParity = nextB % 2
            return iconSize
        }
    }
}
