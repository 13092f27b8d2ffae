/*
 * Shows a section title string in a TextView row, and the title also serves as the item's
 * identity.
 */
package o

import android.widget.TextView

class SectionTitleBinder(
    private val title: String
) : ListItem(title) {

    override val contents: Array<String> = arrayOf(title)

    override fun getItemType(): Int {
        return R.layout.membership_settings_memberships_section_title
    }

    override fun bind(view: Any) {
        showTitle(view as TextView)
    }

    fun showTitle(container: TextView) {
        container.text = title
    }
}
