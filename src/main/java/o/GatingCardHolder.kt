/*
 * Binds a card background and a more-info icon by view id, then colors the background's stroke and
 * shows the icon only when a click listener is supplied.
 */
package o

import android.widget.ImageView
import com.google.android.material.card.MaterialCardView

class GatingCardHolder @Injectable constructor(host: CardHost) :
    BaseCardHolder(host) {

    private val background by delegatedViewFinder.bind(R.id.class_gating_card_background, MaterialCardView::class)
    private val moreInfoIcon by delegatedViewFinder.bind(R.id.class_gating_card_more_info_icon, ImageView::class)

    override fun setStrokeColor(color: Int) {
        background.strokeColor = color
    }

    override fun bindListener(moreInfoClickListener: (() -> Unit)?) {
        super.bindListener(moreInfoClickListener)
        // A null listener hides the icon, so no tappable icon appears without a handler.
        moreInfoIcon.setShown(moreInfoClickListener != null)
    }
}
