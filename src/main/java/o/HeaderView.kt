/*
 * Binds a filter header from a ChallengeProgress: it shows the state's icon and chip labels and
 * sets the root's activated flag. Clicks anywhere on the root go to one listener, and applyEffect
 * starts a header effect on the root.
 */
package o

import android.view.View
import android.widget.ImageView
import com.calmevan.ui.common.ChipGroup

class HeaderView @ConstructorInjected constructor(root: HeaderViewParent) : BaseHeaderView(root) {

    private val headerIcon: ImageView by delegatedViewFinder.bindView(R.id.collection_filter_header_icon, ImageView::class)
    private val chipGroup: ChipGroup by delegatedViewFinder.bindView(R.id.chip_group, ChipGroup::class)

    override fun bind(headerViewState: ChallengeProgress) {
        super.bind(headerViewState)
        headerIcon.setImageResource(headerViewState.imageResId)
        // The flag is recomputed on every bind, so a reused view never keeps the previous state's
        // activated value.
        root.isActivated = isActive(headerViewState)
        chipGroup.setChipLabels(headerViewState.labels())
    }

    override fun setOnHeaderClickListener(listener: View.OnClickListener) {
        root.setOnClickListener(listener)
    }

    fun applyEffect(effect: HeaderEffect) {
        CallRouter.route(
            arrayOf<Any>(root, effect, fun(target: HeaderEffect) {
                // The effect starts at 1.1 and is then routed on with 1.0 as a second value.
                target.setStartValue(1.1f)
                HeaderEffect.route(
                    arrayOf<Any>(target, 1.0f),
                    1810918665,
                    -1810918663,
                    System.identityHashCode(target)
                )
            }),
            1835931859,
            -1835931859,
            System.currentTimeMillis().toInt()
        )
    }
}
