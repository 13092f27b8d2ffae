/*
 * Fills a list row from a StackedCollection. The String? returned by StackedCollection.dispatch
 * for this item is used as the thumbnail's image URI. The title goes to the title view. The
 * caption is the dot-separator string resource formatted with the two detail values. The three
 * views are bound through the delegated view finder by their ids.
 */
package o

import android.content.res.Resources
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView

class StackedCollectionViewHolder @InjectConstructor constructor(private val resources: Resources) : BaseViewHolder() {
    private val thumbnail: SimpleDraweeView by getDelegatedViewFinder().bindView(
        R.id.thumbnail, SimpleDraweeView::class
    )
    private val title: TextView by getDelegatedViewFinder().bindView(
        R.id.title, TextView::class
    )
    private val caption: TextView by getDelegatedViewFinder().bindView(
        R.id.caption, TextView::class
    )

    fun bind(stackedCollection: StackedCollection) {
        thumbnail.setImageURI(
            StackedCollection.dispatch(
                arrayOf<Any>(stackedCollection),
                2095053245,
                -2095053245,
                System.identityHashCode(stackedCollection)
            ) as String?
        )
        title.text = stackedCollection.title
        // The format resource gets primaryDetail as its first argument and secondaryDetail as its
        // second, in that order.
        caption.text = resources.getString(
            R.string.strings_with_dot_separator,
            stackedCollection.primaryDetail,
            stackedCollection.secondaryDetail
        )
    }
}
