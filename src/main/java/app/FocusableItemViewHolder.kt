/*
 * List item holder that fades and scales its focus view on focus changes. It turns on the
 * highlight view only while that view is focused and the bound item is a Highlightable that
 * reports itself highlighted.
 */
package app

import android.view.View

class FocusableItemViewHolder @Injectable constructor(source: ViewHolderBinding) : ItemViewHolder(source) {

    override fun bind(generator: ListItem, otherGenerator: ListItem?) {
        super.bind(generator, otherGenerator)
        // Sets the highlight for the focus state at bind time, before any focus change arrives.
        applyFocusHighlight(generator, focusView().hasFocus())
        FocusAnimations.configure(focusView()) {
            it.unfocusedAlpha(0.4f)
            it.focusedScale(1.1f)
            // This listener captures the item from this bind call.
            it.onFocusChange { _, isFocused: Boolean ->
                applyFocusHighlight(generator, isFocused)
            }
        }
    }

    // Highlights the view only while it has focus and the item is marked as highlighted
    private fun applyFocusHighlight(generator: ListItem, hasFocus: Boolean) {
        // A focused item that is not Highlightable gets false, since the null-safe cast yields
        // null and null == true is false.
        ViewHighlights.setHighlighted(highlightView() as View, hasFocus && (generator as? ListItem.Highlightable)?.isHighlighted() == true)
    }

    companion object
}
