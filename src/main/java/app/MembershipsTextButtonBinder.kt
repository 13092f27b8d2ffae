/*
 * Binds a text button card: the inner TextView gets the label and click listener, and then the
 * visibility value is applied to the whole LinearLayout.
 */
package app

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class MembershipsTextButtonBinder(
    id: String,
    private val text: String,
    private val listener: View.OnClickListener,
    private val visibility: Int = 0
) : BindableModel<LinearLayout>(id) {
    private val args = arrayOf<Any>(text, visibility)

    override fun getParams(): Array<*> = args

    override fun getDefaultLayout(): Int = MembershipsR.layout.memberships_text_button_card

    override fun bind(view: LinearLayout) {
        view.findViewById<TextView>(MembershipsR.id.memberships_text_button).apply {
            setOnClickListener(listener)
            // Qualified so it reads the binder's text, not the TextView's own text inside apply.
            setText(this@MembershipsTextButtonBinder.text)
        }
        ViewUtils.applyVisibility(view, visibility)
    }
}
