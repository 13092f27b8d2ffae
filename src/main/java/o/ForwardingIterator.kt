/*
 * Forwards bookmark state, drawable and tint changes to the ImageView bound by the bookmark_image
 * id through the inherited view finder.
 */
package o

import android.widget.ImageView
import androidx.core.content.ContextCompat

class ForwardingIterator @InjectConstructor constructor() : ViewFinderHost() {
    private val imageView: ImageView by delegatedViewFinder.bindView(R.id.bookmark_image, ImageView::class)

    /**
     * Set the bookmark state
     */
    fun setActivated(activated: Boolean) {
        imageView.isActivated = activated
    }

    /**
     * Set the drawable image of the bookmark icon
     */
    fun setImageResource(resId: Int) {
        imageView.setImageResource(resId)
    }

    fun setColorFilterResource(colorResId: Int) {
        // The color resource is resolved to a color int using the view's own context, then set as
        // the filter.
        imageView.setColorFilter(ContextCompat.getColor(imageView.context, colorResId))
    }
}
