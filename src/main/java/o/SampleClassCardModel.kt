/*
 * Model for a sample-class card that keeps its card data as saved state and reports the view type
 * it was given. On bind it hands the view the data, a class-info object derived from it, and the
 * three click callbacks.
 */
package o

import android.content.Context
import com.calmevan.featured.digital.sampleclasses.SampleClassCardView

class SampleClassCardModel constructor(
    owner: CardOwner,
    private val data: CardData,
    id: String,
    private val viewType: Int,
    private val onCardClicked: () -> Unit,
    private val onBookmarkIconClicked: () -> Unit,
    private val onQuickPlayButtonClicked: () -> Unit

) : EpoxyBaseModel<SampleClassCardView>(id) {

    companion object {
        const val MAX_SAMPLE_CLASSES = 8
        val cardWidth = HomescreenResources.dimen.homescreen_sample_classes_card_width
    }

    private val dataArray = arrayOf(data)

    final override fun getSavedState(): Array<out Any?> {
        return dataArray
    }

    override fun getViewType(): Int {
        return viewType
    }

    override fun bind(v: SampleClassCardView) {
        bindCard(v)
    }

    final override fun createView(context: Context): SampleClassCardView? {
        return createCardView(context)
    }

    fun createCardView(context: Context): SampleClassCardView? {
        return SampleClassCardView(context)
    }

    /**
     * Every bind sets all three callbacks, so a recycled view gets this model's handlers, and
     * userClassInfo is recomputed from data each time.
     */
    fun bindCard(v: SampleClassCardView) {
        v.data = data
        v.onCardClicked = onCardClicked
        v.onBookmarkIconClicked = onBookmarkIconClicked
        v.userClassInfo = data.toUserClassInfo()
        v.onQuickPlayButtonClicked = onQuickPlayButtonClicked
    }
}
