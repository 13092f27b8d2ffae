/*
 * Turns a discipline's view state into a list model whose view is a
 * FitnessDisciplineSelectableItemView. The discipline's ordinal is passed to BaseModel. Binding
 * sets the view state and a listener that runs clickAction on each click. Hash values are a
 * one-element array holding the view state's hash.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.justworkout.platform.digital.disciplines.FitnessDisciplineSelectableItemView

class CouponModel(
    private val viewState: FitnessDisciplineSelectableItemView.ViewState,
    private val clickAction: () -> Unit
) : BaseModel(viewState.discipline.ordinal) {

    override fun bind(view: Any) {
        bindView(view as FitnessDisciplineSelectableItemView)
    }

    override fun createView(context: Context) = createItemView(context)

    override fun hashValues(): Array<out Any> = hashes()

    fun createItemView(context: Context) = FitnessDisciplineSelectableItemView(context)

    /**
     * The span comes only from the view state, whatever the grid's span count or the item's
     * position.
     */
    override fun getSpanSize(spanCount: Int, position: Int, itemCount: Int): Int {
        return viewState.spanSize()
    }

    fun bindView(view: FitnessDisciplineSelectableItemView) {
        // The base binding runs first, then the view state and click listener are set.
        super.bind(view)
        view.viewState = viewState
        view.setOnClickListener(::handleClick)
    }

    protected fun hashes(): Array<Int> = hashArray

    private fun invokeClick(view: View) {
        clickAction.invoke()
    }

    private fun handleClick(view: View) {
        invokeClick(view)
    }

    /**
     * Computed once at construction, so later changes inside viewState do not change the hash.
     */
    private val hashArray = arrayOf(viewState.hashCode())
}
