/*
 * Binds an item that shows text with one clickable link. After the base binding, linkify finds the
 * model's text() inside linkText(), spans it through SpanHelper with a click handler that calls
 * the model's onLinkClicked, and sets the result on the text view.
 */
package o

import android.text.method.LinkMovementMethod

class TextLinkBinder @Injectable constructor(producer: ModelSource<ItemModel>) : ContentBinder(producer) {

    override fun bind(holder: ViewHolderBase, data: BindingData) {
        seedB = (seedA + 89) % 128
        super.bind(holder, data)
        // Runs after the base bind, so the text and movement method set here are the final ones on
        // the view.
        linkify()
        val next = seedB + 59
        seedA = next % 128
        if (next % 2 == 0) {
            val obj: Array<Any>? = null
            val i = obj!!.size
        }
    }

    private fun linkify() {
        val text = model().linkText()
        val url = model().text()
        // Marks the first occurrence only, and indexOf yields -1 when text() does not appear in
        // linkText().
        val start = text.indexOf(url)
        SpanHelper.applySpan(
            text,
            start,
            url,
            null,
            { onLinkClick() }
        )
        val view = textView()
        view.text = text
        // Clickable spans get touch events only through a link movement method, and the
        // transparent highlight below hides the tint shown on press.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.highlightColor = android.graphics.Color.TRANSPARENT
        seedB = (seedA + 105) % 128
    }

    private fun onLinkClick() {
        model().onLinkClicked()
    }

    private companion object {
        private var seedA = 1

        private var seedB = 0
    }
}
