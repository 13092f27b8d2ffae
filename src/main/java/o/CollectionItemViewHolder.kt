/*
 * Shows one SyncRecord in a thumbnail cell: the image view loads the record's image URL, the
 * record's description becomes the image's content description, and the label shows the record's
 * title.
 */
package o

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView

class CollectionItemViewHolder @InjectConstructor constructor() : ViewBindingHolder() {
    private val thumbnailImage: SimpleDraweeView by viewBinder().bindView(
        `BoltsMeasurementEventListener$Companion`.valueOf.collection_thumbnail_image,
        SimpleDraweeView::class
    )

    private val label: TextView by viewBinder().bindView(
        `BoltsMeasurementEventListener$Companion`.valueOf.collection_thumbnail_label,
        TextView::class
    )

    fun bind(data: SyncRecord) {
        val image = thumbnailImage
        image.valueOf().load(data.imageUrl())
        // Accessibility services read this text aloud for the image.
        image.contentDescription = data.description()
        label.text = data.title()
    }
}
