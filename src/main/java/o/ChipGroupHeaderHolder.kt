/*
 * Fills a header row from a FilterHeader: the base class binds first, then the icon, activation
 * and chips are applied. Clicks and the scale animation both target the view returned by
 * headerView().
 */
package o

import android.view.View
import android.widget.ImageView
import com.calmevan.ui.common.ChipGroup

/**
 * View holder that binds a header's icon, activated state and chip labels.
 */
class ChipGroupHeaderHolder @Injectable constructor(parent: ViewHolderParent) :
    HeaderViewHolder(parent) {

    private val headerIcon: ImageView by views().bind(ResourceIds.id.collection_filter_header_icon, ImageView::class)

    private val chipGroup: ChipGroup by views().bind(ResourceIds.id.chip_group, ChipGroup::class)

    override fun bind(header: FilterHeader) {
        // The base binding runs first, so the icon, activated state and chips set below are
        // applied after it.
        super.bind(header)
        headerIcon.setImageResource(header.iconRes())
        headerView().setActivated(isHeaderActivated(header))
        chipGroup.setChipLabels(header.chipLabels())
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener) {
        headerView().setOnClickListener(onClickListener)
    }

    fun animateHeader(spec: ScaleSpec) {
        ViewAnimations.animate(headerView(), spec) { scaleSpec ->
            scaleSpec.setStart(1.1f)
            scaleSpec.setEnd(1f)
        }
    }
}
