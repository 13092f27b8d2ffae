/*
 * Supplies the circuits movement round lock banner as the default layout for this View-based
 * layout model.
 */
package o

import android.view.View

class CircuitsMovementRoundsLockedBannerEpoxyModel :
    LayoutModel<View>(
        "CircuitsMovementRoundsLockedBannerEpoxyModel"
    ) {

    override fun getDefaultLayout(): Int = CircuitsResources.layout.circuit_movement_round_lock_banner
}
