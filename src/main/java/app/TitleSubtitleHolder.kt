/*
 * Row holder whose title and subtext views are bound by id through viewBinder; setSelected sets
 * the root view's selected state.
 */
package app

import android.widget.TextView
import o.ViewVisibility

class TitleSubtitleHolder @HolderConstructor constructor() : BindingHolder() {

    private val textView: TextView by viewBinder().bind(R.id.text, TextView::class)
    private val subTextView: TextView by viewBinder().bind(R.id.subtext, TextView::class)

    fun bind(title: String?, subtitle: String?) {
        textView.text = title
        // A null subtitle hides the subtext view, while an empty string keeps it visible.
        ViewVisibility.setVisible(subTextView, subtitle != null)
        subTextView.text = subtitle
    }

    fun setSelected(selected: Boolean) {
        rootView().setSelected(selected)
    }
}
