/*
 * Builds the card view for one movement group summary and passes the group's id to the base model.
 * buildView creates the card; bind copies the summary and card width onto it after the base bind,
 * and unbind calls cancel on it after the base unbind.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.circuits.browse.epoxy.BrowseMovementGroupCard
import com.calmevan.circuits.dto.CircuitsMovementGroupSummaryData

class CircuitsMovementGroupModel @Inject constructor(
    private val movementGroup: CircuitsMovementGroupSummaryData,
    private val cardWidth: Int
) : MovementGroupModelBase<BrowseMovementGroupCard>(movementGroup.id) {
    /**
     * Both values are fixed at construction, so getArgs returns the same array on every call.
     */
    private val arguments: Array<Any> = arrayOf(movementGroup, cardWidth)

    override fun getArgs(): Array<Any> = arguments

    override fun buildView(context: Context): View = createCard(context)

    fun createCard(context: Context): BrowseMovementGroupCard =
        BrowseMovementGroupCard(context)

    override fun bind(view: BrowseMovementGroupCard) {
        super.bind(view)
        with(view) {
            setData(movementGroup)
            setCardWidth(cardWidth)
        }
    }

    override fun unbind(view: BrowseMovementGroupCard) {
        super.unbind(view)
        view.cancel()
    }
}
