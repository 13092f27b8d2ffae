/*
 * Shows a fixed tag string in a header item's text view, after the superclass binding runs.
 */
package o

import android.view.View
import android.widget.TextView

class TagLabelBinder(val tag: String) : BeanPropertyWriter(tag) {
    override fun cancel(target: Any?) {
        // A target that is not a View throws ClassCastException here.
        bindView(target as View)
    }

    // Layout resource used for this item
    override fun cancel(): Int = R.layout.view_replace_tag_header

    fun bindView(view: View) {
        super.cancel(view)
        view.findViewById<TextView>(R.id.replace_tag_header).text = tag
    }
}
