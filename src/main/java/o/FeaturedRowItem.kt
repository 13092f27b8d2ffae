/*
 * Wraps one content model as a list item shown in a FeaturedRow view, which the item fills with
 * its label and a single-entry carousel.
 */
package o

import android.content.Context
import com.calmevan.featured.digital.view.FeaturedRow

class FeaturedRowItem(
    private val label: String,
    private val content: ContentModel,
    private val onFocusLeft: () -> Unit,
    private val onCarousel: (ListItem<*>) -> Unit
) : ViewItem<FeaturedRow>(label) {

    // Values that identify this item: the content's id, the content itself and the label.
    private val fields: Array<Any?> = arrayOf(content.item().id, content, label)

    override fun createView(context: Context): FeaturedRow {
        return FeaturedRow(context)
    }

    override fun bind(row: FeaturedRow) {
        row.setLabel(label)
        row.setOnFocusLeftFromFirstItem(onFocusLeft)
        // The row always receives exactly one carousel model, and a click on it passes this item,
        // not the content, to onCarousel.
        row.setCarouselModels(
            listOf(
                CarouselModel(
                    content,
                    Discipline(
                        onClick = { onCarousel(this@FeaturedRowItem) },
                        width = -2
                    )
                )
            )
        )
    }

    /**
     * Returns the array built at construction, so comparisons use the content id, content and
     * label captured then.
     */
    override fun equalityFields(): Array<Any?> {
        return fields
    }
}
