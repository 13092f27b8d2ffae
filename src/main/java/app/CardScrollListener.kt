/*
 * Relays every scroll change of the observed view to CardScrollController.updateCardState, passing
 * along both cards, the bounds rectangle, the controller and the shared offset holder fixed at
 * construction.
 */
package app

import android.graphics.Rect
import android.view.View
import androidx.cardview.widget.CardView
import kotlin.jvm.internal.Ref

class CardScrollListener(@JvmField val cardView: CardView, @JvmField val bounds: Rect, @JvmField val otherCard: CardView, @JvmField val journal: CardScrollController, @JvmField val cardOffset: Ref.IntRef) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        CardScrollController.updateCardState(cardView, bounds, otherCard, journal, cardOffset, view, scrollX, scrollY, oldScrollX, oldScrollY)
    }
}
