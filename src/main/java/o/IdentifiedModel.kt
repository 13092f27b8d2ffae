package o

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel

/**
 * A list model known by a fixed string id whose view is built in code ([createView]) rather than
 * inflated (o/CircuitsBrowseIntroCardViewEpoxyModel.kt; the same scheme as app/BaseListItem.kt, without its items).
 */
abstract class IdentifiedModel<V : View>(id: String) : EpoxyModel<V>() {

    init {
        id(id)
    }

    /** Creates the model's view for [context]. */
    abstract fun createView(context: Context): V

    override fun buildView(parent: ViewGroup): View = createView(parent.context)

    /** Views are built in code, so each model class is its own view type. */
    override fun getViewType(): Int = this::class.java.hashCode()

    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported. Views are created with createView")
    }
}
