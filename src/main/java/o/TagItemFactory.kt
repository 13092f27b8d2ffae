/*
 * A list item that creates a TagItemView and binds it to a TagItem built from the outcome, the
 * anchor and the callbacks.
 */
package o

import android.content.Context
import android.view.View

import com.calmevan.tags.platform.digital.common.tagslist.TagItemView

/**
 * The base tag has "true" or "false" appended depending on whether onAttribution is null. For
 * example, "x" with no callback becomes "xtrue".
 */
internal class TagItemFactory(
    tag: String,
    private val outcome: Outcome<Item, Throwable>,
    private val anchor: TagAnchor,
    private val onItem: (Item) -> Unit,
    private val onAttribution: ((Item, Attribution) -> Unit)?,
) : ViewListItem(tag + (onAttribution == null)) {

    /**
     * Only outcome and anchor are listed here; the callbacks are left out.
     */
    override val fields = arrayOf(outcome, anchor)

    override fun createView(context: Context): View = createTagItemView(context)

    fun createTagItemView(context: Context): TagItemView = TagItemView(context)

    override fun bind(view: Any) {
        // A view that is not a TagItemView makes this cast throw ClassCastException.
        attachTagItem(view as TagItemView)
    }

    fun attachTagItem(view: TagItemView) = view.setTagItem(TagItem(outcome, anchor, onItem, onAttribution))
}
