/*
 * Binds a call-to-action card that fills in the title, subtitle and button text and attaches the
 * caller's click listener to the button. Its identity comes from the caller-supplied id rather
 * than from any of the texts.
 */
package o

import android.view.View
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.calmevan.ui.digital.button.Button

class SeeMembershipsBinder(
    id: String,
    private val title: String,
    private val subtitle: String,
    private val buttonText: String,
    private val onClickListener: View.OnClickListener
) : ListItem(id) {

    /**
     * Holds only the id; the title, subtitle and button text are not part of contents.
     */
    override val contents: Array<String> = arrayOf(id)

    override fun getItemType(): Int {
        return R.layout.see_memberships_card
    }

    override fun bind(view: Any) {
        // Throws ClassCastException unless the row view is a MaterialCardView.
        bind(view as MaterialCardView)
    }

    fun bind(container: MaterialCardView) {
        container.findViewById<TextView>(R.id.see_memberships_title).text = title
        container.findViewById<TextView>(R.id.see_memberships_subtitle).text = subtitle
        container.findViewById<Button>(R.id.see_memberships_button).apply {
            setOnClickListener(onClickListener)
            setText(buttonText)
        }
    }
}
