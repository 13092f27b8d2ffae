/*
 * Builds one Epoxy model per subtitle item by handing each item back to the selection view.
 */
package o

import com.airbnb.epoxy.TypedEpoxyController

class SubtitleEpoxyController(
    private val selectionView: SubtitleSelectionView,
) : TypedEpoxyController<List<SubtitleItem>>() {

    override fun buildModels(data: List<SubtitleItem>) {
        data.forEach { selectionView.attachItem(this, it) }
    }
}
