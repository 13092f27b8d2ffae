package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * ItemDecorationDispatcher
 * Dispatches the [getItemOffsets] method to correct decorations depending on the type of the items shown.
 *
 * @param defaultDecoration The item decoration used when no other should be applied
 * @param bigDecimalDecoration The item decoration used for [BigDecimalListItem]
 * @param stringKeyDecoration The item decoration used for [StringKeyListItem]
 * @param doubleDecoration The item decoration used for [DoubleListItem]
 * @param intDecoration The item decoration used for [IntListItem]
 * @param parameterDecoration The item decoration used for [ParameterListItem]
 *
 */
class ItemDecorationDispatcher @InjectedConstructor constructor(
    private val defaultDecoration: DefaultItemDecoration,
    private val bigDecimalDecoration: BigDecimalItemDecoration,
    private val stringKeyDecoration: StringKeyItemDecoration,
    private val doubleDecoration: DoubleItemDecoration,
    private val intDecoration: IntItemDecoration,
    private val parameterDecoration: ParameterItemDecoration
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // NO_POSITION is returned for a view that no longer maps to an adapter item, such as one
        // being removed or one laid out before pending adapter changes are applied. Such a view
        // gets no offsets from any decoration.
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        // The adapter must be a non-null ListItemAdapter, or this throws.
        val item = (parent.adapter!! as ListItemAdapter).itemAt(position)

        // The first matching type wins, and each branch returns so that exactly one decoration is
        // applied per item.
        when {
            item is StringKeyListItem -> {
                stringKeyDecoration.getItemOffsets(outRect, view, parent, state)
                return
            }
            item is BigDecimalListItem -> {
                bigDecimalDecoration.getItemOffsets(outRect, view, parent, state)
                return
            }
            item is DoubleListItem -> {
                doubleDecoration.getItemOffsets(outRect, view, parent, state)
                return
            }
            item is IntListItem -> {
                intDecoration.getItemOffsets(outRect, view, parent, state)
                return
            }
            item is ParameterListItem -> {
                parameterDecoration.getItemOffsets(outRect, view, parent, state)
                return
            }
        }

        // Items matching none of the types above land here.
        defaultDecoration.getItemOffsets(outRect, view, parent, state)
    }

}
