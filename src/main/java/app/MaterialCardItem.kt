package app

import com.google.android.material.card.MaterialCardView

/**
 * A card shown in a MaterialCardView: the layout it inflates, the keys it is told apart by, and the
 * binding of its values onto the inflated card. The caption is the text the card is made for.
 */
abstract class MaterialCardItem(val caption: String) {
    abstract val keys: Array<String>

    abstract val layoutId: Int

    abstract fun bind(card: MaterialCardView)
}
