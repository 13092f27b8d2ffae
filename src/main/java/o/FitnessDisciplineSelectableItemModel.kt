/*
 * Adapts one fitness discipline view state and a click callback into a list item. The discipline's
 * ordinal serves as the item id, the view is created empty and filled in bind, and the span width
 * comes from the view state.
 */
package o

import android.content.Context
import com.calmevan.justworkout.platform.digital.disciplines.FitnessDisciplineSelectableItemView

class FitnessDisciplineSelectableItemModel(
    private val viewState: FitnessDisciplineSelectableItemView.ViewState,
    private val onClick: () -> Unit,
) : ViewItemModel<FitnessDisciplineSelectableItemView>(viewState.discipline.ordinal) {

    // Keys compared when diffing this model against a previous one.
    protected override val diffKeys: Array<Int> = arrayOf(viewState.hashCode())

    override fun buildView(context: Context): FitnessDisciplineSelectableItemView {
        return FitnessDisciplineSelectableItemView(context)
    }

    override fun bind(view: FitnessDisciplineSelectableItemView) {
        // The base binding runs first, then this item's state and click handler replace whatever
        // the recycled view held.
        super.bind(view)
        view.setViewState(viewState)

        view.setOnClickListener { onClick.invoke() }
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // The width is fixed by the view state and ignores grid size, position and item count.
        return viewState.spanSize
    }
}
