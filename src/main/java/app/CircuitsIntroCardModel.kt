/*
 * Supplies an intro card item keyed "intro_card" whose view forwards its two clicks to the lambdas
 * given at construction. Listeners are attached on bind and removed on unbind, so a recycled view
 * never fires this model's actions.
 */
package app

import android.content.Context
import android.view.View

import com.calmevan.circuits.browse.introcard.CircuitsBrowseIntroCardView

class CircuitsIntroCardModel(
    private val firstClickAction: () -> Unit,
    private val secondClickAction: () -> Unit,
) : BaseItemModel<CircuitsBrowseIntroCardView>("intro_card") {

    fun buildCard(context: Context) = CircuitsBrowseIntroCardView(context)

    override fun createView(context: Context) = buildCard(context)

    override fun bindCard(view: CircuitsBrowseIntroCardView) {
        super.bindCard(view)
        view.setClickListeners(
            ::onFirstClick,
            ::onSecondClick,
        )
    }

    override fun unbindCard(view: CircuitsBrowseIntroCardView) {
        super.unbindCard(view)
        // Clearing both listeners drops the view's references to this model's callbacks.
        view.setClickListeners(null, null)
    }

    private fun onFirstClick(view: View) = invokeFirstCallback(view)
    private fun invokeFirstCallback(view: View?) = firstClickAction.invoke()

    private fun onSecondClick(view: View) = invokeSecondCallback(view)
    private fun invokeSecondCallback(view: View?) = secondClickAction.invoke()
}
