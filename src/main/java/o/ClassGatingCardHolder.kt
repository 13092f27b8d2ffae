/*
 * Binds the card's background and more-info icon lazily through viewBinder and forwards stroke
 * colour to the background card. Click handling stays in the base holder, and this holder adds the
 * icon's visibility on top.
 */
package o

import android.widget.ImageView
import com.google.android.material.card.MaterialCardView

class ClassGatingCardHolder @ViewHolderConstructor constructor(itemView: CardContainer) : BaseCardHolder(itemView) {

    private val background: MaterialCardView by viewBinder().bindView(R.id.class_gating_card_background, MaterialCardView::class)
    private val moreInfoIcon: ImageView by viewBinder().bindView(R.id.class_gating_card_more_info_icon, ImageView::class)

    override fun setStrokeColor(color: Int) = background.setStrokeColor(color)

    override fun setClickListener(onClick: (() -> Unit)?) {
        // The base class is called first so it handles the listener; this override only adds the
        // icon's visibility.
        super.setClickListener(onClick)
        // The info icon is only shown when the card is clickable
        ViewExtensions.setVisible(moreInfoIcon, onClick != null)
    }
}
