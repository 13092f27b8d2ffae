package app

import com.calmevan.imagesupportfoundation.Radius
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

/** The image loader that view holders in this package name (SongRowViewHolder): o.DraweeImageLoader. */
typealias DraweeImageLoader = o.DraweeImageLoader

/** Makes a drawee view's image loader, its corners rounded by [radius] (a defined radius in pixels, the max a circle). */
object DraweeImageLoaders {
    fun create(view: SimpleDraweeView, radius: Radius = Radius.NoRadius): DraweeImageLoader {
        view.hierarchy.roundingParams = when (radius) {
            is Radius.DefinedRadius -> RoundingParams.fromCornersRadius(radius.text.toFloat())
            Radius.MaxRadius -> RoundingParams.asCircle()
            Radius.NoRadius -> null
        }
        return DraweeImageLoader(view)
    }
}
