/*
 * A list item that shows only its title in a menu header layout.
 */
package app

import o.UntypedEpoxyModel as ListItemModel
import android.widget.TextView

class ConnectionCardId(private val title: String) : ListItemModel(title) {

    override fun layoutRes() = R.layout.item_menu_header

    /**
     * The view must be a TextView, or this cast throws.
     */
    override fun bindView(o1: Any?) = bind(o1 as TextView)

    fun bind(item: TextView) {
        super.bindView(item)
        item.text = title
    }
}
