package o

import android.content.Context
import android.view.View

/**
 * Base of the list items that build their view in code (createView) or
 * from a layout (layoutId). An item is keyed by
 * its id (a Long, or a String hashed to one) and compared by the array its subclass returns from
 * one of the content members. Every member is open with a neutral default, because each
 * subclass overrides its own few of them.
 */
abstract class ViewItem<T : View?> {
    val id: Long

    constructor(id: Long) {
        this.id = id
    }

    constructor(id: Int) : this(id.toLong())

    constructor(name: String) : this(name.hashCode().toLong())

    /** Creates the item's view; items that inflate a layout override [layoutId] instead. */
    open fun createView(context: Context): T =
        throw UnsupportedOperationException("createView is not overridden by " + this::class.java.name)

    open fun bind(view: T) {}
    open fun bind(view: Any) {}
    open fun bind(position: Int, itemView: Any?) {}
    open fun bindView(view: T) {}
    open fun bindView(view: Any) {}
    open fun unbind(view: T) {}
    open fun unbind(view: Any) {}
    open fun unbindView(view: T) {}
    open fun unbindView(view: Any) {}

    /** The values that decide whether two items show the same content. */
    open val contents: Array<out Any?> = emptyArray()
    open fun contents(): Array<out Any?> = contents
    open fun items(): Array<out Any?> = emptyArray()
    open val contentValues: Array<out Any?> = emptyArray()
    open fun contentFields(): Array<out Any?> = emptyArray()
    open fun contentKeys(): Array<out Any?> = emptyArray()
    open fun diffContents(): Array<out Any?> = emptyArray()
    open fun equalityItems(): Array<out Any?> = emptyArray()
    open fun getValues(): Array<out Any?> = emptyArray()
    open fun updateHead(): Array<out Any?> = emptyArray()

    /** -1 and -2 are LayoutParams.MATCH_PARENT and WRAP_CONTENT. */
    open val layoutWidth: Int = -1
    open val layoutHeight: Int = -2
    protected open fun layoutWidth(): Int = layoutWidth
    protected open fun layoutHeight(): Int = layoutHeight

    open val layoutId: Int = 0
    protected open fun layoutId(): Int = layoutId
    protected open fun getLayoutRes(): Int = layoutId()
    protected open fun getItemType(): Int = layoutId()
    protected open fun layoutRes(): Int = layoutId()
    protected open fun resourceId(): Int = layoutId()
    protected open fun replace_tag_header(): Int = layoutId()
    protected open fun getHeaderId(): Int = layoutId()
    open fun identifiers(): Array<out Any?> = contents()
    open fun onBindViewHolder(viewHolder: Any) {}
    open val viewType: Int = 0
    open val defaultLayout: Int = 0
    open val listeners: Array<out Any> = emptyArray()
    open fun spanSize(): Int = 1
    open fun modelArray(): Array<out Any?> = contents()
    protected open fun viewType(): Int = viewType
}
