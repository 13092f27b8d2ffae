/*
 * Extension functions that set, clear or defer a TextView's text, and set its compound drawables
 * or text appearance. The text setters pass the view to ViewTagManager: for null or blank input
 * before the text is nulled, otherwise after the new text is set.
 */
package o

import android.graphics.drawable.Drawable
import android.widget.TextView

fun TextView.clearText() {
    text = ""
}

fun TextView.setDrawables(
    startOfTheText: Drawable? = null,
    topOfTheText: Drawable? = null,
    endOfTheText: Drawable? = null,
    bottomOfTheText: Drawable? = null
) {
    // These drawables keep whatever bounds are already set on them; this call assigns no intrinsic
    // bounds.
    setCompoundDrawables(startOfTheText, topOfTheText, endOfTheText, bottomOfTheText)
}

fun TextView.setDrawableIds(
    startOfTheText: Int? = null,
    topOfTheText: Int? = null,
    endOfTheText: Int? = null,
    bottomOfTheText: Int? = null
) {
    // A null id becomes 0, which this Android call treats as no drawable on that side.
    setCompoundDrawablesWithIntrinsicBounds(
        startOfTheText ?: 0,
        topOfTheText ?: 0,
        endOfTheText ?: 0,
        bottomOfTheText ?: 0
    )
}

fun TextView.setTextOrHide(text: CharSequence?) {
    // Whitespace-only text such as "  " also counts as blank and takes this branch.
    if (text.isNullOrBlank()) {
        ViewTagManager.hideEmptyView(this)
        this.text = null
    } else {
        this.text = text
        ViewTagManager.markTextSet(this)
    }
}

fun TextView.setTextOrClear(text: CharSequence?) {
    if (text.isNullOrBlank()) {
        ViewTagManager.clearTextView(this)
        this.text = null
    } else {
        this.text = text
        ViewTagManager.markTextSet(this)
    }
}

fun TextView.setTextDelayed(text: String, delay: Long) {
    // Delay only when the current text differs and is not empty
    if (this.text == text || this.text.isEmpty()) {
        this.text = text
    } else {
        ViewTagManager.markTextDelayed(this, delay) {
            this.text = text
            ViewTagManager.revealTextDelayed(
                view = this,
                delay = delay
            )
        }
    }
}

fun TextView.setTextAppearanceCompat(resourceId: Int) = setTextAppearance(resourceId)
