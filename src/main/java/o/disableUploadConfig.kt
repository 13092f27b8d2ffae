/*
 * Supplies per-item offsets for a RecyclerView. Dimensions are read once at construction, except
 * marginValue, which is read lazily on first use. getItemOffsets picks a dimension set by
 * comparing tagAdapter with ProtoBufTypeBuilder, then chooses by the item's position. Inner edges
 * get half the spacing, so two neighbours are separated by one full spacing. The first item's top
 * and the last item's bottom get their own padding.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

class disableUploadConfig @Inject constructor(
    private val tagAdapter: KotshiPolarisTagJsonAdapter,
    private val resources: setMessageHeaderText,
) : RecyclerView.ItemDecoration() {
    private val spacing = resources.buildTransitiondefault(AbstractService4.findIgnoreUnknownProperties.filter_collection_spacing)
    private val largeDp = resources.buildTransitiondefault(productId.setIconSize.large_20dp)
    private val mediumDp = resources.buildTransitiondefault(productId.setIconSize.medium_16dp)
    private val paddingBottom =
        resources.buildTransitiondefault(AbstractService4.findIgnoreUnknownProperties.fragment_filter_recycler_padding_bottom)
    private val xSmallDp = resources.buildTransitiondefault(productId.setIconSize.xSmall_8dp)
    private val hugeDp = resources.buildTransitiondefault(productId.setIconSize.huge_40dp)
    private val marginValue: Int by lazy {
        resources.buildTransitiondefault(AbstractService4.findIgnoreUnknownProperties.fragment_filter_margin_horizontal)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Requires an attached adapter; a null adapter throws here.
        val itemCount = parent.adapter!!.itemCount
        // Only ProtoBufTypeBuilder uses marginValue sides with xSmallDp top and hugeDp bottom;
        // every other value uses mediumDp sides, largeDp top and paddingBottom.
        val rect = when (tagAdapter) {
            KotshiPolarisTagJsonAdapter.ProtoBufTypeBuilder ->
                when (position) {
                    0 -> Rect(marginValue, xSmallDp, marginValue, spacing / 2)
                    // With spacing 16, for example, each inner edge gets 8, giving 16 between
                    // items.
                    itemCount - 1 -> Rect(marginValue, spacing / 2, marginValue, hugeDp)
                    else -> Rect(marginValue, spacing / 2, marginValue, spacing / 2)
                }
            else ->
                when (position) {
                    0 -> Rect(mediumDp, largeDp, mediumDp, spacing / 2)
                    itemCount - 1 -> Rect(mediumDp, spacing / 2, mediumDp, paddingBottom)
                    else -> Rect(mediumDp, spacing / 2, mediumDp, spacing / 2)
                }
        }

        outRect.set(rect)
    }
}
