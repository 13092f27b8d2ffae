/*
 * Shows one feed item in a row. The thumbnail, title and caption views come from delegates on the
 * base binder's view finder, and bind fills them.
 */
package o

import android.content.res.Resources
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView

class FeedItemViewBinder @Injectable constructor(
    private val resources: Resources
) : BaseViewBinder() {

    private val thumbnail: SimpleDraweeView by viewFinder()
        .find(R.id.thumbnail, SimpleDraweeView::class)

    private val title: TextView by viewFinder()
        .find(R.id.title, TextView::class)

    private val caption: TextView by viewFinder()
        .find(R.id.caption, TextView::class)

    /**
     * Every call sets all three views from the item, so a reused row keeps nothing from the item
     * it showed before.
     */
    fun bind(data: FeedItem) {
        thumbnail.setImageURI(data.imageUrl())
        title.text = data.title()
        // Caption joins both details with a dot separator
        caption.text = resources.getString(
            R.string.strings_with_dot_separator,
            data.primaryDetail(),
            data.secondaryDetail()
        )
    }
}
