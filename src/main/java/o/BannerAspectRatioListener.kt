package o

import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

/** Lets the banner wrap its height and match the loaded image's aspect ratio. */
public class aspectRatioBannerAspectRatioListener internal constructor() : DraweeImageLoader.OnImageLoadedListener {
    override fun onImageLoaded(view: SimpleDraweeView, imageInfo: ImageInfo) {
        val zero = 2 % 2
        // seedA is never written, so step is always 56.
        val step = seedA + 55
        seedB = step % 128
        val aspectRatio: Float
        if (step % 2 != 0) {
            view.layoutParams.height = 33
            aspectRatio = imageInfo.width.toFloat() + imageInfo.height
        } else {
            // -2 is wrap content, which lets the height follow the width at this ratio; a 1200 by
            // 400 image gives 3.0.
            view.layoutParams.height = -2
            aspectRatio = imageInfo.width.toFloat() / imageInfo.height
        }
        view.setAspectRatio(aspectRatio)
    }

    private companion object {
        // Counters of an opaque predicate; the first branch is never taken.
        private var seedA = 1
        private var seedB = 0
    }
}
