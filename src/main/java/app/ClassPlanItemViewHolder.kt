/*
 * Binds one class-plan segment to a list row. The constructor uses a configuration feature check
 * to pick one of two item layouts. The views are looked up through the delegated view finder. bind
 * then fills in the icon, the formatted length, the name and a pluralised movement count, and
 * hides the parts that have nothing to show.
 */
package app

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.RideSegment
import o.setShown

internal class ClassPlanItemViewHolder @Injectable
constructor(
    private val formatter: SegmentLengthFormatter,
    adapter: ConfigProvider
) : DelegatedViewHolder() {

    // Layout resource of the item, chosen by the configuration
    val planItem = if (ClassPlanFeatures.isNewItemLayoutEnabled(adapter)) {
        R.layout.class_plan_item
    } else {
        R.layout.class_plan_item_old
    }

    private val icon by getDelegatedViewFinder()
        .requiredView(R.id.class_plan_item_icon, SimpleDraweeView::class)
    private val length by getDelegatedViewFinder()
        .requiredView(R.id.class_plan_item_length, TextView::class)
    private val name by getDelegatedViewFinder()
        .requiredView(R.id.class_plan_name, TextView::class)
    private val movements by getDelegatedViewFinder()
        .optionalView(R.id.class_plan_movements, TextView::class)
    // The loader is made on first use, so the icon view is only looked up once bind runs.
    private val resolver by lazy { icon.imageLoader() }

    fun bind(segment: RideSegment) {
        resolver.load(segment.iconUrl)
        length.text = formatter.format(segment, true)
        name.text = segment.name
        // GONE drops an empty name from the layout instead of leaving a blank gap.
        if (segment.name.isEmpty()) {
            name.visibility = View.GONE
        } else {
            name.visibility = View.VISIBLE
        }
        // The count picks the plural form and fills the number, so 1 gives the singular form with
        // "1".
        val numberMovements = segment.subsegmentsV2.size
        movements?.let {
            it.text =
                root.context.resources.getQuantityString(
                    R.plurals.number_movements,
                    numberMovements,
                    numberMovements
                )
        }
        // The movements view may be missing from the layout, so it is null-checked, and it is
        // hidden when the count is zero.
        movements?.setShown(numberMovements > 0)
    }
}
