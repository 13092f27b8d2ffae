/*
 * A list item that shows one fixed caption in a TextView and uses that same caption, wrapped in a
 * one-element array, as its identifiers.
 */
package o

import android.widget.TextView

class HttpServiceInterfaceNative(text: String) : ListItem(text) {
    private val captionText: String = text
    private val captionArray: Array<String> = arrayOf(text)

    /**
     * The cast throws ClassCastException if the view passed in is not a TextView.
     */
    override fun bind(view: Any) {
        bindTextView(view as TextView)
    }

    override fun identifiers(): Array<out Any> {
        return captions()
    }

    override fun layoutId(): Int {
        return R.layout.membership_settings_memberships_section_title
    }

    fun bindTextView(textView: TextView) {
        textView.text = this.captionText
    }

    protected fun captions(): Array<String> {
        return this.captionArray
    }
}
