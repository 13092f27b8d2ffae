/*
 * Binds one filter option to a view: selection drives the activated state, and clicks call the
 * option's handler.
 */
package o

import android.widget.TextView

abstract class CollectionFilterOptionDelegate : BaseViewDelegate() {
    protected val text: TextView by getDelegatedViewFinder().find(
        R.id.collection_filter_option_text,
        TextView::class
    )

    open fun bind(item: FilterOption) {
        root.isActivated = item.isSelected()
        text.text = item.title()
        // Rebinding replaces the earlier click listener.
        root.setOnClickListener {
            item.onClick().invoke(item)
        }
    }
}
