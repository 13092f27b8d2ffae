/*
 * List item that supplies the view_replace_tag_header layout and, when bound, runs the base
 * binding and then shows the constructor text in that layout's replace_tag_header TextView.
 */
package o

import android.view.View
import android.widget.TextView

class CaptionedTextBinder(val text: String) : ListItem(text) {
    override fun replace_tag_header(): Int {
        var resolvedJavaType: Int = R.layout.view_replace_tag_header
        return resolvedJavaType
    }

    fun bindText(view: View) {
        super.onBindViewHolder(view)
        view.findViewById<TextView>(R.id.replace_tag_header).setText(this.text)
    }

    // The base class hands over the item view untyped.
    override fun onBindViewHolder(viewHolder: Any) {
        // Throws ClassCastException if the holder is not a View.
        this.bindText(viewHolder as View)
        return
    }
}
