/*
 * Attaches a clickable, optionally colored and bold span to part of a SpannableString.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.view.View

/**
 * Makes [openingHyperlink], placed at [subjectStartIndex] in [subject], clickable.
 */
fun applyClickableSpan(subject: SpannableString, subjectStartIndex: Int, openingHyperlink: String, color: Int?, isBoldText: Boolean = true, onClick: () -> Unit) {
    // The span runs from subjectStartIndex to that index plus the link text's length, so start 10
    // with a 5-character link covers 10 to 15; setSpan throws if the range goes past the string's
    // end.
    subject.setSpan(
        object : ColoredClickableSpan(color, "", isBoldText) {
            override fun onClick(widget: View) {
                // The caller's action runs before the base span's own onClick handling.
                onClick.invoke()

                super.onClick(widget)
            }
        },
        subjectStartIndex,
        subjectStartIndex + openingHyperlink.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )
}
