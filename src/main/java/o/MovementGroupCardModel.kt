/*
 * Epoxy model that shows one movement group summary in a BrowseMovementGroupCard, with the
 * summary's id as the model id.
 */
package o

import android.content.Context
import com.calmevan.circuits.browse.epoxy.BrowseMovementGroupCard
import com.calmevan.circuits.dto.CircuitsMovementGroupSummaryData

class MovementGroupCardModel @InjectConstructor constructor(
    private val args: CircuitsMovementGroupSummaryData,
    private val cardWidth: Int,
) : BaseViewEpoxyModel<BrowseMovementGroupCard>(args.id) {
    // Values the model's equality and hash are based on.
    private val hashValues: Array<Any?> = arrayOf(args, cardWidth)

    override fun buildView(context: Context): BrowseMovementGroupCard = BrowseMovementGroupCard(context)

    override fun bind(view: BrowseMovementGroupCard) {
        // Calls the base bind first, then pushes the data and the width.
        super.bind(view)
        view.setData(args)
        view.setCardWidth(cardWidth)
    }

    override fun unbind(view: BrowseMovementGroupCard) {
        super.unbind(view)
        // Clears the data set in bind.
        view.clearData()
    }

    /**
     * Returns the array built at construction, so the model's equality and hash cover args and
     * cardWidth.
     */
    override fun hashArgs(): Array<Any?> = hashValues
}
