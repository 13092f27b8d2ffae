package app

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel

/**
 * A list item whose view is built in code (createView) rather than inflated, known by a string
 * identifier. Two items are equal when they are of the same class, share the identifier and hold
 * equal items, so the list rebinds only items whose data changed.
 */
abstract class BaseListItem<V : View>(stringIdentifier: String) : EpoxyModel<V>() {

    init {
        id(stringIdentifier)
    }

    /** The data this item shows; it decides equality. */
    protected abstract val items: Array<out Any?>

    /** Creates the item's view for [context]. */
    abstract fun createView(context: Context): V

    override fun buildView(parent: ViewGroup): View = createView(parent.context)

    /** Views are built in code, so each item class is its own view type. */
    override fun getViewType(): Int = this::class.java.hashCode()

    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported. Views are created with createView")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false
        return id() == (other as BaseListItem<*>).id() && items.contentEquals(other.items)
    }

    override fun hashCode(): Int = 31 * id().hashCode() + items.contentHashCode()
}
