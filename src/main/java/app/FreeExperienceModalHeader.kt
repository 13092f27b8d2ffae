/*
 * A list item model that inflates the free-experience modal header layout and, on each bind, puts
 * the given header text into its title view.
 */
package app

import android.view.ViewGroup
import android.widget.TextView

class FreeExperienceModalHeader(
    private val headerText: String
) : LayoutItemModel<ViewGroup>("free-experience-header") {

    override fun getLayoutRes(): Int = R.layout.free_experience_modal_header_item

    override fun bind(itemView: ViewGroup) {
        super.bind(itemView)
        itemView
            .findViewById<TextView>(R.id.free_experience_modal_header_title)
            .text = headerText
    }
}
