package o

import com.facebook.drawee.view.SimpleDraweeView

/** Makes the image loader of a drawee view (FeedWorkoutItemView loads its thumbnail through it). */
object ImageBinderFactory {
    @JvmStatic
    fun create(view: SimpleDraweeView): DraweeImageLoader = DraweeImageLoader(view)
}
