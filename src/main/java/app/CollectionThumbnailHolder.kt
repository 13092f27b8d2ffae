/*
 * Holds the image and label views of one collection thumbnail and fills them from a
 * ThumbnailModel. Both views are found by resource id through delegated properties from
 * getDelegatedViewFinder(), and the private getters read them back through getValue. bind reads
 * the image view, loads the model's image URL into it, sets its content description, and then sets
 * the label text.
 */
package app

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView

class CollectionThumbnailHolder @Injectable constructor() : ViewFinderHolder() {
    /**
     * Delegate for the image view with id collection_thumbnail_image. The getter casts its result
     * to SimpleDraweeView, so a view of another type under that id fails with ClassCastException.
     */
    private val thumbnailImageProp = getDelegatedViewFinder().viewById(R.id.collection_thumbnail_image, SimpleDraweeView::class)
    /**
     * Delegate for the label view with id collection_thumbnail_label. It is cast to TextView on
     * each read.
     */
    private val labelProp = getDelegatedViewFinder().viewById(R.id.collection_thumbnail_label, TextView::class)
    private val thumbnailImage: SimpleDraweeView
        get() {
            val i: Int = 2 % 2
            val i2: Int = counterA + 59
            counterB = i2 % 128
            val i3: Int = i2 % 2
            val value: SimpleDraweeView = thumbnailImageProp.getValue(this, ::thumbnailImage) as SimpleDraweeView
            val i4: Int = counterA + 77
            counterB = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }
    private val label: TextView
        get() {
            val i: Int = 2 % 2
            val i2: Int = counterB + 1
            counterA = i2 % 128
            val i3: Int = i2 % 2
            val value: TextView = labelProp.getValue(this, ::label) as TextView
            val i4: Int = counterB + 87
            counterA = i4 % 128
            val i5: Int = i4 % 2
            return value
        }
    fun bind(thumbnailModel: ThumbnailModel) {
        val i: Int = 2 % 2
        val i2: Int = counterB + 23
        counterA = i2 % 128
        val i3: Int = i2 % 2
        val view: SimpleDraweeView = thumbnailImage
        // The URL goes through the view's own image loader. The content description is set on the
        // same view, not on the label.
        view.imageLoader().load(thumbnailModel.imageUrl())
        view.setContentDescription(thumbnailModel.contentDescription())
        label.text = thumbnailModel.label()
        val i4: Int = counterB + 35
        counterA = i4 % 128
        val i5: Int = i4 % 2
    }
    companion object {
        private var counterA = 0
        private var counterB = 1
        const val SIZE: Int = 8
        init {
            val i: Int = counterA + 23
            counterB = i % 128
            val i2: Int = i % 2
        }
    }
}
