package o

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView

/**
 * Styles the background of an in-class metrics tile: the normal or the dimmed color resource,
 * chosen by the dimmed flag.
 */
interface CadenceDisplay {
    fun applyTileBackground(
        isDimmed: Boolean,
        card: MaterialCardView,
        content: ConstraintLayout,
        backgroundColorRes: Int,
        dimmedBackgroundColorRes: Int
    )
}
