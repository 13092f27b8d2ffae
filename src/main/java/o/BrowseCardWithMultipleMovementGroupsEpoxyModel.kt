/*
 * Adapts one circuits workout summary into a list item that builds, binds and unbinds a card view.
 * The base hooks createView, bind and unbind cast the untyped view to the card type and hand it to
 * the card-specific methods.
 */
package o

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.circuits.browse.epoxy.BrowseCardWithMultipleMovementGroups
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData

class BrowseCardWithMultipleMovementGroupsEpoxyModel(
    private val data: CircuitsWorkoutSummaryData,
    private val onClick: Function0<Unit>,
    private val onHeaderClick: Function0<Unit>,
    private val scrollListener: RecyclerView.OnScrollListener
) : BaseEpoxyModel(data.getId()) {

    /**
     * Single-element array wrapping data, returned through getAllModels.
     */
    private val models = arrayOf(data)

    fun createCardView(context: Context): BrowseCardWithMultipleMovementGroups {
        return BrowseCardWithMultipleMovementGroups(context)
    }

    fun bindCard(card: BrowseCardWithMultipleMovementGroups) {
        card.setHeaderData(BrowseCardHeaderMapper.toHeaderData(data), onHeaderClick)
        // Routes through the companion dispatcher, which ignores the view and just calls onClick.
        card.setOnClickListener { view -> dispatchClick(this, view) }
        card.setBrowseCardCarouselScrollListener(scrollListener)
        card.setMovementGroupsData(data.getMovementGroups())
    }

    fun unbindCard(card: BrowseCardWithMultipleMovementGroups) {
        // Only the click listener is cleared; the header handler and scroll listener stay set
        // until the next bind replaces them.
        card.setOnClickListener(null)
    }

    protected fun getSummaryData(): Array<CircuitsWorkoutSummaryData> {
        return models
    }

    override fun getAllModels(): Array<out Any> {
        return getSummaryData()
    }

    override fun bind(view: Any) {
        // A view not made by createView would fail this cast with ClassCastException.
        bindCard(view as BrowseCardWithMultipleMovementGroups)
    }

    override fun createView(context: Context): View {
        val view = createCardView(context) as View
        return view
    }

    override fun unbind(view: Any) {
        unbindCard(view as BrowseCardWithMultipleMovementGroups)
    }

    companion object {

        // Entry point for the card's click listener.
        @JvmStatic
        fun dispatchClick(model: BrowseCardWithMultipleMovementGroupsEpoxyModel, view: View?) {
            handleClick(model, view)
        }

        private fun handleClick(model: BrowseCardWithMultipleMovementGroupsEpoxyModel, view: View?) {
            model.onClick.invoke()
        }
    }
}
