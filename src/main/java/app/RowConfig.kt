package app

import android.content.Context
import android.view.View

/**
 * A list row whose view is built in code and known by its id: valueOf builds the view, cancel
 * binds it (rows call super.cancel first), and contentKeys, the data the row shows, decide
 * whether two rows are equal.
 */
abstract class RowConfig<V : View>(id: String) : BaseListItem<V>(id) {

    /** A row that binds no data keeps no keys. */
    open val contentKeys: Array<Any> = emptyArray()

    override val items: Array<out Any?>
        get() = contentKeys

    abstract fun valueOf(context: Context): V

    override fun createView(context: Context): V = valueOf(context)

    open fun cancel(v: V) {}

    override fun bind(view: V) {
        cancel(view)
    }
}
