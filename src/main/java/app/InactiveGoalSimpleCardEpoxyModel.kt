/*
 * Epoxy card with a fixed model id that inflates the inactive goal card layout and calls onClick
 * on every tap of the card view.
 */
package app

import android.content.Context
import android.view.View

class InactiveGoalSimpleCardEpoxyModel(
    private val onClick: () -> Unit
) : CardEpoxyModel("inactive-goal-simple-id") {

    private val spanSize = -2

    override fun bind(view: View) {
        super.bind(view)
        view.setOnClickListener { onCardClicked(it) }
    }

    override fun createView(parent: Context): View {
        return View.inflate(parent, GoalsR.layout.inactive_goal_simple_card, null)
    }

    override fun getSpanSize() = spanSize

    /**
     * The tapped view is ignored.
     */
    private fun onCardClicked(view: View) {
        onClick()
    }
}
