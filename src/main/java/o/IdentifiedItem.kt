package o

import android.content.Context
import android.view.View

/** A list item keyed by a fixed String id that creates and binds its own view and hands out the values it shows. */
abstract class IdentifiedItem(val id: String) {
    /** The values this item shows. */
    abstract fun getItems(): Array<Any>

    /** This item's index; -1 when it has none. */
    open fun getItemIndex(): Int = -1

    /** Creates this item's view. */
    abstract fun createView(context: Context): View

    /** Binds this item's values to a view made by [createView]. */
    abstract fun bind(view: Any)

    /** Releases a view bound by [bind]. */
    open fun unbind(view: Any) {}
}
