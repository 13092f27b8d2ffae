/*
 * Holds a row with a title and an optional subtext line, both bound by id through the delegated
 * view finder. bind fills both views and hides the subtext when it is null, and setSelectedState
 * toggles the root view's selected state.
 */
package o

import android.widget.TextView

class TextWithSubtextHolder @HolderConstructor constructor() : BaseViewHolder() {
    private val textView: TextView by getDelegatedViewFinder().bindView(R.id.text, TextView::class)

    private val subTextView: TextView by getDelegatedViewFinder().bindView(R.id.subtext, TextView::class)

    fun bind(title: String?, subtitle: String?) {
        textView.text = title
        // The subtext is only shown when there is one.
        subTextView.setShown(subtitle != null)
        subTextView.text = subtitle
    }

    fun setSelectedState(selected: Boolean) {
        root.isSelected = selected
    }

    companion object {
        const val COUNT: Int = 8
    }
}
